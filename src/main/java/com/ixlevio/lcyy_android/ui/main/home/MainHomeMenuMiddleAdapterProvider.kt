/*
 * Returns a new HomeMenuMiddleAdapter on every invocation, so each caller gets its own instance.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeMenuMiddleAdapter

internal object MainHomeMenuMiddleAdapterProvider : () -> HomeMenuMiddleAdapter {
    override fun invoke(): HomeMenuMiddleAdapter {
        return HomeMenuMiddleAdapter()
    }
}
