package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 按 SKU 编码直查的结果，命中时可直接进入该商品详情。
 */
data class SearchSkuBean(
    val pdCode: String? = null,
    val sku: String? = null
)
