package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 支付宝 App 支付下单结果：body 是服务端签好的订单串，原样交给 PayTask.pay。
 */
data class AliPayBean(
    val body: String? = null
)
