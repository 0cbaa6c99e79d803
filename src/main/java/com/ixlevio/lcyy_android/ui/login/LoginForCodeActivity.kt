/*
 * Drives a login screen where the user signs in with a phone number and a one-time code, or
 * through WeChat. initView ties the phone and code LiveData from LoginForCodeViewModel to the
 * enabled state of the send-code and login buttons, and registers a local broadcast receiver for
 * WeChat results. The receiver passes the returned code to getAccessToken, which exchanges it over
 * OkHttp and then logs in through the view model on the main thread. A login by either path stores
 * the user in UserUtils, posts "login_success" on LiveEventBus and closes the screen. The city
 * switcher rewrites LocationUtils and redraws the city-specific header.
 */
package com.ixlevio.lcyy_android.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.LoginBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf2
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.dialog.ChoiceTypeBottomDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityLoginForCodeBinding
import com.ixlevio.lcyy_android.extension.isEnableBackground
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.login.bean.WechatAuthBean
import com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel
import com.ixlevio.lcyy_android.ui.mine.setting.PushSettingActivity
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_login_for_code.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The login form itself is bound to viewModel through data binding; this class mainly reacts to
 * LiveData results and click events.
 */
class LoginForCodeActivity : BaseActivity<LoginForCodeViewModel, ActivityLoginForCodeBinding>() {
    private lateinit var wxAPI: IWXAPI
    /**
     * A 60 000 ms countdown that ticks every 1 000 ms. It is created on first use and reused for
     * every code request.
     */
    private val timer by lazy {
        TimeCount(60000, 1000)
    }
    /**
     * The order must match the when branches in the city dialog: index 0 is SH, 1 is BJ and 2 is
     * GZ.
     */
    private var cityList = arrayListOf("上海","北京","广州")
    override fun layoutId(): Int {
        return R.layout.activity_login_for_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // A second IWXAPI is created after a city switch, so this handle is not fixed for the life
        // of the screen.
        wxAPI = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId)
        // Only the length is checked: "13800000000" has 11 characters and enables the button,
        // while null or any other length disables it.
        viewModel.phone.map {
            it?.length == 11
        }.observe(mContext as LifecycleOwner) {
            tvSendCode.isEnabled = it
            tvSendCode.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
        // Login needs both the 11-character phone and a non-empty code. The combined LiveData
        // recomputes when either source changes.
        CombineLiveDataOf2(viewModel.phone, viewModel.code) { phone, code ->
            phone?.length == 11 && (code != null && code.isNotEmpty())
        }.observe(mContext as LifecycleOwner) {
            tvLogin.isEnabled = it
            tvLogin.isEnableBackground(mContext, it, 45f)
        }

        val intentFilter = IntentFilter().apply {
            addAction("broadcast_weixin")
        }
        // This is paired with the unregisterReceiver call in onDestroy. Without that call the
        // receiver would outlive the activity.
        lbm.registerReceiver(wxEntryReceiver, intentFilter)
        setCityUi()
    }

    /**
     * Any location other than "BJ" or "GZ", including null, falls through to the SH background and
     * titles.
     */
    private fun setCityUi() {
        val location = LocationUtils.location
        if (location == "BJ") {
            rlContent.setBackgroundResource(R.mipmap.ic_bgd_bj)
            tvTitle.text = "北京示例商城"
            tvCity.text = "北京示例"
        } else if (location == "GZ") {
            rlContent.setBackgroundResource(R.mipmap.ic_bgd_gz)
            tvTitle.text = "广州示例商城"
            tvCity.text = "广州示例"
        } else {
            rlContent.setBackgroundResource(R.mipmap.ic_bgd_sh)
            tvTitle.text = "上海示例商城"
            tvCity.text = "上海示例"
        }
    }

    override fun initListeners() {
        ivClose.setOnClickListener {
            finishActivity()
        }
        tvLoginForPassword.setOnClickListener {
            LoginActivity.startActivity(mContext)
            finishActivity()
        }
        tvLogin.setOnClickListener {
            hideSoftInputView()
            // The user is rebuilt with only userId and mobile from the response. A null response
            // still produces a LoginBean whose fields are null.
            viewModel.loginForCode().observe(mContext as LifecycleOwner) {
                var loginBean = LoginBean()
                loginBean.userId = it?.userId
                loginBean.mobile = it?.mobile
                UserUtils.getInstance().setUser(loginBean)
                loginSuccess()
                finishActivity()
            }
        }
        tvRegister.setOnClickListener {
            // The home config must be stored before registration starts, so the register screen is
            // only opened once the config result arrives.
            viewModel.getHomeConfig().observe(mContext as LifecycleOwner) {
                HomeConfigUtils.getInstance().setHomeConfigBean(it?.body)
                RegisterForOneActivity.startActivity(mContext)
            }
        }
        tvForgetPassword.setOnClickListener {
            ForgetPasswordOneActivity.startActivity(mContext)
        }
        tvSendCode.setOnClickListener {
            // Each emission disables the button and starts the 60-second countdown. TimeCount then
            // re-enables it in onFinish.
            viewModel.loginCode.observe(mContext as LifecycleOwner) {
                tvSendCode.isEnabled = false
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }
        ivWxLogin.setOnClickListener {
            wxLogin()
        }

        llChangeCity.setOnClickListener {
            val dialog = ChoiceTypeBottomDialog(this)
            dialog.setListData(cityList)
            dialog.setOnChoiceTypeBottomListener {
                // Without a connection the city is left unchanged and the method returns before
                // LocationUtils is touched.
                if (!NetworkUtils.isConnected()) {
                    LogUtils.i("LoginActivity","切换城市","获取banner失败")
                    SensorEventUtils.getInstance().setHostUrl2Location("密码登录页切换失败", "manual_switch")
                    ToastUtils.showShort("切换商城失败，请重试")
                    return@setOnChoiceTypeBottomListener
                }
                LogUtils.i("LoginActivity","切换城市","获取banner成功")
                when (it) {
                    0 -> {
                        LocationUtils.setLocation("SH")
                    }
                    1 -> {
                        LocationUtils.setLocation("BJ")
                    }
                    2 -> {
                        LocationUtils.setLocation("GZ")
                    }
                }
                // The API is rebuilt after the location changes so it uses the wxAppId that
                // AppConfigUtils returns at this point.
                wxAPI = WXAPIFactory.createWXAPI(this@LoginForCodeActivity, AppConfigUtils.getInstance().wxAppId)
                SensorEventUtils.getInstance().setHostUrl2Location("密码登录页", "manual_switch")
                // The toast runs 500 ms later and reads locationName at that moment, so it shows
                // the newly set city.
                MyApp.handler.postDelayed(Runnable {
                    ToastUtils.showShort("已切换至${LocationUtils.locationName}商城")
                },500)
                SensorEventUtils.getInstance().setHostUrl2Location("首页", "manual_switch")
                // Other listeners on "change_base_url" receive "TYPE_LOGIN" as the payload. After
                // this, setCityUi redraws the header from the new location.
                LiveEventBus.get<Any>("change_base_url").post("TYPE_LOGIN")
                setCityUi()
            }
            dialog.show()
        }
        tvSetting.setOnClickFastListener {
            PushSettingActivity.startActivity(mContext)
        }
        ivQA.setOnClickFastListener {
            LoginQaActivity.startActivity(mContext)
        }
    }

    /**
     * Both login paths call this before finishing, so any subscriber to "login_success" hears
     * about each successful login.
     */
    fun loginSuccess(){
        LiveEventBus.get<Any>("login_success").post("")
    }

    /**
     * This is an inner class so it can reach tvSendCode. It must be cancelled in onDestroy so no
     * tick touches a destroyed view.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            tvSendCode.text = "获取验证码"
            tvSendCode.isEnabled = true
        }

        /**
         * The seconds come from integer division: 59 999 ms left shows "(59s)", and 999 ms left
         * shows "(0s)".
         */
        override fun onTick(millisUntilFinished: Long) {
            tvSendCode.isEnabled = false
            tvSendCode.text = "已发送(" + (millisUntilFinished / 1000) + "s)"
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    private fun wxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The current time in milliseconds is sent as the state value of each auth request.
        req.state = System.currentTimeMillis().toString()
        wxAPI.sendReq(req)
    }

    private val wxEntryReceiver by lazy {
        WXEntryReceiver()
    }
    private val lbm by lazy {
        LocalBroadcastManager.getInstance(mContext)
    }


    /**
     * This receives the local broadcast posted with action "broadcast_weixin". Any errCode other
     * than -4 and -2 is treated as granted, including a missing key, because getInt returns 0
     * then.
     */
    inner class WXEntryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("luck", "接收微信登录广播")
            if (intent.action == "broadcast_weixin") {
                if (intent.extras!!.getInt("errCode") != -4 && intent.extras!!.getInt("errCode") != -2) {
                    val code = intent.extras!!.getString("code")
                    Log.d("luck", "用户授权了")
                    getAccessToken(code)
                } else {
                    ToastUtils.showShort("取消微信授权")
                }
            }
        }
    }

    /**
     * This exchanges the authorization code for an auth response through the
     * sns/oauth2/access_token endpoint. The app id and secret come from AppConfigUtils.
     */
    fun getAccessToken(code: String?) {
        val url = String.format(

            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
            AppConfigUtils.getInstance().wxAppId,
            AppConfigUtils.getInstance().wxSecert,
            code
        )
        // A new client is built on every call, with 200-second connect and read timeouts.
        val client = OkHttpClient.Builder().connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS).build()
        val request: Request = Request.Builder().url(url).header("Accept", "text/plain").build()
        val call = client.newCall(request)
        // enqueue runs the request off the main thread, and these callbacks also run on an OkHttp
        // thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("luck", "wechat access token request fail: " + e.message)
                ToastUtils.showShort("微信登录失败")
            }
            override fun onResponse(call: Call, response: Response) {
                if (response.body != null) {
                    // The body can only be read once, so it is read inside fromJson. A parse
                    // exception shows the failure toast and stops here.
                    val bean = try {
                        Gson().fromJson(
                            response.body?.string(),
                            WechatAuthBean::class.java
                        )
                    } catch (e: Exception) {
                        Log.d("luck", "wechat access token parse fail: " + e.message)
                        ToastUtils.showShort("微信登录失败")
                        return
                    }
                    // Login goes ahead only when the auth response carries a unionid. Otherwise
                    // only a log line is written.
                    if (!TextUtils.isEmpty(bean.unionid)) {
                        // LiveData.observe must be called on the main thread, so the view-model
                        // call is moved there from the OkHttp callback thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.wechatLogin(bean.unionid)
                                .observe(mContext as LifecycleOwner) {
                                    if (it?.isSuccess == true) {
                                        UserUtils.getInstance().setUser(UserBindUnionIdBean.convertToLoginBean(it.data() as UserBindUnionIdBean?))
                                        loginSuccess()
                                        finishActivity()
                                    } else {
                                        var needBind = false
                                        if (it != null && it.code != null) {
                                            // A code of 9400 is the only case that offers binding.
                                            // Every other failure shows the server's msg as a
                                            // toast.
                                            if (Integer.parseInt(it.code) == 9400) {
                                                needBind = true
                                            }
                                        }

                                        if (needBind) {
                                            val confirmDialog = ConfirmAndCancelDialog(mContext)
                                            confirmDialog.setTitleStr("")
                                            confirmDialog.setMessageStr("当前微信并未绑定任何账号，是否前往绑定")
                                            confirmDialog.setBtnLeft("稍后再说")
                                            confirmDialog.setBtnRight("去绑定")
                                            confirmDialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                                                override fun onClickLeft() {
                                                    confirmDialog.dismiss()
                                                }
                                                override fun onClickRight() {
                                                    // openid and unionid from the auth response are
                                                    // handed to BindPhoneActivity. The dialog itself is
                                                    // not dismissed here.
                                                    BindPhoneActivity.startActivity(mContext,bean.openid,bean.unionid)
                                                }

                                            })
                                            confirmDialog.show()
                                        } else {
                                            ToastUtils.showShort(it?.msg)
                                        }
                                    }
                                }
                        }
                    } else {
                        Log.d("luck", "wechatAuthBean fail ")
                    }
                }
            }
        })
    }

    companion object {
        fun startActivity(context: Context) {
            val starter = Intent(context, LoginForCodeActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    /**
     * Both login paths and the back key use this, so the soft keyboard is hidden every time the
     * screen closes.
     */
    fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    /**
     * The receiver is unregistered and the timer cancelled before super.onDestroy. This stops
     * broadcasts and ticks from reaching a finished activity.
     */
    override fun onDestroy() {
        lbm.unregisterReceiver(wxEntryReceiver)
        timer.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so it goes through finishActivity and hides the keyboard. All
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
