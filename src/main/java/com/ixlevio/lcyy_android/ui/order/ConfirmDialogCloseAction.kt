/*
 * Dismisses the wrapped ConfirmDialog when invoked, the same as ConfirmDialogDismissAction.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 * 关闭确认对话框
 */
class ConfirmDialogCloseAction(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
