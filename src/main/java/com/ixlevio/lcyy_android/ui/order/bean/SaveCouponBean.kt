/*
 * Wraps one nullable SaveCouponDate in the date field, with no behavior.
 */
package com.ixlevio.lcyy_android.ui.order.bean

data class SaveCouponBean(
    val date: SaveCouponDate?
)
