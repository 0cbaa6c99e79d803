package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 购物车“常买”列表里的一件商品。count 是库存，saleFlag 0 表示已下架；limitQuantity /
 * promotionLimitCount 是限购数，originNum 起购数，superpositionNum 倍数购买；
 * shoppingCartQuantity 是已在购物车里的数量（加购后页面更新）。maxCount 与 showPrice 由页面
 * 计算后写入（可加购上限、展示价）。handPriceActivity 不为空时商品参加到手价活动。
 */
data class OftenBuyRecord(
    val pdCode: String? = null,
    val productSku: String = "",
    val productName: String? = null,
    val productModel: String? = null,
    val imgPath: String? = null,
    // 常买标签，如“买过3次”
    val tag: String? = null,
    val saleFlag: Int = 0,
    val count: Int = 0,
    val enqFlag: Int = 0,
    val productPrice: Double = 0.0,
    val handPrice: Double = 0.0,
    val limitQuantity: Int = 0,
    val promotionLimitCount: Int = 0,
    val originNum: Int = 0,
    val superpositionNum: Int = 0,
    var shoppingCartQuantity: Int = 0,
    var maxCount: Int = 0,
    var showPrice: String = "",
    val handPriceActivity: OftenBuyHandPriceActivity? = null,
    val promotionTagList: List<PromotionTagBean>? = null,
    val composeList: ArrayList<ComposeListBean>? = null
) : Serializable
