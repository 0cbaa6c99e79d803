package com.ixlevio.lcyy_android.ui.order_details.adapter

/**
 * 优惠明细里的一行：说明文字（如 "满减(活动名)"、"使用100积分"）和对应金额（元，字符串）。
 */
data class OrderPriceDetailsChildBean(
    val title: String = "",
    val price: String? = null
)
