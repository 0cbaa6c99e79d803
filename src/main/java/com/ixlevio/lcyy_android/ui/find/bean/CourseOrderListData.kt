package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 一条课程订单（列表项和订单详情共用）。orderStatus："0" 待审核、"1" 待核销、"2" 待退款、
 * "3" 已核销、"4" 已关闭；invoicingStatus：0 可申请开票、1 开票中、4 已开票；payType "0" 为
 * 公司转账。金额是字符串，时间是 "yyyy-MM-dd HH:mm:ss" 字符串。isSale / isCanBuy 决定能否再次购买。
 */
data class CourseOrderListData(
    val id: String? = null,
    val orderId: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productMainImg: String? = null,
    val productPrice: String? = null,
    val productStartTime: String = "",
    val productAddress: String = "",
    val quantity: Int? = null,
    val totalPrice: String? = null,
    val payPrice: String? = null,
    val payType: String? = null,
    val payTime: String? = null,
    val createdTime: String? = null,
    val orderStatus: String? = null,
    val isSale: Boolean = false,
    val isCanBuy: Boolean = false,
    val registerUserName: String? = null,
    val registerUserMobile: String? = null,
    val recommendUseName: String? = null,
    val registerRemark: String? = null,
    val refundStatus: String? = null,
    val refundType: String? = null,
    val refundRemark: String? = null,
    val invoicingStatus: Int? = null,
    val invoiceTypeName: String? = null,
    val invoiceTitle: String? = null
)
