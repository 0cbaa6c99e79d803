/*
 * Runs the login screen, where the user signs in with phone and password, with phone and SMS code,
 * or through WeChat authorization. The form fields are bound to LiveData in LoginViewModel (phone,
 * password, code, isLoginForPassword). Click handlers check those values, call view-model requests
 * and observe the LiveData those requests return. The WeChat path takes four steps: wxLogin sends
 * an auth request, WXEntryReceiver gets the result as a local broadcast, getAccessToken trades the
 * code for a unionid over HTTP, and the unionid goes to the view model. Each successful login
 * stores a LoginBean in UserUtils, posts login_success and finishes the activity.
 */
package com.ixlevio.lcyy_android.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.LoginBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.RegexUtils
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityLoginBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.login.bean.WechatAuthBean
import com.ixlevio.lcyy_android.ui.login.viewModel.LoginViewModel
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    companion object {
        const val TAG = "LoginActivity"
        /**
         * WXEntryReceiver acts only on intents that carry this exact action string, and initView
         * registers the receiver for this action alone.
         */
        const val BROADCAST_ACTION_WEIXIN_TOKEN = "broadcast_weixin"


        /**
         * Both extras default to empty strings. initIntentData reads them back and initView copies
         * them into the view model, so a caller can open the screen with the form already filled
         * in.
         */
        fun startActivity(context: Context, mobile: String = "", pwd: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("mobile", mobile)
            intent.putExtra("pwd", pwd)
            context.startActivity(intent)
        }
    }

    /**
     * Toggled by llAgree. The tvLogin handler stops before any other check while this is false.
     */
    private var isAgree = false
    /**
     * Flipped by ivSeePassword, which uses it to pick both the eye icon and the transformation
     * method of etPassword.
     */
    private var isSeePassword = false;
    private lateinit var wxAPI: IWXAPI
    /**
     * A 60 000 ms countdown that ticks every 1 000 ms. Because it is lazy, the instance is first
     * built when a code is sent or when onDestroy calls cancel, whichever comes first.
     */
    private val timer: TimeCount by lazy { TimeCount(60000, 1000) }
    /**
     * Nullable because getStringExtra returns null when the extra is absent, and that null is then
     * pushed into the view model as is.
     */
    private var mobile: String? = ""
    private var pwd: String? = ""
    private var cityList: List<String> = arrayListOf("上海", "北京", "广州")

    override fun layoutId() = R.layout.activity_login

    override fun initIntentData() {
        mobile = intent.getStringExtra("mobile")
        pwd = intent.getStringExtra("pwd")
    }

    /**
     * The binding gets the view model before the intent values are pushed into it. The receiver is
     * registered here, ahead of any wxLogin call, so the auth-result broadcast has a listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        viewModel.phone.value = mobile
        viewModel.password.value = pwd
        // wxAPI is lateinit and is only assigned here, so wxLogin relies on initView having run
        // first.
        wxAPI = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId)
        val intentFilter = IntentFilter()
        intentFilter.addAction(BROADCAST_ACTION_WEIXIN_TOKEN)
        lbm.registerReceiver(wxEntryReceiver, intentFilter)

    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener { finishActivity() }
        tvTypePassword.setOnClickFastListener {
            viewModel.isLoginForPassword.value = true
        }
        tvTypeCode.setOnClickFastListener {
            viewModel.isLoginForPassword.value = false
        }

        etNormalPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mobile numbers must start with 1
                if (!s.isNullOrEmpty()) {
                    if (s[0] != '1') {
                        // Clearing the whole Editable calls afterTextChanged again with empty
                        // text, and the isNullOrEmpty check lets that pass silently. For example,
                        // typing "2" into an empty field wipes it and shows a single toast.
                        s.clear()
                        ToastUtils.showShort("请输入正确的手机号")
                    }
                }
            }

        })

        // LiveData also delivers its current value when the observer is added, so the labels, the
        // phone icon and the forgot-password link match the mode from the start once the mode has
        // been set. true selects password mode and false selects code mode.
        viewModel.isLoginForPassword.observe(mContext as LifecycleOwner) {
            if (it) {
                tvTypePassword.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                tvTypeCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                ivPhone.setImageResource(R.mipmap.icon_logoin_user_n)
                tvForgetPassword.visibility = View.VISIBLE
                lineForgetPassword.visibility = View.VISIBLE
            } else {
                tvTypePassword.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tvTypeCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                ivPhone.setImageResource(R.mipmap.icon_logoin_phone_n)
                tvForgetPassword.visibility = View.GONE
                lineForgetPassword.visibility = View.GONE
            }
        }
        llAgree.setOnClickFastListener {
            isAgree = !isAgree
            ivAgree.setImageResource(if (isAgree) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }
        tvUserAgreement.setOnClickFastListener {
            WebActivity.startActivity(mContext, "用户协议", WebUrlString.getInstance().USER_AGREEMENT)
        }
        tvFilePolicy.setOnClickFastListener {
            WebActivity.startActivity(mContext, "隐私政策", WebUrlString.getInstance().FILE_POLICY)
        }
        tvSendCode.setOnClickListener {
            // The string template turns a null phone into the text "null", which fails the phone
            // check instead of throwing.
            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // The countdown starts only inside the observer, that is, once the LiveData returned
            // by getLoginCode emits.
            viewModel.getLoginCode(this).observe(mContext) {
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }
        // The checks run in a fixed order: agreement, then phone format, then the field for the
        // current mode. The first failure shows a toast and returns.
        tvLogin.setOnClickListener {
            if (!isAgree) {
                ToastUtils.showShort("请您先阅读并勾选同意我们的用户协议")
                return@setOnClickListener
            }

            if (!RegexUtils.isPhoneNum("${viewModel.phone.value}".trim())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (viewModel.isLoginForPassword.value == true) {
                // For example, "12345" (5 characters after trim) is rejected. A null password
                // becomes "null" (4 characters) and is rejected too.
                if ("${viewModel.password.value}".trim().length < 6) {
                    ToastUtils.showShort("密码长度不能小于6位")
                    return@setOnClickListener
                }
            } else if (viewModel.isLoginForPassword.value == false) {
                if (!RegexUtils.isSixDigit("${viewModel.code.value}".trim())) {
                    ToastUtils.showShort("请输入正确的验证码")
                    return@setOnClickListener
                }
            }
            hideSoftInputView()
            if (viewModel.isLoginForPassword.value == true) {
                viewModel.login().observe(mContext as LifecycleOwner) {
                    LogUtils.i("hththt", System.currentTimeMillis())
                    // Code "9999" is tested before isSuccess. It shows a one-button dialog whose
                    // title and message come from the response body, with empty strings when they
                    // are missing, and the button opens ForgetPasswordOneActivity.
                    if (it?.code == "9999") {
                        val dialog = OneBtnDialog(mContext)
                        dialog.setTitleStr(it?.body?.tipTitle ?: "")
                        dialog.setMessageStr(it?.body?.tipContent ?: "")
                        dialog.setBtnStr("好的")
                        dialog.setDismiss(true)
                        dialog.setLsn {
                            ForgetPasswordOneActivity.startActivity(mContext)
                            dialog.dismiss()

                        }
                        dialog.show()

                    } else if (it != null && it.isSuccess()) {
                        // A missing userId or mobile is stored as an empty string, while href is
                        // passed through as is, possibly null.
                        val loginBean = LoginBean()
                        loginBean.setUserId(it.body?.userId ?: "")
                        loginBean.setMobile(it.body?.mobile ?: "")
                        loginBean.setHref(it.body?.href)
                        UserUtils.getInstance().setUser(loginBean)
                        loginSuccess()
                        finishActivity()
                    } else {
                        ToastUtils.showShort(it?.msg)
                    }
                }
            } else {
                // This observer reads the emitted value straight into a LoginBean, with no code
                // check in this activity.
                viewModel.loginForCode(this).observe(mContext) {
                    val loginBean = LoginBean()
                    loginBean.setUserId(it?.userId)
                    loginBean.setMobile(it?.mobile)
                    loginBean.setHref(it?.href)
                    UserUtils.getInstance().setUser(loginBean)
                    loginSuccess()
                    finishActivity()
                }
            }

        }
        tvRegister.setOnClickListener {
            // The home config is cached in HomeConfigUtils before RegisterForOneActivity opens, so
            // the register screen opens only after this request emits.
            viewModel.getHomeConfig().observe(mContext) {
                HomeConfigUtils.getInstance().setHomeConfigBean(it?.body)
                RegisterForOneActivity.startActivity(mContext)
            }
        }
        tvForgetPassword.setOnClickListener {
            ForgetPasswordOneActivity.startActivity(mContext)
        }
        ivSeePassword.setOnClickListener {
            isSeePassword = !isSeePassword
            ivSeePassword.setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            etPassword.transformationMethod =
                if (isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            etPassword.setSelection(etPassword.text.length);
        }
        ivWxLogin.setOnClickListener {
            wxLogin()
        }
    }

    /**
     * Shows the remaining seconds on tvSendCode. For example, millisUntilFinished of 59 400 gives
     * 59 by integer division.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {//计时完毕时触发
            tvSendCode.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {//计时过程显示
            tvSendCode.text = "已发送(" + millisUntilFinished / 1000 + "s)"
        }
    }

    /**
     * When errCode is auth-denied or user-cancel, it shows a toast. Any other errCode reads the
     * "code" extra and starts the token exchange. An intent with this action but no extras throws
     * at the !! operator.
     */
    inner class WXEntryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BROADCAST_ACTION_WEIXIN_TOKEN) {
                val errCode = intent.extras!!.getInt("errCode")
                if (errCode == BaseResp.ErrCode.ERR_AUTH_DENIED || errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    ToastUtils.showShort("取消微信授权")
                } else {
                    val code = intent.extras!!.getString("code")
                    Log.d("hththt", "用户授权了 code : $code")
                    getAccessToken(code)
                }

            }
        }
    }

    /**
     * Lazy, so initView and onDestroy register and unregister the same instance.
     */
    private val wxEntryReceiver: WXEntryReceiver by lazy { WXEntryReceiver() }
    /**
     * LocalBroadcastManager delivers broadcasts only inside this app's process.
     */
    private val lbm: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(mContext) }


    /**
     * Requests the snsapi_userinfo scope, with the current time in milliseconds as state. The
     * user's answer does not come back from sendReq; it arrives later as the broadcast handled by
     * WXEntryReceiver.
     */
    private fun wxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        wxAPI.sendReq(req)
    }

    /**
     * Formats the app id, the secret from AppConfigUtils and the auth code into the oauth2
     * access_token request. A null code is formatted as the text "null".
     */
    fun getAccessToken(code: String?) {
        LogUtils.a(
            "hththt",
            AppConfigUtils.getInstance().wxAppId
        )
        val url = java.lang.String.format(
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
            AppConfigUtils.getInstance().wxAppId,
            AppConfigUtils.getInstance().wxSecert,
            code
        )
        // Builds a new client for each call, with 200-second connect and read timeouts. enqueue
        // runs the request on an OkHttp background thread, so both callbacks run there as well.
        val httpClient = OkHttpClient.Builder().connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS).build()
        httpClient.newCall(Request.Builder().url(url).header("Accept", "text/plain").build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.e(TAG, e)
                    ToastUtils.showShort("微信登录失败")

                }
                override fun onResponse(call: Call, response: Response) {
                    if (response.body != null) {
                        val gson = Gson()
                        // If parsing throws, onResponse shows a toast and returns, so no login is
                        // attempted.
                        val wechatAuthBean: WechatAuthBean = try {
                            gson.fromJson(
                                response.body?.string(),
                                WechatAuthBean::class.java
                            )
                        } catch (e: Exception) {
                            LogUtils.e(TAG, e)
                            ToastUtils.showShort("微信登录失败")
                            return
                        }
                        // Only a non-empty unionid goes on, and otherwise the parsed bean is only
                        // logged. The follow-up is launched on Dispatchers.Main because
                        // LiveData.observe must be called on the main thread, while this callback
                        // runs on a background thread.
                        if (!TextUtils.isEmpty(wechatAuthBean.unionid)) {
                            GlobalScope.launch(Dispatchers.Main) {
                                viewModel.wechatLogin(wechatAuthBean.unionid)
                                    .observe(mContext as LifecycleOwner) {
                                        if (it != null && it.isSuccess()) {
                                            //有绑定的手机号
                                            UserUtils.getInstance().setUser(UserBindUnionIdBean.convertToLoginBean(it.data()))
                                            loginSuccess()
                                            finishActivity()
                                        } else {
                                            // The code is parsed with toInt(), so a non-numeric
                                            // code throws NumberFormatException, and a null
                                            // response skips this branch. In the dialog, the left
                                            // button only dismisses it. The right button opens
                                            // BindPhoneActivity with the openid and unionid of
                                            // this auth response and leaves the dialog open.
                                            if (it?.code?.toInt() == 9400) {
                                                //没有绑定的手机号
                                                var dialog = ConfirmAndCancelDialog(mContext)
                                                dialog.setTitleStr("")
                                                dialog.setMessageStr("当前微信并未绑定任何账号，是否前往绑定")
                                                dialog.setBtnLeft("稍后再说")
                                                dialog.setBtnRight("去绑定")
                                                dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                                                    override fun onClickLeft() {
                                                        dialog.dismiss()
                                                    }

                                                    override fun onClickRight() {
                                                        //获取 openid 和 unionId 手机号，跳转页面
                                                        BindPhoneActivity.startActivity(
                                                            mContext,
                                                            wechatAuthBean.openid,
                                                            wechatAuthBean.unionid
                                                        )
                                                    }
                                                })
                                                dialog.show();

                                            } else {
                                                ToastUtils.showShort(it?.msg)
                                            }
                                        }
                                    }
                            }
                        } else {
                            LogUtils.d("获取微信访问token wechatAuthBean fail ", wechatAuthBean.toString())
                        }
                    }
                }

            })
    }

    /**
     * Posts an empty-string payload under the "login_success" key. Every LiveEventBus observer of
     * that key is notified.
     */
    fun loginSuccess() {
        LiveEventBus.get<Any>("login_success").post("");
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }


    /**
     * Hides the soft keyboard after calling finish(). It is shared by the title back button, the
     * back key and every successful login path.
     */
    fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    /**
     * Unregisters the receiver added in initView and stops any running countdown before the base
     * class teardown runs.
     */
    override fun onDestroy() {
        lbm.unregisterReceiver(wxEntryReceiver)
        timer.cancel()
        super.onDestroy()
    }



    /**
     * The back key is consumed and sent through finishActivity so the keyboard is also hidden.
     * Other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
