/*
 * Groups an optional address and an optional invoice, so either or both may be null.
 */
package com.ixlevio.lcyy_android.ui.web.bean

data class NavigateBackParam(
    var address: NavigateBackAddress?,
    var invoice: NavigateBackInvoice?
)
