package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 加工订单详情：订单号、应付金额、状态（"10" 为待支付）和商品列表（只用到条数）。
 */
data class MachiningOrderDetailsBean(
    val orderId: String? = null,
    val orderAmount: String? = null,
    val orderStatus: String? = null,
    val orderProductList: List<Any>? = null
)
