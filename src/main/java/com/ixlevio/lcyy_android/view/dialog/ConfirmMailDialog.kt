/*
 * Shows a dialog from dialog_confirm_mail whose title, message, right-button text, colour, click
 * callback and message gravity are collected through setters and applied once in onCreate.
 * initData reads the fields only when the dialog is first created, so the setters must be called
 * before show(); later calls do not update the views.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class ConfirmMailDialog(dContext: Context) : AlertDialog(dContext) {
    private var messageStr = ""
    private var titleStr = ""
    var dContext: Context = dContext
    private var rightStr = ""
    /**
     * The value -1 means "not set", so tvContent keeps the gravity from its layout.
     */
    private var gravity = -1
    private var isTouchOutside = false
    /**
     * Holds a colour resource id, not a colour value; 0 means tvRight keeps the colour from its
     * layout.
     */
    private var righeTextColor = 0

    /**
     * Defaults to a no-op so that a tap on tvRight does nothing when setBtnRight was never called.
     */
    private var clickRight:()->Unit={}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_mail)
        setCanceledOnTouchOutside(isTouchOutside)
        window!!.setBackgroundDrawable(ColorDrawable(0x0000000))
        initData()
        initListener()
    }

    fun setMessageStr(messageStr: String) {
        this.messageStr = messageStr
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }



    fun setBtnRight(rightStr:String,clickRight:()->Unit={}){
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    fun setRightTextColor(righeTextColor: Int) {
        this.righeTextColor = righeTextColor
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    private fun initData() {

        // An empty message or title hides its TextView entirely, so a dialog given only a title
        // shows no blank content line.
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
        // tvRight changes only when text is given; with an empty string it keeps the visibility
        // and text from the layout.
        if (!StringUtils.isEmpty(rightStr)) {
            findViewById<TextView>(R.id.tvRight).text = rightStr
            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        }
        if (righeTextColor != 0) {
            findViewById<TextView>(R.id.tvRight).setTextColor(ContextCompat.getColor(dContext,righeTextColor))
        }
        if (gravity != -1) {
            findViewById<TextView>(R.id.tvContent).gravity = gravity
        }
    }

    private fun initListener() {
        // The tap only runs the callback, so closing the dialog is left to that callback.
        findViewById<TextView>(R.id.tvRight).setOnClickFastListener {
            clickRight()
        }
    }

}
