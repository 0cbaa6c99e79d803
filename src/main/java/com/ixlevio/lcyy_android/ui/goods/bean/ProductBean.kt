package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 二级分类接口（product-type/list）的结果：按分组列出的商品分类，供筛选抽屉选择分类。
 */
data class ProductBean(
    val productTypeList: List<ProductTypeBean> = emptyList()
)
