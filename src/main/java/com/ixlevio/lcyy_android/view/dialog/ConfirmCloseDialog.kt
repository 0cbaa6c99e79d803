/*
 * Shows a confirmation dialog with an optional title and message, up to two text buttons, and a
 * close icon that dismisses it. The setters only store values; onCreate runs on the first show()
 * and reads them once through initData, so they must be called before showing. Left and right taps
 * only invoke the stored callbacks and leave dismissing to them.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import kotlinx.android.synthetic.main.dialog_confirm_select_close.*

class ConfirmCloseDialog(//Context 上下文
    var dContext: Context
) : AlertDialog(dContext) {

    private var isTouchOutside: Boolean = false
    private var leftTextColor: Int = 0
    private var righeTextColor: Int = 0
    private var messageStr = ""
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    // -1 means no alignment override; any other value, for example Gravity.CENTER, is applied to
    // the message view's gravity.
    private var gravity = -1
    private var clickLeft: () -> Unit = {}
    private var clickRight: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_select_close)
        // isTouchOutside is never changed, so a tap outside the dialog never cancels it.
        setCanceledOnTouchOutside(isTouchOutside)
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initData()
        initListener()
    }


    fun setMessageStr(messageStr: String) {
        this.messageStr = messageStr
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setBtnLeft(leftStr: String, clickLeft: () -> Unit = {}) {
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    fun setBtnRight(rightStr: String, clickRight: () -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    fun setRightTextColor(righeTextColor: Int) {
        this.righeTextColor = righeTextColor
    }

    fun setLeftTextColor(leftTextColor: Int) {
        this.leftTextColor = leftTextColor
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    private fun initData() {
        // Title and message are set to GONE when empty, so the layout does not reserve space for
        // them.
        if (!StringUtils.isEmpty(messageStr)) {
            tvContent.visibility = View.VISIBLE
            tvContent.text = messageStr
        } else {
            tvContent.visibility = View.GONE
        }

        if (!StringUtils.isEmpty(titleStr)) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = titleStr
        } else {
            tvTitle.visibility = View.GONE
        }

        // A button is made visible only when it has text; otherwise its visibility stays as the
        // layout declares it.
        if (!StringUtils.isEmpty(leftStr)) {
            tvLeft.text = leftStr
            tvLeft.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(rightStr)) {
            tvRight.text = rightStr
            tvRight.visibility = View.VISIBLE
        }

        // Colors are resource ids resolved against dContext; 0 keeps the layout's color.
        if (righeTextColor != 0) {
            tvRight.setTextColor(ContextCompat.getColor(dContext, righeTextColor))
        }

        if (leftTextColor != 0) {
            tvLeft.setTextColor(ContextCompat.getColor(dContext, leftTextColor))
        }

        if (gravity != -1) {
            // 设置文本对齐
            tvContent.gravity = gravity
        }


    }

    private fun initListener() {
        // The close icon is the only control here that dismisses the dialog directly.
        ivClose.setOnClickFastListener { dismiss() }
        tvLeft.setOnClickFastListener { clickLeft() }
        tvRight.setOnClickFastListener { clickRight() }
    }

}
