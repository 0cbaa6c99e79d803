package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 筛选用的一个品牌，isCheck 为当前是否选中。"全部" 是界面自己加的占位格。
 */
data class ProductBrand(
    val proBrand: String = "",
    var isCheck: Boolean = false
)
