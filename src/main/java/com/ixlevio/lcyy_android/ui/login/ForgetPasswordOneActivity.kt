/*
 * Collects a phone number and a verification code as the first step of a password reset, then
 * passes both on to the second step. The click handlers read phone and code from the view model.
 * The send button asks the view model for a code, and when that call's result is observed it
 * starts a 60-second countdown shown on the same button. The next button checks both values
 * locally and calls verifyForgetCode. It opens ForgetPasswordTwoActivity only when a userId comes
 * back.
 */
package com.ixlevio.lcyy_android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.LoginBean
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.RegexUtils
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityForgetPasswordOneBinding
import com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel

class ForgetPasswordOneActivity : BaseActivity<ForgetPasswordOneViewModel, ActivityForgetPasswordOneBinding>() {

    //倒计时
    private val timer: TimeCount by lazy { TimeCount(60000, 1000) }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the view model to the layout binding; the handlers below read phone and code from
        // the view model, not from the EditTexts.
        getMBinding()?.viewModel = viewModel as ForgetPasswordOneViewModel
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initListeners() {

        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            //返回
            finishActivity()
        }

        findViewById<TextView>(R.id.tvSendCode).setOnClickListener {
            // A null phone value becomes the text "null" through the string template, so it fails
            // the phone check and stops here with a toast.
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            //获取忘记密码验证码
            viewModel.getForgetCode(this).observe(mContext) {
                ToastUtils.showShort("验证码发送成功")
                // The countdown starts only when the request's observer fires, on success, not when
                // the button is pressed.
                timer.start()
            }
        }

        findViewById<EditText>(R.id.etNormalPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Any input whose first character is not 1 wipes the whole field, so typing 2 or
                // pasting a number that starts with 2 leaves it empty. Clearing runs this watcher
                // again with an empty Editable, and the emptiness check lets that pass.
                if (!s.isNullOrEmpty()) {
                    if (s[0].toString() != "1") {
                        //如果首位不是1自动清空
                        //清空
                        s.clear()
                        ToastUtils.showShort("请输入正确的手机号")
                    }
                }

            }
        })

        findViewById<TextView>(R.id.tvNest).setOnClickListener {
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // The code is checked in two steps: if it is empty after trimming it gets one message,
            // and if it has fewer than 6 characters it gets another. A null code becomes "null",
            // which has 4 characters, so it lands on the 验证码错误 branch. Codes longer than 6
            // characters are not rejected here.
            if (StringUtils.isEmpty("${viewModel.code.value}".trim())
            ) {
                ToastUtils.showShort("请输入正确的验证码")
                return@setOnClickListener
            } else if (
                "${viewModel.code.value}".trim().length < 6
            ){
                ToastUtils.showShort("验证码错误")
                return@setOnClickListener
            }


            // Navigation happens only when both the result bean and its userId are non-null;
            // otherwise nothing is shown. Phone and code fall back to empty strings because the
            // start method takes non-null strings.
            viewModel.verifyForgetCode().observe(mContext) { bean: LoginBean? ->
                bean?.let {
                    it.userId?.let { userId ->
                        ForgetPasswordTwoActivity.startActivity(
                            mContext,
                            userId,
                            viewModel.phone.value ?: "",
                            viewModel.code.value ?: ""
                        )
                    }
                }
            }
        }

    }

    private fun finishActivity() {
        finish()
        //关闭软键盘
        hideSoftInputView()
    }

    /**
     * The back key is consumed and routed through finishActivity, so the soft keyboard is hidden
     * as well; other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Stops any further ticks, whose callbacks look up tvSendCode with findViewById, while the
        // activity is being destroyed.
        timer.cancel()
        super.onDestroy()
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_forget_password_one

    }

    companion object {
        fun startActivity(
            context: Context
        ) {
            // Opens step one with no extras.
            context.startActivity(Intent(context, ForgetPasswordOneActivity::class.java))
        }
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) { //构造方法，第一个参数是总时间，第二个参数是每隔多少毫秒
        override fun onFinish() {
            //当超出时间为0时回调此方法
            findViewById<TextView>(R.id.tvSendCode).text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) { //当过了倒计时间隔会回调此方法
            // Shows whole seconds left, truncated, so 45300 ms remaining shows as 已发送(45s);
            // onFinish restores the original label.
            findViewById<TextView>(R.id.tvSendCode).text = "已发送(${millisUntilFinished / 1000}s)"
        }
    }

}
