package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 提交订单成功的返回：新订单号，随后用它发起支付或打开结果页。
 */
data class CreateOrderBean(
    val orderId: String = ""
)
