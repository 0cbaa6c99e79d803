/*
 * Builds a new ConfirmAndCancelDialog on each call with the given title, message and button
 * labels, then shows it. Each button click calls its callback with that dialog, so the callback
 * decides what to do with it.
 */
package com.ixlevio.lcyy_android.helper

import android.app.Dialog
import android.content.Context
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog

/**
 * Shows the shared confirm/cancel dialog; each button hands the dialog to its callback.
 */
class ShowDialogHelper(var mContext: Context) {

    fun showConfirmAndCancelDialog(
        title: String,
        message: String,
        leftStr: String,
        rightStr: String,
        leftClick: (Dialog?) -> Unit,
        rightClick: (Dialog?) -> Unit
    ) {
        val dialog = ConfirmAndCancelDialog(mContext)
        dialog.titleStr = title
        dialog.messageStr = message
        dialog.setBtnLeft(leftStr)
        dialog.setBtnRight(rightStr)
        // The listener is attached before show(), so even the first click reaches the callbacks.
        dialog.lsn = object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickLeft() {
                leftClick(dialog)
            }

            override fun onClickRight() {
                rightClick(dialog)
            }
        }
        dialog.show()
    }
}
