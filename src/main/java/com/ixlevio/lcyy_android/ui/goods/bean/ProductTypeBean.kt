package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 筛选抽屉里的一组分类：组名 typeName 和组内分类 productTypeList；
 * isShowType 记录该组是否已展开（收起时只显示一行）。
 */
data class ProductTypeBean(
    val typeName: String? = null,
    val productTypeList: List<ProductType> = emptyList(),
    var isShowType: Boolean = false
)
