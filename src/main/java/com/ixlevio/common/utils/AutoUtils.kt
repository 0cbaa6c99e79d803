package com.ixlevio.common.utils

import android.content.res.Resources

/**
 * 按屏幕宽度等比换算尺寸：设计稿宽 750px，设计稿上的 px 值换成当前设备上的 px。
 */
object AutoUtils {

    /** 设计稿宽度（px） */
    private const val DESIGN_WIDTH = 750

    /**
     * 设计稿上的 px 值按设备宽度等比换算，四舍五入，如 1080 宽的屏幕上 16 -> 23。
     */
    fun getPercentDeviceWidth(designPx: Int): Int {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        return Math.round(designPx * screenWidth / DESIGN_WIDTH.toFloat())
    }
}
