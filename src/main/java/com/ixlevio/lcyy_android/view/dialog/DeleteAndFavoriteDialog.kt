/*
 * Shows a centred dialog with two actions, favourite and delete, whose behaviour the caller
 * supplies as lambdas. Tapping either text view runs its lambda and then closes the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class DeleteAndFavoriteDialog(
    var mContext: Context,
    var clickFavorite: () -> Unit,
    var clickDelete: () -> Unit
) : AlertDialog(mContext) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_and_favorite)
        // Tapping outside closes the dialog without running either callback.
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        val d = window!!.windowManager.defaultDisplay
        val params = window!!.attributes
        // Writes the display's full width and zero horizontal margin into the window's attributes
        // object.
        params.width = d.width
        params.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvFavorite).setOnClickFastListener {
            // The callback runs first and dismiss runs after it, so the dialog is still showing
            // while the callback executes.
            clickFavorite()
            dismiss()
        }

        findViewById<TextView>(R.id.tvDelete).setOnClickFastListener {
            clickDelete()
            dismiss()
        }
    }
}
