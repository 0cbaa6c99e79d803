/*
 * Cancel-button action for the delete-order confirm dialog; it only dismisses that dialog.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 *    desc   : 删除订单弹框，取消
 */
class DeleteOrderDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }

}
