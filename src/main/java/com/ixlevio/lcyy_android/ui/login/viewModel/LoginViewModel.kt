/*
 * Login screen view model that turns the phone, password and code LiveData fields into request
 * maps or a JSON body and runs the repository calls through the base class's launchGo or
 * launchOnlyresult. Each public request method builds a fresh MutableLiveData, returns it at once
 * and fills it from inside the launched block, so callers must observe the returned object. The
 * two SMS paths check the error code and, while the activity is still alive, show a register
 * prompt. Other errors show a toast.
 */
package com.ixlevio.lcyy_android.ui.login.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.HomeConfigBean
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.LoginRepository
import com.ixlevio.lcyy_android.ui.login.bean.LoginCacheBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.login.bean.WxLoginRequestBean
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {//登录
    /**
     * Both repositories come from InjectorUtil lazily, on first use.
     */
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.getLoginRepository()
    }

    private val homeRepository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /**
     * Only phone starts as an empty string. The other fields start null, which is why each request
     * falls back to "".
     */
    val phone = MutableLiveData<String>().apply { value = "" }//手机号
    val password = MutableLiveData<String>()//密码
    val isLoginForPassword = MutableLiveData(true)//是否密码登陆
    val code = MutableLiveData<String>()//验证码

    //首页配置
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        // The value stays unset until homeRepository answers.
        val result = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any>()
        // An empty map is sent, and isShowDialog = false keeps the call silent.
        launchGo({ result.value = homeRepository.getHomeConfig(map) }, {
        }, isShowDialog = false)
        return result
    }

    //登录
    fun login(): MutableLiveData<BaseResult<LoginCacheBean>> {
        val result = MutableLiveData<BaseResult<LoginCacheBean>>()
        val map = HashMap<String, Any>()
        map["account"] = phone.value ?: ""
        map["password"] = password.value ?: ""
        // The error lambda is empty, so a failed login leaves result without a value.
        launchGo({ result.value = loginRepository.login(map) }, {
        })
        return result
    }

    fun wechatLogin(unionid: String): MutableLiveData<BaseResult<UserBindUnionIdBean>> {
        return MutableLiveData<BaseResult<UserBindUnionIdBean>>().also { result ->
            val bean = WxLoginRequestBean(unionid)
            // Serializes WxLoginRequestBean with fastjson and sends it as a UTF-8 JSON body rather
            // than a map.
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JSON.toJSONString(bean)
            )
            launchGo({ result.value = loginRepository.wechatLogin(body) })
        }
    }

    fun mainFragmentSensor(
        route: RequestBody
    ) {
        // The returned value is dropped and errors are only logged, with no dialog.
        launchGo({
            loginRepository.mainSensor(route)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }

    fun getLoginCode(activity: Activity): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["mobile"] = phone.value ?: ""
        // The second lambda gets the success value and the third gets an error object carrying
        // code and errMsg.
        launchOnlyresult({
            loginRepository.getLoginCode(map)
        }, {
            result.value = it
        }, {
            // Code "01" means an unregistered number. The liveness checks stop a dialog being
            // shown on an activity that is finishing or destroyed.
            if (it.code == "01" && !activity.isFinishing && !activity.isDestroyed) {
                warningRegister(activity)
            } else {
                ToastUtils.showShort(it.errMsg)
            }
        })
        return result
    }

    fun warningRegister(activity: Activity) {
        val signDialog =
            ConfirmAndCancelDialog(activity);
        signDialog.setTitleStr("");
        signDialog.setMessageStr("该手机号尚未注册，请注册");
        signDialog.setBtnLeft("取消 ");
        signDialog.setBtnRight("去注册");
        // The left button dismisses the dialog. The right button opens registration but leaves the
        // dialog open.
        signDialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickLeft() {
                signDialog.dismiss();
            }

            override fun onClickRight() {
                RegisterForOneActivity.startActivity(activity)
            }
        })
        signDialog.show();
    }

    fun loginForCode(activity: Activity): MutableLiveData<LoginCacheBean> {
        val result = MutableLiveData<LoginCacheBean>()
        val map = HashMap<String, Any>()
        map["mobile"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        launchOnlyresult({
            loginRepository.loginForCode(map)
        }, {
            result.value = it
        }, {
            // Both the code and the exact message must match. For example, code "02" with any
            // other errMsg only shows a toast.
            if (it.code == "02" && it.errMsg == "用户名未注册" && !activity.isFinishing && !activity.isDestroyed) {
                warningRegister(activity)
            } else {
                ToastUtils.showShort(it.errMsg)
            }
        })
        return result
    }
}
