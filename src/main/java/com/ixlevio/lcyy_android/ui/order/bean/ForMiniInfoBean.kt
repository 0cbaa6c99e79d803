package com.ixlevio.lcyy_android.ui.order.bean

import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean

/**
 * 从小程序/H5 直接下单带来的一件商品：商品信息、数量、价格（handPrice 大于 0 时为到手价，
 * productPrice 为原价，元），enqFlag 为 1 是询价商品；bookingStatus / separateBillStatus /
 * attributeType / isFixedPrice 与购物车商品同义，composeList 是组合商品的子商品。
 */
data class ForMiniInfoBean(
    val productSku: String = "",
    val productName: String? = null,
    val productModel: String? = null,
    val imgPath: String? = null,
    val quantity: Int = 0,
    val productPrice: Double = 0.0,
    val handPrice: Double = 0.0,
    val enqFlag: Int = 0,
    val bookingStatus: Int = 0,
    val separateBillStatus: Int = 0,
    val attributeType: Int = 0,
    val composeList: ArrayList<ComposeListBean>? = null,
    val isFixedPrice: Int = 0
)
