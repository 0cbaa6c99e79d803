/*
 * Cancel-button action for the cancel-order confirm dialog; it only dismisses that dialog.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 *    desc   : 取消订单弹框，取消
 */
class CancelOrderDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
