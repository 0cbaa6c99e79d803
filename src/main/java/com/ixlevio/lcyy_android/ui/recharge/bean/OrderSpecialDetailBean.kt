/*
 * Holds the order details the success screen shows: orderInfo is the price text, giftInfo the
 * points, payTime epoch milliseconds, and payType a numeric method code.
 */
package com.ixlevio.lcyy_android.ui.recharge.bean

data class OrderSpecialDetailBean(
    val amount: String,
    val createTime: String,
    val expireTime: String,
    val giftInfo: String,
    val id: String,
    val orderId: String,
    val orderInfo: String,
    val orderStatus: String,
    val orderType: String,
    val payStatus: String,
    val payTime: Long,
    val payType: Int,
    val successTime: String,
    val userId: String,
    val userName: String
)
