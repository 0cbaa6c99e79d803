package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 品牌商品列表顶部可切换的一个品牌，isCheck 为当前是否选中。
 */
data class FilterBrandBean(
    val content: String = "",
    var isCheck: Boolean = false
)
