package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 按单位名称联想搜索到的一条开票信息，选中后填入新增/编辑发票页。
 */
data class UserInvoiceSearchListBean(
    val invoiceTitle: String? = null,
    val taxNumber: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val bankName: String? = null,
    val bankAccount: String? = null
)
