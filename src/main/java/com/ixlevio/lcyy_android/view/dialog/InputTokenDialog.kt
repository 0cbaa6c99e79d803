/*
 * Collects a text token through a centered, transparent-background dialog with two buttons. The
 * caller sets the title, button labels and callback before show(), because onCreate reads them
 * only once through initViews. Each button click sends its index and the trimmed input to the
 * callback. Neither button closes the dialog, so the caller decides when to dismiss.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R

class InputTokenDialog(var mContext: Context) : AlertDialog(mContext) {
    /**
     * An empty value keeps the text from the layout XML, because initViews skips empty strings.
     */
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""

    /**
     * When this is null, button clicks do nothing.
     */
    private var lsn: CallBack? = null
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setBtnLeft(leftStr: String) {
        this.leftStr = leftStr
    }

    fun setBtnRight(rightStr: String) {
        this.rightStr = rightStr
    }

    /**
     * num is 0 for the left button and 1 for the right one. The token is the EditText text with
     * surrounding whitespace trimmed, so "  ab12 " arrives as "ab12".
     */
    interface CallBack {
        fun onClick(num: Int, token: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_token)

        // Touching outside cancels the dialog, and no callback fires for it.
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)

        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (window != null) {
            // Clearing this flag lets the EditText in this dialog bring up the soft keyboard.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        window!!.setGravity(Gravity.CENTER)

        //调整dialog背景大小
        val d = window!!.windowManager.defaultDisplay
        window!!.attributes.apply {
            width = d.width
            horizontalMargin = 0f
        }

        initViews()
        initListener()
    }

    private fun initViews() {
        if (!StringUtils.isEmpty(titleStr)) {
            findViewById<TextView>(R.id.tvTitle)!!.text = titleStr
        }
        if (!StringUtils.isEmpty(leftStr)) {
            findViewById<TextView>(R.id.tv_left)!!.text = leftStr
        }
        if (!StringUtils.isEmpty(rightStr)) {
            findViewById<TextView>(R.id.tv_right)!!.text = rightStr
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_left)!!.setOnClickListener {
            // The token is read at click time, so it reflects whatever the user has typed so far.
            lsn?.onClick(0,findViewById<EditText>(R.id.etInput)!!.text.toString().trim())
        }
        findViewById<TextView>(R.id.tv_right)!!.setOnClickListener {
            lsn?.onClick(1,findViewById<EditText>(R.id.etInput)!!.text.toString().trim())
        }
    }
}
