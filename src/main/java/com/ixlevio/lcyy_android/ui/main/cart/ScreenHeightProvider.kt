/*
 * Returns the current screen height in pixels from ScreenUtils on each call.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.blankj.utilcode.util.ScreenUtils

internal object ScreenHeightProvider : Function0<Int> {
    override fun invoke(): Int = ScreenUtils.getScreenHeight()
}
