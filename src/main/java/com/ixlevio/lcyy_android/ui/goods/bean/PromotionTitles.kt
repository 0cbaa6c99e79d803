package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 列表商品上显示的一个促销标签文字。
 */
data class PromotionTitles(
    val title: String = ""
)
