package com.ixlevio.lcyy_android.ui.mine.send_document.bean

/**
 * 发送失败的记录
 */
data class FailRecord(
    val id: String,
    val orderId: String,//订单号
    val failedReason: String//失败原因
)
