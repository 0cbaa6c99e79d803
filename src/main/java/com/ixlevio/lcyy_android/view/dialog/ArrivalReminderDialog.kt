/*
 * A centered, full-width dialog collects two positive whole numbers, a quantity and a number of
 * days, and hands them to the confirm callback as trimmed strings. onCreate sets up the window,
 * then initViews and initListener wire the generated view references from the layout. Plus and
 * minus buttons change each field by one within a range of 1 to 999. A text watcher on each field
 * turns a typed value of zero into 1. Cancel and confirm both hide the keyboard for both fields
 * before dismissing, and confirm first refuses empty fields.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import kotlinx.android.synthetic.main.dialog_arrival_reminder.*

class ArrivalReminderDialog (
    var mContext: Context,
    var confirm: (num: String,day: String) -> Unit,
): AlertDialog(mContext) {

    // Window setup comes after setContentView, and the init calls come last because the generated
    // view references only resolve once the content layout is set.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_arrival_reminder)
        setCanceledOnTouchOutside(true)
        val window = window!!
        window.setWindowAnimations(R.style.dialog_anim)  // 添加动画

        window?.setBackgroundDrawable(ColorDrawable(0))
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) // 允许弹出软键盘

        //设置dialog的位置居中
        window!!.setGravity(Gravity.CENTER)

        //全屏dialog
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        // The width is taken from the default display, so the dialog spans the screen with no side
        // margin.
        lp.width = display.width
        lp.horizontalMargin = 0f //此处可以设置dialog距离两边的间距

        initViews()
        initListener()
    }

    private fun initViews() {
        // Selecting the whole current text means the first keystroke replaces the value instead of
        // appending to it.
        etCheckNum.setSelection(0, etCheckNum.text.length)
        etCheckDay.setSelection(0, etCheckDay.text.length)

        // The keyboard request is posted 500 ms later on the app-wide handler, which gives the
        // dialog window time to appear and take focus first.
        MyApp.handler.postDelayed({
            KeyboardUtils.showSoftInput(etCheckNum)
        }, 500)
    }

    private fun initListener() {
        //数量加
        tvAddNum.setOnClickFastListener {
            // An empty field becomes "1". At 999 the value stays and a toast shows. Otherwise the
            // value goes up by one, so "41" becomes "42".
            var editNum = etCheckNum.text.toString().trim()
            if (StringUtils.isEmpty(editNum)) {
                etCheckNum.setText("1")
            } else if (editNum.toInt() == 999) {
                ToastUtils.showShort("已经到最大值了")
            } else {
                etCheckNum.setText((editNum.toInt() + 1).toString())
            }
            // setText puts the cursor back at the start, so it is moved to the end of the new
            // text.
            val text: Editable? = etCheckNum?.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }

        //数量减
        tvReduceNum.setOnClickFastListener {
            // Pressing minus on "1" writes "0", and the watcher below turns that back into "1", so
            // the field never stays below 1. Values at or below zero are reset to "1".
            var editNum = etCheckNum.text.toString().trim()
            if (StringUtils.isEmpty(editNum)) {
                etCheckNum.setText("1")
            } else if (editNum.toInt() <= 0) {
                etCheckNum.setText("1")
            } else {
                etCheckNum.setText((editNum.toInt() - 1).toString())
            }
            val text: Editable? = etCheckNum?.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }

        //防止输入0
        etCheckNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text such as "00" also parses to zero. The setText call re-enters this watcher,
                // but "1" is not zero, so the second pass changes nothing.
                if (!StringUtils.isEmpty(s.toString().trim()) && s.toString().toInt() == 0) {
                    etCheckNum.setText("1")
                    etCheckNum.setSelection(etCheckNum.text.length)
                }
            }
        })

        //天数加
        tvAddDay.setOnClickFastListener {
            // The day field follows the same rules as the quantity field: empty gives 1, 999 is
            // the cap, and each press adds one.
            var editNum  = etCheckDay.text.toString().trim()
            if (StringUtils.isEmpty(editNum)) {
                etCheckDay.setText("1")
            } else if(editNum.toInt() == 999){
                ToastUtils.showShort("已经到最大值了")
            } else {
                etCheckDay.setText((editNum.toInt() + 1).toString())
            }
            val text: Editable? = etCheckDay?.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }

        //天数减
        tvReduceDay.setOnClickFastListener {
            // The day field mirrors the quantity minus button, so "1" goes to "0" and the day
            // watcher restores it to "1".
            var editNum  = etCheckDay.text.toString().trim()
            if (StringUtils.isEmpty(editNum)) {
                etCheckDay.setText("1")
            } else if(editNum.toInt() <= 0){
                etCheckDay.setText("1")
            } else {
                etCheckDay.setText((editNum.toInt() - 1).toString())
            }
            val text: Editable? = etCheckDay?.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }

        //防止输入0
        etCheckDay?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s.toString().trim()) && s.toString().toInt() == 0) {
                    etCheckDay.setText("1")
                    etCheckDay.setSelection(etCheckDay.text.length)
                }
            }
        })

        //取消
        tvCancel.setOnClickFastListener {
            // Both fields are cleared, since either one may hold focus when cancel is pressed.
            hidSoftInput(etCheckNum)
            hidSoftInput(etCheckDay)
            dismiss()
        }

        //完成
        tvConfirm.setOnClickFastListener {
            // Only emptiness is checked here. The callback gets the trimmed strings and runs
            // before the keyboard is hidden and the dialog closes.
            var editNum  = etCheckNum.text.toString().trim()
            var editDay  = etCheckDay.text.toString().trim()
            if (StringUtils.isEmpty(editNum)) {
                ToastUtils.showShort("请先输入需求数量")
                return@setOnClickFastListener
            }

            if (StringUtils.isEmpty(editDay)) {
                ToastUtils.showShort("请先输入需求时间")
                return@setOnClickFastListener
            }

            confirm(editNum,editDay)
            hidSoftInput(etCheckNum)
            hidSoftInput(etCheckDay)
            this.dismiss()
        }
    }

    //关闭软键盘
    private fun hidSoftInput(etInput:EditText) {
        // Focus is dropped first, then the keyboard is hidden through the field's window token.
        etInput.clearFocus() //使edittext失去焦点
        val manager = etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(etInput.windowToken, 0)
    }
}
