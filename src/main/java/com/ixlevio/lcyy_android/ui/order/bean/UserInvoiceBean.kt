package com.ixlevio.lcyy_android.ui.order.bean

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

/**
 * 用户的一个发票抬头。authInvoice 为 1 表示后台已认证（名称和税号不可再改）。isChoice 只是
 * 选择页面上的选中状态。Serializable 是因为它在页面之间经 Intent 传递。
 */
data class UserInvoiceBean(
    var id: String? = null,
    var companyName: String? = null,
    var taxNumber: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val openingBank: String? = null,
    val bankAccount: String? = null,
    val authInvoice: Int? = null,
    var isChoice: Boolean = false
) : Serializable {

    /**
     * 信息是否完整，可用于增值税专用发票：名称、税号、地址、电话、开户行、账号都不为空。
     */
    val isComplete: Boolean
        get() = !StringUtils.isEmpty(companyName) &&
                !StringUtils.isEmpty(taxNumber) &&
                !StringUtils.isEmpty(address) &&
                !StringUtils.isEmpty(phone) &&
                !StringUtils.isEmpty(openingBank) &&
                !StringUtils.isEmpty(bankAccount)
}
