/*
 * Drives the code-login screen. phone and code are bound to the form, and loginCode and
 * loginForCode read them at call time, so the code is sent to whatever number is in phone when it
 * is requested. Each request returns a new LiveData. getHomeConfig and wechatLogin hand back the
 * whole BaseResult rather than just the body.
 */
package com.ixlevio.lcyy_android.ui.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.bean.HomeConfigBean
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.LoginRepository
import com.ixlevio.lcyy_android.ui.login.bean.LoginCacheBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.login.bean.WxLoginRequestBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The code-login screen: phone and code typed into the form, the login code request, login by
 * code, WeChat login and the home config the register screen needs.
 */
class LoginForCodeViewModel : BaseViewModel() {
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.getLoginRepository()
    }

    private val homeRepository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    val phone = MutableLiveData<String>().apply { value = "" }//手机号
    val code = MutableLiveData<String>()//验证码

    /**
     * Each read sends a login code to [phone] and gives a new LiveData that is set once the code
     * is sent.
     */
    val loginCode: MutableLiveData<Any>
        get() {
            val result = MutableLiveData<Any>()
            val map = HashMap<String, Any>()
            // A null phone is sent as an empty string; no format check happens here.
            map["mobile"] = phone.value ?: ""
            launchOnlyresult({
                loginRepository.getLoginCode(map)
            }, {
                result.value = it
            })
            return result
        }

    //首页配置
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val result = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any>()
        // The second lambda is empty, so nothing here sets result when it runs.
        launchGo({ result.value = homeRepository.getHomeConfig(map) }, {
        }, isShowDialog = false)
        return result
    }

    fun loginForCode(): MutableLiveData<LoginCacheBean> {
        val result = MutableLiveData<LoginCacheBean>()
        val map = HashMap<String, Any>()
        // Both values are read at call time, and a null becomes an empty string.
        map["mobile"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        launchOnlyresult({
            loginRepository.loginForCode(map)
        }, {
            result.value = it
        })
        return result
    }

    fun wechatLogin(unionid: String): MutableLiveData<BaseResult<UserBindUnionIdBean>> {
        // also returns the LiveData right after the request starts; result is filled in later.
        return MutableLiveData<BaseResult<UserBindUnionIdBean>>().also { result ->
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JSON.toJSONString(WxLoginRequestBean(unionid))
            )
            // Only the block is passed, so launchGo's default values apply to its other
            // parameters.
            launchGo({ result.value = loginRepository.wechatLogin(body) })
        }
    }
}
