package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 组合（套装）商品里的一件子商品。quantity 是一套里含几件，totalQuantity 是按购买套数算出的总件数；
 * paymentPrice 是这件子商品分摊到的实付金额（元）。bookingStatus / separateBillStatus 不为 0 时
 * 这件商品要拆单分仓发货。pdCode / productSku 用于点开子商品的详情页。
 */
data class ComposeListBean(
    val pdCode: String? = null,
    val productSku: String? = null,
    val productName: String? = null,
    val imgPath: String? = null,
    val quantity: Int = 0,
    val totalQuantity: Int = 0,
    val paymentPrice: String? = null,
    val bookingStatus: Int = 0,
    val separateBillStatus: Int = 0
) : Serializable
