/*
 * Shows a confirmation dialog with a text field. Its setters collect the title, message, hint,
 * labels, colours, a length limit and click actions, and these are applied only when onCreate
 * runs. onCreate inflates the layout and sets up the window: animation, transparent background,
 * keyboard support, centring and display width. Then initData copies the stored values onto the
 * views and initListener wires the two buttons. The right button passes the trimmed field text to
 * its lambda, which is where the caller reads the input. Settings must be made before the dialog
 * is first shown, and neither button dismisses the dialog on its own.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class ConfirmInputDialog(var hContext: Context) : AlertDialog(hContext) {
    /**
     * Has no setter, so touching outside never cancels the dialog.
     */
    private var isTouchOutside = false
    /**
     * The colour fields hold colour resource ids, and 0 means the layout's colour is kept.
     */
    private var leftTextColor = 0
    private var righeTextColor = 0
    private var messageStr = ""
    private var titleStr = ""
    private var inputHint = ""
    private var leftStr = ""
    private var rightStr = ""
    /**
     * The maximum number of characters the field accepts, which stays 255 unless setInputMaxLength
     * is called before showing.
     */
    private var inputMaxLength = 255
    private var gravity = -1
    private var clickLeft = {}
    /**
     * Receives the field's trimmed text when the right button is clicked.
     */
    private var clickRight: (inputStr: String) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_input)
        setCanceledOnTouchOutside(isTouchOutside)
        // Uses the dialog_anim style for the window's enter and exit animations.
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Allow the soft keyboard to show for the input field
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window!!.setGravity(Gravity.CENTER)
        val manager = window!!.windowManager
        val display = manager.defaultDisplay
        // The window's attribute object gets the display width in pixels and a horizontal margin
        // of 0.
        val params = window!!.attributes
        params.width = display.width
        params.horizontalMargin = 0f
        // Both calls look views up in the layout set above, so they must come after
        // setContentView.
        initData()
        initListener()
    }

    fun setMessageStr(messageStr: String) {
        this.messageStr = messageStr
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setInputHint(hint: String) {
        inputHint = hint
    }

    fun setBtnLeft(leftStr: String, clickLeft: () -> Unit = {}) {
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    /**
     * The handler gets the field text after trim, so typed "  ok " arrives as "ok" and an empty
     * field gives "".
     */
    fun setBtnRight(rightStr: String, clickRight: (inputStr: String) -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    /**
     * Only initData reads this value, so changing it after the dialog has been shown leaves the
     * field's limit unchanged.
     */
    fun setInputMaxLength(inputMaxLength: Int) {
        this.inputMaxLength = inputMaxLength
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
        if (!StringUtils.isEmpty(leftStr)) {
            findViewById<TextView>(R.id.tvLeft).text = leftStr
            findViewById<TextView>(R.id.tvLeft).visibility = View.VISIBLE
        }
        // A button is made visible only when it has a label; with an empty label the layout's
        // visibility and text remain.
        if (!StringUtils.isEmpty(rightStr)) {
            findViewById<TextView>(R.id.tvRight).text = rightStr
            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        }
        // The hint is replaced only when one was given; otherwise the layout's hint stays.
        if (!StringUtils.isEmpty(inputHint)) {
            findViewById<EditText>(R.id.etMessage).hint = inputHint
        }
        // The stored id is resolved as a colour resource through hContext.
        if (righeTextColor != 0) {
            findViewById<TextView>(R.id.tvRight).setTextColor(ContextCompat.getColor(hContext, righeTextColor))
        }
        if (leftTextColor != 0) {
            findViewById<TextView>(R.id.tvLeft).setTextColor(ContextCompat.getColor(hContext, leftTextColor))
        }
        // A gravity other than -1 aligns the message.
        if (gravity != -1) {
            findViewById<TextView>(R.id.tvContent).gravity = gravity
        }
        // Assigning a new array replaces any filters the layout set on the field. With the default
        // of 255, typing stops at 255 characters, and pasting 300 characters into an empty field
        // keeps the first 255.
        findViewById<EditText>(R.id.etMessage).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputMaxLength))
    }

    private fun initListener() {
        // Neither click dismisses the dialog, so callers call dismiss inside their lambdas when
        // needed.
        findViewById<TextView>(R.id.tvLeft).setOnClickFastListener {
            clickLeft.invoke()
        }

        findViewById<TextView>(R.id.tvRight).setOnClickFastListener {
            // The text is read when the button is clicked, so the handler sees whatever the field
            // holds at that moment.
            clickRight.invoke(findViewById<EditText>(R.id.etMessage).text.toString().trim())
        }
    }
}
