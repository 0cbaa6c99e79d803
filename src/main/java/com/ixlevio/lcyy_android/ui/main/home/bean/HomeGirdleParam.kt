package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 腰封图片的原始宽高，用来按宽度等比算出轮播高度。
 */
data class HomeGirdleParam(
    val width: Double = 0.0,
    val height: Double = 0.0
)
