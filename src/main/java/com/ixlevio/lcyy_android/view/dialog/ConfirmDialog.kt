/*
 * Shows a two-button confirmation dialog. Its setters store the title, message, button labels,
 * button colours and click actions in fields, and none of these reach the views until onCreate
 * runs. onCreate inflates the layout and hides the close icon. It then calls initData to copy the
 * stored values onto the views and initListener to wire the clicks. Settings must therefore be
 * made before the dialog is first shown, because later changes never reach the views.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class ConfirmDialog(var dContext: Context) : AlertDialog(dContext) {
    /**
     * Has no setter and stays false, so touching outside the dialog never cancels it.
     */
    private var isTouchOutside = false
    /**
     * The colour fields hold colour resource ids for the button text, and 0 means the layout's
     * colour is kept.
     */
    private var leftTextColor = 0
    private var righeTextColor = 0
    @JvmField var messageStr = ""
    @JvmField var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    private var gravity = -1
    /**
     * Both handlers default to no-ops, so a button whose setter was never called does nothing when
     * clicked.
     */
    private var clickLeft = {}
    private var clickRight = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_select)
        setCanceledOnTouchOutside(isTouchOutside)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The close icon is hidden each time onCreate runs, and showIvClose is the only place that
        // makes it visible.
        findViewById<ImageView>(R.id.ivClosex).visibility = View.GONE

        // Both steps look views up in the layout set above, so they must follow setContentView.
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

    /**
     * Aligns the message with this gravity; -1 keeps the layout's alignment.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * Looks the icon up in the dialog's content view, so it depends on the layout that onCreate
     * sets and on the hiding done there.
     */
    fun showIvClose() {
        findViewById<ImageView>(R.id.ivClosex).visibility = View.VISIBLE
    }

    private fun initData() {
        // An empty message hides the message view rather than showing a blank text line, and the
        // title below is handled the same way.
        if (!StringUtils.isEmpty(messageStr)) {
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContent).text = messageStr
        } else {
            findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        }
        if (!StringUtils.isEmpty(titleStr)) {
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = titleStr
        } else {
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        }
        // A button is made visible only when it has a label. With an empty label, the layout's own
        // text and visibility for that button stay.
        if (!StringUtils.isEmpty(leftStr)) {
            findViewById<TextView>(R.id.tvLeft).text = leftStr
            findViewById<TextView>(R.id.tvLeft).visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(rightStr)) {
            findViewById<TextView>(R.id.tvRight).text = rightStr
            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        }
        // The stored value is resolved as a colour resource through the context, so an ARGB value
        // must not be passed here.
        if (righeTextColor != 0) {
            findViewById<TextView>(R.id.tvRight).setTextColor(ContextCompat.getColor(dContext, righeTextColor))
        }
        if (leftTextColor != 0) {
            findViewById<TextView>(R.id.tvLeft).setTextColor(ContextCompat.getColor(dContext, leftTextColor))
        }
        if (gravity != -1) {
            findViewById<TextView>(R.id.tvContent).gravity = gravity
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClosex).setOnClickFastListener {
            dismiss()
        }

        // Button clicks only run the stored lambdas and, unlike the close icon, never dismiss. A
        // caller who wants the dialog closed calls dismiss inside its lambda.
        findViewById<TextView>(R.id.tvLeft).setOnClickFastListener {
            clickLeft.invoke()
        }

        findViewById<TextView>(R.id.tvRight).setOnClickFastListener {
            clickRight.invoke()
        }
    }
}
