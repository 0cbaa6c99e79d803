/*
 * Shows a centered dialog whose text field starts with the given email, with a title that depends
 * on isInvoice. The confirm button trims the input and blocks a non-empty value that fails the
 * email check by showing a toast. Otherwise it hides the keyboard, passes the value to changeEmail
 * and dismisses the dialog. The cancel button and a tap on the outer layout hide the keyboard and
 * dismiss without calling back. An ACTION_DOWN outside the window also hides the keyboard before
 * the default touch handling runs.
 */
package com.ixlevio.lcyy_android.ui.mine.send_document.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogInputEmailBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class InputEmailDialog constructor(
    var mContext: Context, var email: String,var isInvoice:Boolean=false,
    var changeEmail: (String) -> Unit,
) :
    AlertDialog(mContext) {
    private val mBinding: DialogInputEmailBinding =
        DialogInputEmailBinding.inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        //允许弹窗内的输入框弹出软键盘
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.tvTitle.text = if(isInvoice) "请填写正确的邮箱地址\r\n以确保订单发票能够正常发送" else "请填写正确的邮箱地址\r\n以确保商品证件能够正常发送"
        mBinding.etInput.setText(email)
        mBinding.etInput.setSelection(mBinding.etInput.text.length)
        // The 500 ms delay lets onCreate return and the window appear before the keyboard is
        // requested.
        MyApp.handler.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etInput)
        },500)
    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener {
            hidSoftInput(mBinding.etInput)
            dismiss()
        }
        mBinding.tvRight.setOnClickFastListener {
            val email = mBinding.etInput.text.toString().trim()
            // Empty input is let through on purpose, so changeEmail can receive an empty string;
            // only non-empty text that fails the check is rejected.
            if (!StringUtils.isEmpty(email) && !RegexUtils.isEmail(email)) {
                ToastUtils.showShort("请输入正确的邮箱")
                return@setOnClickFastListener
            }
            hidSoftInput(mBinding.etInput)
            changeEmail.invoke(email)
            dismiss()
        }
        mBinding.ll.setOnClickFastListener {
            hidSoftInput(mBinding.etInput)
            dismiss()
        }
        //拦截内容区域的点击，避免触发外层关闭
        mBinding.llContent.setOnClickFastListener {

        }
    }

    private var lsn: InputEmailDialog.CallBack? = null

    fun setCallBack(lsn: InputEmailDialog.CallBack?) {
        this.lsn = lsn
    }
    /**
     * Clears focus first so the field does not pull the keyboard back up, then hides it in two
     * ways.
     */
    private fun hidSoftInput(etInput: EditText) {
        etInput.clearFocus()
        //隐藏软键盘
        val imm: InputMethodManager =
            etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etInput.windowToken, 0)
        KeyboardUtils.hideSoftInput(etInput)
    }
    /**
     * This override only adds hiding the keyboard; super still does the cancel-on-outside-touch
     * enabled in onCreate.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isShowing) {
            val context = context
            if (shouldCloseOnTouch(context, event)) {
                hidSoftInput(findViewById(R.id.et_input))
            }
        }
        return super.onTouchEvent(event)
    }
    private fun shouldCloseOnTouch(context: Context, event: MotionEvent): Boolean {
        val eventAction = event.action
        // Only ACTION_DOWN counts, so a gesture hides the keyboard once rather than on every move.
        return if (eventAction != MotionEvent.ACTION_DOWN) {
            false
        } else isOutOfBounds(context, event) && window!!.peekDecorView() != null
    }
    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        // Coordinates are relative to the decor view. For example, with width 600 and slop 16, x =
        // 610 still counts as inside and x = 620 counts as outside.
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }
    interface CallBack {
        fun onClick(num: Int, token: String)
    }


}
