/*
 * Holds a single order id, which is a non-null String.
 */
package com.ixlevio.lcyy_android.ui.web.bean

data class CancelOrderBean(
    var orderId: String
)
