package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 下单请求里的一件商品：sku、购买数量和这件商品使用的商品券 id（没有为 ""）。
 * 与商品详情页的 ui.goods.bean.GoodsDetailsBean 无关。
 */
data class GoodsDetailsBean(
    val productSku: String = "",
    val count: Int = 0,
    val couponId: String = ""
) : Serializable
