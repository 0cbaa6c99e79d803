package com.ixlevio.lcyy_android.ui.goods.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 热搜榜的一条。searchType 为 1 时 searchHot 是一段 JSON，列表把其中的 searchKey 取出来；
 * 其他条目按 skipPage/skipParam 跳转，商品详情类带 productDetail 显示价格。
 * itemType 由列表设置：前三条为 0（带图），其余为 1。
 */
data class SearchHotDetail(
    var searchKey: String = "",
    val searchType: Int = 0,
    val searchHot: String? = null,
    val skipPage: String? = null,
    val skipParam: String? = null,
    val imageUrl: String? = null,
    val productDetail: Product? = null,
    override var itemType: Int = 0
) : MultiItemEntity
