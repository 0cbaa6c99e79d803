package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单详情里用到的一张优惠券：名称、抵扣金额（元，字符串）和使用范围
 * （1 全场通用、2 商品券、3 品牌券、4 品类券）。
 */
data class CouponInfoBean(
    val title: String? = null,
    val reductionAmount: String? = null,
    val useRange: Int = 0
)
