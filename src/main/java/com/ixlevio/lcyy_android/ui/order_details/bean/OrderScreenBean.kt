package com.ixlevio.lcyy_android.ui.order_details.bean

/**
 * 订单列表的筛选条件，字段名即订单列表接口的查询参数。createTimeType 是近 N 个月（-1 表示自选日期），
 * 日期为 "yyyy-MM-dd"，空串表示不限。
 */
data class OrderScreenBean(
    var minAmount: String = "",
    var maxAmount: String = "",
    var createTimeType: Int = -1,
    var createTimeStart: String = "",
    var createTimeEnd: String = "",
    var electronicInvoiceStatus: String = "",
    var payType: String = "",
    var submitOrderWarehouse: String = ""
)
