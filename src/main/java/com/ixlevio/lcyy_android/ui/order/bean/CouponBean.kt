package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 下单或算价请求里的一张所选优惠券，只带券 id。
 */
data class CouponBean(
    val couponId: String? = null
) : Serializable
