/*
 * Holds one order's fields, including its items and two optional lists of RegularData, and lets an
 * existing instance be updated in place by calling refreshData with a newer copy of the same
 * order.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class OrderData(
    val batchNum: String,
    val clinicName: String,
    val createTime: String,
    val electronicInvoiceStatus: String,
    val enqFlag: String,
    val expireTime: String,
    val groupOrderInfo: String,
    var invoiceType: String,
    val orderId: String,
    val orderItems: List<OrderItem>,
    var payStatus: String,
    var paymentType: String,
    var recAddr: String,
    var recName: String,
    var recTel: String,
    val remainPayExpireTimeMillis: Long,
    val showCountDownTime: String,
    var state: String,
    var subtotal: String,
    var updateTime: String,
    var payType: String,
    var regularList: ArrayList<RegularData>?,
    var moreList: ArrayList<RegularData>?
){
    /**
     * Copies every var field (twelve) from inData and leaves the val fields such as orderId,
     * orderItems and expireTime as they were; regularList and moreList are assigned by reference,
     * so afterwards both orders share the same ArrayList objects.
     */
    fun refreshData(inData: OrderData){
        payType=inData.payType
        regularList=inData.regularList
        moreList=inData.moreList
        updateTime=inData.updateTime
        subtotal=inData.subtotal
        state=inData.state
        recTel=inData.recTel
        recName=inData.recName
        recAddr=inData.recAddr
        paymentType=inData.paymentType
        payStatus=inData.payStatus
        invoiceType=inData.invoiceType
    }
}
