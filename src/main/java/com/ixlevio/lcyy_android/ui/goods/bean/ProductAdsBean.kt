package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 商品详情页的广告位：imgUrl 为广告图；点击时按 redirectType（跳转页面编码）和 redirectUrl（跳转参数）跳转。
 */
data class ProductAdsBean(
    val imgUrl: String? = null,
    val redirectType: String? = null,
    val redirectUrl: String? = null
)
