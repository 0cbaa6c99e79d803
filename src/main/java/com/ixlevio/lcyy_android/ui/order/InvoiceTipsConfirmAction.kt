/*
 * Dismisses the dialog and writes false to the ViewModel's isShowInvoiceTips, so later reads see
 * the invoice tip as hidden.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 * 关闭对话框并隐藏发票提示
 */
class InvoiceTipsConfirmAction(
    private val dialog: ConfirmDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.viewModel.isShowInvoiceTips.value = false
    }
}
