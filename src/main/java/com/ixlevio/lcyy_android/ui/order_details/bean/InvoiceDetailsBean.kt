package com.ixlevio.lcyy_android.ui.order_details.bean

import com.ixlevio.lcyy_android.ui.order.bean.UserInvoice

/**
 * 发票详情页所示的订单发票信息，取自订单详情；改选发票后就地改写发票名称、抬头、类型和抬头明细。
 */
data class InvoiceDetailsBean(
    val price: String,
    var invoiceName: String,
    var invoiceTitle: String,
    var invoiceType: String,
    val userInvoice: UserInvoice?,
    val hasOtcProduct: Boolean,
    val orderStatus: String,
    val channel: String,
    val electronicInvoiceStatus: Int
)
