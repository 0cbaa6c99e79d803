package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单所用的发票抬头：id、单位名称、税号、地址、电话、开户行和账号。
 * 发票详情页改选抬头后会就地改写这些字段。
 */
data class UserInvoice(
    var id: String? = null,
    var companyName: String? = null,
    var taxNumber: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var openingBank: String? = null,
    var bankAccount: String? = null
)
