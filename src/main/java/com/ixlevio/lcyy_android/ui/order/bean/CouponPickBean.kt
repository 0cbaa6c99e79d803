package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 确认订单页按所选优惠券重新计算的金额，结果在 couponOrder 里。
 */
data class CouponPickBean(
    val couponOrder: CouponPickOrder? = null
)

/**
 * 用券后的订单金额：应付合计、满减优惠、积分抵扣和运费，都是元。
 */
data class CouponPickOrder(
    val total: Double? = null,
    val fullDiscounted: Double? = null,
    val integralDiscounted: Double? = null,
    val expressFee: Double? = null
)
