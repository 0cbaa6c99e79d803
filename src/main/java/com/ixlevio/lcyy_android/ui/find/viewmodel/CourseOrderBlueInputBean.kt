package com.ixlevio.lcyy_android.ui.find.viewmodel

/**
 * 课程订单开票的请求体：订单号、发票抬头（单位名称）、发票类型 id、单位税号和发票类型名称。
 */
data class CourseOrderBlueInputBean(
    val orderId: String? = null,
    val invoiceTitle: String? = null,
    val invoiceType: String? = null,
    val taxNumber: String? = null,
    val invoiceTypeName: String? = null
)
