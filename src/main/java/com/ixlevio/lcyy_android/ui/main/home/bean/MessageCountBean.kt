package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 各类未读消息数：到货通知、商城通知、订单通知、促销通知。缺少的类别为 null，按 0 计。
 */
data class MessageCountBean(
    val ARRIVAL_NOTICE: Int? = null,
    val MALL_NOTICE: Int? = null,
    val ORDER_NOTICE: Int? = null,
    val PROMOTION_NOTICE: Int? = null
)
