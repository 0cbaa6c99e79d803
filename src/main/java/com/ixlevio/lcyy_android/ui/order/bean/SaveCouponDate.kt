/*
 * Groups a nullable CouponRecord list with a nullable code, msg and success flag.
 */
package com.ixlevio.lcyy_android.ui.order.bean

data class SaveCouponDate(
    val body: List<CouponRecord>?,
    val code: String?,
    val msg: String?,
    val success: Boolean?
)
