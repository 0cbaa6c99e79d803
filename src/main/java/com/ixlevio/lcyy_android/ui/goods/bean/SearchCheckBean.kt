package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 搜索词校验结果。searchCheckType：1 按 skipPage/skipParam 跳转指定页面，
 * 2 直达商品详情（pdCode、sku），3 进入普通搜索结果列表。
 */
data class SearchCheckBean(
    val searchCheckType: Int = 0,
    val skipPage: String? = null,
    val skipParam: String? = null,
    val pdCode: String? = null,
    val sku: String? = null
)
