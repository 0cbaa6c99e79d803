/*
 * Centered dialog inflated from dialog_buss_auth, with a transparent background and a custom
 * animation, which outside touches cannot dismiss. Only tapping tvCancel reaches the optional
 * callback, which runs before dismiss. tvGoOn dismisses without notifying the caller.
 */
package com.ixlevio.lcyy_android.ui.register

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.ixlevio.lcyy_android.R
import kotlinx.android.synthetic.main.dialog_buss_auth.*

class NoBussAuthDialog(var mContext: Context) : AlertDialog(mContext) {
    private var lsn: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buss_auth)
        setCanceledOnTouchOutside(false)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        val display = window!!.windowManager.defaultDisplay
        val p = window!!.attributes
        // Asks for the full display width with no horizontal margin on the window attributes.
        p.width = display.width
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initListener() {
        tvCancel.setOnClickListener {
            lsn?.onClick()
            dismiss()
        }
        tvGoOn.setOnClickListener {
            dismiss()
        }
    }

    interface CallBack{
        fun onClick()
    }

    // Replaces any earlier callback; passing null leaves cancel as a plain dismiss.
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    private fun initViews() {
    }
}
