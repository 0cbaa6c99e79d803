/*
 * Holds one order's id, items, recipient, invoice type and time strings, plus its remaining pay
 * milliseconds and a flag for showing the countdown.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class MyLastOrderBean(
        val expireTime: String,
        val invoiceType: String,
        val orderId: String,
        val orderItems: List<OrderItem>,
        val recAddr: String,
        val recName: String,
        val remainPayExpireTimeMillis: Long,
        val showCountDownTime: Boolean,
        val updateTime: String
)
