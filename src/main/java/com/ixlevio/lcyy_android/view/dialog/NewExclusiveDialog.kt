/*
 * Shows a new-user price offer in a centered dialog that cannot be cancelled. Its get button opens
 * the one-step registration screen and then closes the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity

class NewExclusiveDialog(var mContext: Context, var totalPrice: String) :
    AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_exclusive)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)

        // totalPrice must be a plain integer string such as "30". toInt() rejects text like "30.5"
        // with a NumberFormatException.
        findViewById<TextView>(R.id.tvPrice)!!.text = totalPrice.toInt().toString()
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickFastListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivGet)!!.setOnClickFastListener {
            // The activity is started from mContext before dismissing.
            RegisterForOneActivity.startActivity(mContext)
            dismiss()
        }
    }

    /**
     * Call this only after the dialog has been shown, because tvPrice is found in the content view
     * that onCreate sets.
     */
    fun refreshDialog(totalPrice: String){
        findViewById<TextView>(R.id.tvPrice)!!.text = totalPrice.toInt().toString()
    }


}
