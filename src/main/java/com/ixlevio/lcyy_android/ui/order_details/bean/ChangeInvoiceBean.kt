package com.ixlevio.lcyy_android.ui.order_details.bean

/**
 * 修改订单发票的请求体（JSON）。
 */
data class ChangeInvoiceBean(
    val userId: String?,
    val orderId: String,
    val invoiceType: String,
    val invoiceId: String
)
