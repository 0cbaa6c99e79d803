/*
 * Holds the automatic sending switches, the two target email addresses and the list of failed send
 * records together.
 */
package com.ixlevio.lcyy_android.ui.mine.send_document.bean

data class SendRecordGetInfoBean(
    val autoSendOrderCertificate: Int,//1开启，0关闭
    val autoSendOrderInvoice: Int,//1开启，0关闭
    val dataEmail: String,
    val invoiceDataEmail: String,
    val failRecords: List<FailRecord>
)
