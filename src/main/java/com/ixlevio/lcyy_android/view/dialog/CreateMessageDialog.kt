/*
 * Shows a centred text-entry dialog that is prefilled with message and passes the trimmed text to
 * confirm. onCreate sets up the window, initViews then fills the field and raises the keyboard,
 * and initListener wires the two buttons. Both buttons hide the keyboard before dismissing, and
 * only tvConfirm calls confirm.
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
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_core.app.MyApp
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class CreateMessageDialog(var mContext: Context, var message: String?, var confirm: (msg:String) -> Unit) :
    AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_create_message)
        setCanceledOnTouchOutside(false)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // While this flag is set, the dialog window can keep the soft keyboard from appearing, so
        // it is cleared to let the input method open for etMessage.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<EditText>(R.id.etMessage).setText(message)
        // Setting the selection to the text length puts the cursor after any prefilled message,
        // for example at index 5 for "hello".
        findViewById<EditText>(R.id.etMessage).setSelection(findViewById<EditText>(R.id.etMessage).text.length)
        // show the keyboard after a short delay
        MyApp.handler.postDelayed({ KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.etMessage)) }, 200)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvCancel).setOnClickFastListener {
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etMessage))
            dismiss()

        }
        // The text is read after dismiss(), and confirm gets the trimmed content, which is an
        // empty string when only spaces were typed.
        findViewById<TextView>(R.id.tvConfirm).setOnClickFastListener {
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etMessage))
            dismiss()
            confirm(findViewById<EditText>(R.id.etMessage).text.toString().trim())

        }
    }


}
