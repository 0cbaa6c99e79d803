package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单参与的一项促销活动：活动类型（FULL_REDUCTION、FULL_DISCOUNT、FULL_GIFT 等）、活动名，
 * 以及满折、满减的优惠金额（元，字符串，没有为 ""）。
 */
data class OrderPromotion(
    val type: String? = null,
    val title: String? = null,
    val fullDiscount: String = "",
    val fullReduction: String = ""
)
