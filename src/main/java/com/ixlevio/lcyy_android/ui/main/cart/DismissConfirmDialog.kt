/*
 * Wraps a ConfirmDialog as a no-argument function that dismisses it, for use wherever a Function0
 * callback is expected.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

internal class DismissConfirmDialog(
    private val dialog: ConfirmDialog
) : Function0<Unit> {
        override fun invoke() {
            dialog.dismiss()
        }
    }
