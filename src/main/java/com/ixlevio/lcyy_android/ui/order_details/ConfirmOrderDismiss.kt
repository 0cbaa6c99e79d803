/*
 * Cancel-button action for the confirm-receipt dialog; it only dismisses that dialog.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 *    desc   : 确认收货弹框，取消
 */
class ConfirmOrderDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
