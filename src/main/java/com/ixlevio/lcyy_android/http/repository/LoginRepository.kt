/*
 * Wraps the login, registration, verification-code, password-reset and WeChat-login calls as
 * suspend functions. Each one passes its argument through and returns the server's BaseResult
 * unchanged. Depending on the method, callers build either a parameter map or a finished JSON
 * RequestBody. Nothing is checked, converted or cached here, and anything the service call throws
 * goes on to the caller.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.bean.LoginBean
import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.login.bean.LoginCacheBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import okhttp3.RequestBody

/**
 * Forwards the view models' login calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class LoginRepository : BaseModel() {

    /**
     * The service is created on the first call of any method, from the shared RetrofitClient. Each
     * repository class holds its own ApiService object.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun getForgetCode(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.getForgetCode(sendCodeMap)
    suspend fun getLoginCode(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.getLoginCode(sendCodeMap)
    /**
     * Password login and code login both answer with a LoginCacheBean, while register and
     * verifyForgetCode answer with a LoginBean.
     */
    suspend fun login(sendCodeMap: Map<String, Any?>): BaseResult<LoginCacheBean> = mService.login(sendCodeMap)
    suspend fun loginForCode(sendCodeMap: Map<String, Any?>): BaseResult<LoginCacheBean> = mService.loginForCode(sendCodeMap)
    suspend fun mainSensor(route: RequestBody): BaseResult<Any> = mService.mainSensor(route)
    suspend fun register(sendCodeMap: Map<String, Any?>): BaseResult<LoginBean> = mService.register(sendCodeMap)
    suspend fun resetPwd(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.resetPwd(sendCodeMap)
    suspend fun senSms(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.senSms(sendCodeMap)
    suspend fun verifyForgetCode(sendCodeMap: Map<String, Any?>): BaseResult<LoginBean> = mService.verifyForgetCode(sendCodeMap)
    suspend fun verifyRegisterCode(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.verifyRegisterCode(sendCodeMap)
    suspend fun wechatLogin(route: RequestBody): BaseResult<UserBindUnionIdBean> = mService.wechatLogin(route)
}
