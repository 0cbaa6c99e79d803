/*
 * Holds one order as an immutable value: amounts, fees and totals as strings, times as Long
 * values, status and payment fields, receiver and invoice data, plus two optional lists of
 * RegularData. Being a data class, it gets equality, hashing, copy and toString from every
 * constructor property.
 */
package com.ixlevio.lcyy_android.ui.order.bean

import com.ixlevio.lcyy_android.ui.main.mine.bean.RegularData

import java.util.ArrayList

/**
 * Only remark, regularList and moreList are declared nullable, so callers must null-check those
 * three. The lists are java.util.ArrayList, so their contents can change even though the
 * references are val.
 */
data class OrderMain(
        val amount: String,
        val remark: String?,
        val invoiceName: String,
        val submitOrderWarehouseName: String,
        val sendOutWarehouseName: String,
        val channel: String,
        val createTime: Long,
        val remainPayExpireTimeMillis: Long,
        val enqFlag: Int,
        val expireTime: Long,
        val cancelTime: Long,
        val payTime: Long,
        val expressFee: String,
        val discountAmount: String,
        val id: String,
        val invoiceId: Int,
        val invoiceTitle: String,
        val invoiceType: String,
        val mayCancel: Boolean,
        val orderId: String,
        val orderStatus: String,
        val payStatus: String,
        val electronicInvoiceStatus: Int,
        val payType: String,
        val agentPayTag: String,
        val bankAccountName: String,
        val bankAccountNo: String,
        val bankName: String,
        val bankNo: String,
        val recAddr: String,
        val recName: String,
        val recTel: String,
        val taxNumber: String,
        val total: String,
        val updateTime: Long,
        val userId: String,
        val userName: String,

        val regularList: ArrayList<RegularData>?,
        val moreList: ArrayList<RegularData>?
)
