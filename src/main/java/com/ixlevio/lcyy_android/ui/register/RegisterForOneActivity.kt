/*
 * Runs a registration screen where the user enters a phone number, SMS code, clinic name and
 * password through the data-binding view model. Clicks change local state (the agreement and
 * password-visibility flags) and feed view-model LiveData values into a validation chain in the
 * next-step handler. That handler calls register() and, on a result, stores the user and opens the
 * main screen. Sending a code starts a 60-second countdown shown on the send button, and onDestroy
 * cancels it. The back arrow, the login link and the hardware back key all go through
 * finishActivity, which makes sure a login screen remains.
 */
package com.ixlevio.lcyy_android.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.RegexUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityRegisterForOneBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.login.LoginForCodeActivity
import com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import kotlinx.android.synthetic.main.activity_register_for_one.*

/**
 * description  注册交互类
 */
class RegisterForOneActivity : BaseActivity<RegisterForOneViewModel, ActivityRegisterForOneBinding>() {


    // Starts false, so the user must tap the agreement row once before the next-step check passes.
    private var isAgree:Boolean=false // 是否同意协议
    private var isSeePassword:Boolean=false

    // Lazy, so one timer instance is created on first use; it runs for 60000 ms with a tick every
    // 1000 ms.
    private val timer by lazy {
        TimeCount(60000, 1000)
    }


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, RegisterForOneActivity::class.java)
            context.startActivity(intent)
        }
    }



    override fun layoutId() = R.layout.activity_register_for_one

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * 初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's binding the view model so that its fields, such as phone and code,
        // are filled from the inputs.
        mBinding?.viewModel = viewModel
    }

    override fun initData(isLoadShow: Boolean) {

    }


    override fun initListeners() {

        // 返回按钮
        myTitleView.ivBack.setOnClickListener { finishActivity() }
        // 去登陆页面
        tvLogin.setOnClickListener { finishActivity() }

        // 切换密码的显示与隐藏
        ivSeePassword.setOnClickListener {
            isSeePassword = !isSeePassword
            ivSeePassword.setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            etPassword.transformationMethod = if (isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Moves the cursor to the end after the transformation is swapped, so typing continues
            // after the existing text.
            etPassword.setSelection(etPassword.text.length)
        }
        
        etNormalPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == false) {
                    // Any text whose first character is not 1 is wiped entirely, not just that
                    // character; for example, typing 8 empties the field and shows the
                    // phone-number toast.
                    if (s[0] != '1') {
                        s.clear()
                        ToastUtils.showShort("请输入正确的手机号")
                    }
                }
            }
        })

        // 发送验证码
        tvSendCode.setOnClickListener {
            // A null phone value becomes the text "null" in the template, which fails the phone
            // check, so an empty field is rejected here.
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())){
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // 调用发送验证码的接口
            viewModel.senSms(this).observe(mContext as LifecycleOwner) {
                // Runs each time the returned LiveData emits, so the countdown starts only after
                // this success callback and not on the click itself.
                ToastUtils.showShort("验证码发送成功")
                // 开启计时器
                timer.start()
            }
        }

        // 同意协议
        llAgree.setOnClickListener {
            isAgree = !isAgree
            ivAgree.setImageResource(if (isAgree) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }

        // 用户协议
        tvUserAgreement.setOnClickFastListener {
            WebActivity.startActivity(mContext,"用户协议", WebUrlString.getInstance().USER_AGREEMENT)
        }

        // 隐私政策
        tvFilePolicy.setOnClickFastListener {
            WebActivity.startActivity(mContext,"隐私政策", WebUrlString.getInstance().FILE_POLICY)
        }

        // 下一步
        tvNest.setOnClickListener {
            // The checks run in order and stop at the first failure, so each click shows at most
            // one toast: phone, six-digit code, non-empty clinic name, a password of at least 6
            // characters after trimming, then agreement.
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!RegexUtils.isSixDigit("${viewModel.code.value}".trim())){
                ToastUtils.showShort("验证码长度不能小于6位")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(viewModel.clinicName.value)){
                ToastUtils.showShort("请输入诊所名称")
                return@setOnClickListener
            }
            // A null password becomes "null", which has 4 characters, so it fails this length
            // check.
            if ("${viewModel.password.value}".trim().length < 6 ){
                ToastUtils.showShort("密码长度不能小于6位")
                return@setOnClickListener
            }
            if (!isAgree){
                ToastUtils.showShort("请阅读并同意注册协议")
                return@setOnClickListener
            }
            viewModel.register().observe(mContext as LifecycleOwner) { bean ->
                ToastUtils.showShort("注册成功")
                // The user is stored before the login_success event is posted, so anything
                // reacting to that event can already read it.
                UserUtils.getInstance().setUser(bean)
                LiveEventBus.get<Any>("login_success").post("")
                AppManager.getInstance().finishActivity(RegisterForOneActivity::class.java)
                MainActivity.startActivity(mContext)
                finish()
                // 隐藏键盘
                hideSoftInputView()
            }

        }

    }

    /**
     * 重写onKeyDown方法，点击手机返回键时，关闭当前页面&返回到登陆页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true to consume the back key, so the default back handling does not also run
        // after finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun finishActivity() {
        // Opens LoginActivity only when AppManager reports that neither login screen is present,
        // so closing this screen does not leave the user without one.
        if (!AppManager.getInstance().isHaveSomeActivity(LoginActivity::class.java) && !AppManager.getInstance().isHaveSomeActivity(
                LoginForCodeActivity::class.java)){
            LoginActivity.startActivity(mContext)
        }
        finish()
        // 隐藏键盘
        hideSoftInputView()
    }


    override fun onDestroy() {
        // Cancels the countdown so that onTick and onFinish stop updating the button after the
        // activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }

    /**
     *  验证码倒计时
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            tvSendCode.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {// 用于显示倒计时
            // Integer division drops the fraction, so 59400 ms left shows as 59s.
            tvSendCode.text = "已发送(${millisUntilFinished/1000}s)"
        }
    }



}
