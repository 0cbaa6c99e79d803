package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 一张用户优惠券。金额是元；fullAmount 为 0 表示无门槛；canUse 为 1 才可用；couponType 为 2 表示
 * 仅限门诊；时间是 "yyyy-MM-dd HH:mm:ss" 字符串。isCheck 只是选券页面的勾选状态。
 * Serializable 是因为选中的券会放进 Intent 带回去。
 */
data class CouponRecord(
    val id: String? = null,
    val title: String? = null,
    val reductionAmount: Double = 0.0,
    val fullAmount: Double = 0.0,
    val beginTime: String? = null,
    val endTime: String? = null,
    val couponType: Int? = null,
    val canUse: Int? = null,
    var isCheck: Boolean = false
) : Serializable
