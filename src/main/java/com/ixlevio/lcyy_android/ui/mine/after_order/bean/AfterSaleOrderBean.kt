package com.ixlevio.lcyy_android.ui.mine.after_order.bean

/**
 * Every field is nullable; status holds the review code and refundStatus the refund code, each
 * turned into a label by AfterOrderAdapter.
 */
data class AfterSaleOrderBean(
    val id: String?,//id
    val no: String?,//退货申请编号
    val orderId: String?,//订单编号
    val refundAmount: String?,//退款金额
    val refundStatus: Int?,//退款状态
    val refundType: String?,//退款状态变更类型
    val saleDetails: List<SaleDetail>?,//退货详情列表
    val status: Int?,//审核状态
    val type: String?//退货类型
)
