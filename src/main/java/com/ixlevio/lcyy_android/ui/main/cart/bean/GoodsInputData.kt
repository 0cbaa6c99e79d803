package com.ixlevio.lcyy_android.ui.main.cart.bean

/**
 * 购物车算价 / 下单请求里的一行商品。type：0 普通商品，1 满赠赠品，2 满购换购商品；
 * activityId 是赠品、换购商品所属的活动 id（普通商品传 ""）；couponCode 是这件商品选用的
 * 优惠券 id（没有传 ""）。
 */
data class GoodsInputData(
    val productSku: String,
    val quantity: Int,
    val type: Int = 0,
    val activityId: String? = "",
    val couponCode: String = ""
)
