package com.ixlevio.lcyy_android.ui.order_details.bean

/**
 * 订单已开出的一张发票：所属订单号和发票文件（PDF）地址。
 */
data class OrderInvoiceBean(
    val orderId: String? = null,
    val invoiceFile: String? = null
)
