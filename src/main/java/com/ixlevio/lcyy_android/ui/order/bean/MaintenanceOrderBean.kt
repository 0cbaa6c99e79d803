package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 维修工单详情：工单本身和其中的维修明细。
 */
data class MaintenanceOrderBean(
    val workOrder: MaintenanceWorkOrder? = null,
    val orderDetails: List<MaintenanceOrderDetail>? = null
)

/**
 * 维修工单的支付信息。payment 为 true 表示已支付；payType：0 公司转账、2 支付宝、3 微信、
 * 4 其它、5 励齿币。
 */
data class MaintenanceWorkOrder(
    val amount: String? = null,
    val payTime: String? = null,
    val payType: Int? = null,
    val payment: Boolean? = null
)

/**
 * 维修工单里的一项，quantity 为件数。
 */
data class MaintenanceOrderDetail(
    val quantity: Int? = null
)
