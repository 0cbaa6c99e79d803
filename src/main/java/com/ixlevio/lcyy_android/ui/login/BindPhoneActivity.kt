/*
 * Binds a phone number to an account identified by an openId and unionId received through the
 * launching intent. The user proves ownership either with a password or with an SMS code, switched
 * through the view model's isLoginForPassword flag, and must tick the agreement toggle before
 * confirming. Confirm validates the input locally, then calls userBindUnionId; on success it
 * stores the user and closes the login screens, and on failure it reacts to specific result codes.
 * A sixty-second countdown timer relabels the send-code button and is cancelled on every exit
 * path.
 */
package com.ixlevio.lcyy_android.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.RegexUtils
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityBindPhoneBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import kotlinx.android.synthetic.main.activity_bind_phone.*

/**
 *绑定手机页面
 */
class BindPhoneActivity : BaseActivity<AddPersonDataViewModel, ActivityBindPhoneBinding>() {
    // Flipped only by the llAgree click; confirm refuses to proceed while it is false.
    private var isAgree = false
    private var confirmDialog: ConfirmDialog? = null
    // Sixty seconds in one-second ticks, so the button label counts down through about 60 updates;
    // created on first access, which may be the cancel call on exit.
    private val timer: TimeCount by lazy {
        TimeCount(60000, 1000)
    }

    override fun layoutId() = R.layout.activity_bind_phone

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout the view model whose phone, password, code and isLoginForPassword
        // values the listeners below read.
        mBinding?.viewModel = viewModel
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickFastListener {
            finishActivity()
        }
        // Any text not starting with '1' is wiped whole: typing "2" clears the field and shows a
        // toast, while an empty field is left untouched.
        etNormalPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (null == s) {
                    return
                } else if (s.isNotEmpty() && s[0] != '1') {
                    s.clear()
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Checks run in a fixed order (agreement, phone, then the check for the current mode), and
        // the first failure toasts and stops. A null LiveData value becomes the text "null"
        // through the string template, so a missing password has length 4 and is rejected.
        tvConfirm.setOnClickListener {
            if (!isAgree) {
                ToastUtils.showShort("请您先阅读并勾选同意我们的用户协议")
                return@setOnClickListener
            }
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }

            if (viewModel.isLoginForPassword.value == true) {
                val password = "${viewModel.password.value}".trim()
                if (password.length < 6) {
                    ToastUtils.showShort("密码长度不能小于6位")
                    return@setOnClickListener
                }
            }
            if (viewModel.isLoginForPassword.value == false) {
                val code = "${viewModel.code.value}".trim()
                if (!RegexUtils.isSixDigit(code)) {
                    ToastUtils.showShort("请输入正确的验证码")
                    return@setOnClickListener
                }
            }
            // On success the returned data is converted to a login bean and stored as the current
            // user. Both login screens and this page are then closed, so the user returns to
            // whatever was below them.
            viewModel.userBindUnionId(this).observe(mContext) {
                if (it?.isSuccess() == true) {
                    UserUtils.getInstance().setUser(
                        UserBindUnionIdBean.convertToLoginBean(it.data() as UserBindUnionIdBean))
                    AppManager.getInstance().finishActivity(LoginActivity::class.java)
                    AppManager.getInstance().finishActivity(LoginForCodeActivity::class.java)
                    finishActivity()

                } else {
                    // Code 8010 offers registration. Code 9401 shows a one-button notice, skipped
                    // while a previous one is still showing. Any other failure toasts the server
                    // message.
                    if (it?.code?.toInt() == 8010){
                        warningRegister(this)
                    }else if (it?.code?.toInt() == 9401){
                        if (confirmDialog?.isShowing == true) return@observe
                        confirmDialog = ConfirmDialog(mContext)
                        confirmDialog?.apply {
                            setTitleStr("信息提示")
                            setMessageStr("该账号已被其它微信绑定，如有问题请联系工作人员")
                            setBtnRight("确定") {
                                dismiss()
                            }
                            show()
                        }
                    }else{
                        ToastUtils.showShort(it?.msg)
                    }
                }
            }

        }

        // Swaps between showing and masking the password. The selection call puts the cursor back
        // at the end after the transformation change.
        ivSeePassword.setOnClickListener {
            isSeePassword = !isSeePassword
            ivSeePassword.setImageResource(
                if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden
            )
            etPassword.transformationMethod = if (isSeePassword) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            etPassword.setSelection(etPassword.text.length)
        }
        // The phone number is validated before asking the view model to send a code. Each value
        // the returned LiveData emits shows a toast and starts the countdown.
        tvSendCode.setOnClickFastListener {
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickFastListener
            }
            viewModel.getWechatBindCode(this).observe(mContext) {
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }

        // The tab clicks only set the flag; the observer at the end of this method restyles both
        // tabs and the phone icon.
        tvTypePassword.setOnClickFastListener {
            viewModel.isLoginForPassword.value = true
        }
        tvTypeCode.setOnClickFastListener {
            viewModel.isLoginForPassword.value = false
        }
        llAgree.setOnClickFastListener {
            isAgree = !isAgree
            ivAgree.setImageResource(
                if (isAgree) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
            )
        }
        tvUserAgreement.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "用户协议", WebUrlString.getInstance().USER_AGREEMENT
            )
        }
        tvFilePolicy.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "隐私政策", WebUrlString.getInstance().FILE_POLICY
            )
        }
        // True highlights the password tab and shows the user icon; false highlights the code tab
        // and shows the phone icon.
        viewModel.isLoginForPassword.observe(mContext) {
            if (it) {
                tvTypePassword.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                tvTypeCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                ivPhone.setImageResource(R.mipmap.icon_logoin_user_n)
            } else {
                tvTypePassword.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tvTypeCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                ivPhone.setImageResource(R.mipmap.icon_logoin_phone_n)
            }
        }
    }

    // False means the password is masked, matching the initial icon choice in the toggle above.
    private var isSeePassword = false
    // Two-button prompt. The left button only dismisses it; the right button finishes the given
    // activity and opens the first registration step.
    fun warningRegister(activity: Activity) {

        val dialog = ConfirmAndCancelDialog(activity)
        dialog.titleStr = ""
        dialog.messageStr = "该手机号尚未注册，请注册"
        dialog.setBtnLeft("取消 ")
        dialog.setBtnRight("去注册")
        dialog.lsn = object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickLeft() {
                dialog.dismiss()
            }

            override fun onClickRight() {
                activity.finish()
                RegisterForOneActivity.startActivity(activity)
            }
        }
        dialog.show()
    }

    /**
     * 关闭页面
     */
    private fun finishActivity() {
        // Cancelling first stops pending ticks from relabelling the button after the page closes;
        // the keyboard is hidden as part of the same exit.
        timer.cancel()
        finish()
        hideSoftInputView()
    }

    override fun onDestroy() {
        // Covers exits that bypass finishActivity, such as the system destroying the page.
        timer.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through finishActivity, so it gets the same timer cancel and
        // keyboard hiding as the title back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initIntentData() {
        // Reads the extras written by the companion startActivity; the view model uses them in its
        // bind and code requests.
        viewModel.openId = intent.getStringExtra("openId")
        viewModel.unionId = intent.getStringExtra("unionId")
    }

    /**
     * 验证码倒计时，60秒
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, truncated: 59000 ms remaining shows as "已发送(59s)".
            tvSendCode.text = "已发送(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            // Restores the original label once the sixty seconds run out.
            tvSendCode.text = "获取验证码"
        }
    }

    companion object {
        /**
         * Puts the extras under the same keys that initIntentData reads back.
         */
        fun startActivity(context: Context, openId: String, unionId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("openId", openId)
            intent.putExtra("unionId", unionId)
            context.startActivity(intent)
        }
    }
}
