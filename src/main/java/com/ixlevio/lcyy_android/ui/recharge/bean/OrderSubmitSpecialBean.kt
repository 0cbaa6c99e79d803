/*
 * Carries an order's amount, id and status, each kept as a string.
 */
package com.ixlevio.lcyy_android.ui.recharge.bean

data class OrderSubmitSpecialBean(
    val amount: String,
    val orderId: String,
    val orderStatus: String
)
