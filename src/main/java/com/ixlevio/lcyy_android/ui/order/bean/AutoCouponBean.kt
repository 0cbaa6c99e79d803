package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 自动领取优惠券的结果。外层 date 与 SaveCouponBean 同形：date.body 非空表示领到了券，
 * 调用方据此刷新优惠券列表。
 */
data class AutoCouponBean(
    val date: SaveCouponDate? = null
)
