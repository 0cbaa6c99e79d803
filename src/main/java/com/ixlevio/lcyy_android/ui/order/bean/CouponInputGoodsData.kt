package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 用券算价请求里的一件商品：sku、这件商品的实付小计（元，字符串）和商品类型：
 * "1" 普通商品，"2" 满购、换购或赠品。
 */
data class CouponInputGoodsData(
    val productSku: String = "",
    val price: String = "",
    val type: String = "1"
)
