/*
 * Returns a new HomeMenuAdapter on every invocation; no instance is cached.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeMenuAdapter

internal object MainHomeMenuAdapterProvider : () -> HomeMenuAdapter {
    override fun invoke(): HomeMenuAdapter {
        return HomeMenuAdapter()
    }
}
