/*
 * Holds four strings for order id, order type, pay type and result path, none of which may be
 * null.
 */
package com.ixlevio.lcyy_android.ui.web.bean

data class PayDialogBean(
    var orderId: String,
    var orderType: String,
    var payType: String,
    var payResultPath: String
)
