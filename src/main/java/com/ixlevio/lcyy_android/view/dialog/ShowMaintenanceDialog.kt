/*
 * Shows a maintenance page in a web view on a transparent window; confirm notifies the optional
 * callback and closes, cancel only closes.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.R
import kotlinx.android.synthetic.main.dialog_show_maintenance.*

class ShowMaintenanceDialog(var mContext : Context) : AlertDialog(mContext) {

    private var lsn: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_maintenance)
        this.setCanceledOnTouchOutside(true)
        // Coming after setCanceledOnTouchOutside(true), this stops both back-key and outside-tap
        // cancellation, so the user leaves through the buttons.
        this.setCancelable(false)
        window!!.setBackgroundDrawable(ColorDrawable(0))
        initViews()
        initListener()
    }

    private fun initViews(){
        webView.loadUrl(WebUrlString.getInstance().MAIN_TAIN)
    }

    private fun initListener(){
        tvCancel.setOnClickListener {
            dismiss()

        }
        tvConfirm.setOnClickListener {
            lsn?.onClickRight()
            dismiss()
        }
    }

    fun setCallBack(callBack: CallBack) {
        lsn = callBack
    }

    interface CallBack {
        fun onClickRight()
    }

}
