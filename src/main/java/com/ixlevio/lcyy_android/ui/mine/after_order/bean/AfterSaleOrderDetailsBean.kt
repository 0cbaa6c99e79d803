package com.ixlevio.lcyy_android.ui.mine.after_order.bean

/**
 * 售后详情: one after-sale application. status 0 待确认, 1 已完成, 2 已驳回 (with rejectReason);
 * type FULL_REFUND, PARTIAL_RETURN_REFUND or FULL_ORDER_RETURN_REFUND.
 */
data class AfterSaleOrderDetailsBean(
    val no: String? = null,//退货申请编号
    val status: Int? = null,//审核状态
    val type: String? = null,//退货类型
    val rejectReason: String? = null,//驳回原因
    val detailList: List<AfterSaleOrderDetailsData>? = null//退货商品列表
)
