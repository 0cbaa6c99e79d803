/*
 * Callback that closes the given ConfirmDialog when invoked, with no other side effect.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

internal class ShowGoodsDetailsDismissAction(
    private val dialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
