/*
 * Creates a HomeMenuEndAdapter that shares the fragment's view model, which is read at each call.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeMenuEndAdapter

internal class EndAdapterFactory(private val fragment: MainHomeFragment) : () -> HomeMenuEndAdapter {
    override fun invoke() = HomeMenuEndAdapter(fragment.viewModel)
}
