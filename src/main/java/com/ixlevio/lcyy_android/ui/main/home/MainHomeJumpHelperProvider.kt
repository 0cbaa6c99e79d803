/*
 * Builds a fresh MainMenuJumpHelper on each call, as a no-argument function object.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.goble.MainMenuJumpHelper

internal object MainHomeJumpHelperProvider : () -> MainMenuJumpHelper {
    override fun invoke(): MainMenuJumpHelper {
        return MainMenuJumpHelper()
    }
}
