/*
 * Reports the current screen height in pixels from ScreenUtils on each call.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.blankj.utilcode.util.ScreenUtils

internal object MainHomeScreenHeightProvider : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.getScreenHeight()
    }
}
