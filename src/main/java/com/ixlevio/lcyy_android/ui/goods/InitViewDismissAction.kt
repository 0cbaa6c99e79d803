/*
 * Wraps a ConfirmDialog so that invoking this action dismisses it, usable as a callback.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

internal class InitViewDismissAction(
    private val dialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
