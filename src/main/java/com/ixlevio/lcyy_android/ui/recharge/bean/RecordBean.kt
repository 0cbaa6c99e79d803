package com.ixlevio.lcyy_android.ui.recharge.bean

import java.io.Serializable

/**
 * 一档励齿币充值套餐：id、充值金额 payValue（元，原样显示）、优惠标题 payTitle（为空表示没有
 * 优惠）和优惠结束时间 endTime（"yyyy-MM-dd HH:mm:ss"）。isCheck 只是页面上的选中状态。
 * Serializable 是因为选中的套餐经 Intent 传给支付页。
 */
data class RecordBean(
    val id: String? = null,
    val payValue: String? = null,
    val payTitle: String? = null,
    val endTime: String? = null,
    var isCheck: Boolean = false
) : Serializable
