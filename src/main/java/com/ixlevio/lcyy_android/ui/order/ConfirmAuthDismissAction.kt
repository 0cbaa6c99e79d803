/*
 * Dismisses the wrapped ConfirmAuthDialog when invoked and does nothing else.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.view.dialog.ConfirmAuthDialog

/**
 * 关闭未实名认证提示对话框
 */
class ConfirmAuthDismissAction(private val dialog: ConfirmAuthDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
