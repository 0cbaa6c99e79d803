/*
 * Handles confirmation in the base URL dialog by passing the entered string to the fragment's
 * invoice method and then closing the dialog.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.view.dialog.bean.ChangeBaseUrlDialog

internal class ChangeBaseUrlConfirmListener(private val fragment: MainHomeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.invoice(it)
        val changeBaseUrlDialog: ChangeBaseUrlDialog? = fragment.homeDialogHelper().changeBaseUrlDialog
        // The safe call leaves nothing to dismiss when the helper holds no dialog.
        changeBaseUrlDialog?.dismiss()
    }
}
