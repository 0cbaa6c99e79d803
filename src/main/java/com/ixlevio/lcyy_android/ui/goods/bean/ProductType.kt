package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 筛选用的一个商品分类，isCheck 为当前是否选中。
 */
data class ProductType(
    val typeName: String = "",
    var isCheck: Boolean = false
)
