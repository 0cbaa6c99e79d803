/*
 * Dismisses the confirm dialog before calling createOrder, so order creation starts only after the
 * user confirms.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 * 关闭对话框并继续创建订单
 */
class CreateOrderAfterConfirmAction(
    private val dialog: ConfirmDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.createOrder()
    }
}
