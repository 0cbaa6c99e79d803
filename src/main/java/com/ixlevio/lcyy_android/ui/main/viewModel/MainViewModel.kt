/*
 * Runs the main screen's background server calls: analytics, home config, push binding, device
 * log, user centre, regional province lists, the password-reset check and unread counts. Calls
 * that send only use launchGo with an error handler that just logs. Calls with an answer build a
 * new MutableLiveData on each call and return it before the answer arrives, so each caller
 * observes its own instance. No call shows the loading dialog.
 */
package com.ixlevio.lcyy_android.ui.main.viewModel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.bean.ResetCheckBean
import com.ixlevio.lcyy_android.ui.main.home.bean.MessageCountBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import okhttp3.RequestBody

class MainViewModel : BaseViewModel() {

    /**
     * Both repositories are resolved on first use, not when the ViewModel is built.
     */
    private val homeRepository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    private val personRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    /** Sends an analytics report; failures are only logged. */
    fun mainActivitySensor(route: RequestBody) {
        // The repository's answer is discarded, and only a thrown error reaches the log.
        launchGo({
            homeRepository.mainSensor(route)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }

    //首页配置
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val result = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any>()
        // The whole BaseResult is kept, not only its data. If the call throws, the assignment
        // never runs and observers get no value.
        launchGo({ result.value = homeRepository.getHomeConfig(map) }, {
            LogUtils.e(it)
        }, isShowDialog = false)
        return result
    }

    /** Ties the push client id (and the Huawei token) to the logged-in user. */
    fun bindCID(cid: String, huaweiToken: String?) {
        val map = HashMap<String, Any?>()
        // The userId key carries the value returned by getToken().
        map["userId"] = UserUtils.getInstance().getToken()
        map["cid"] = cid
        // A null Huawei token is sent as an empty string, so the key is always present.
        map["huaweiToken"] = huaweiToken ?: ""
        launchGo({
            homeRepository.bindCID(map)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }

    /** Logs the user's phone, system and app version and whether notifications are allowed. */
    fun addAppPhoneLog(notificationEnabled: Boolean) {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // The device fields are read when the method runs. The version comes from
        // AppUtils.getAppVersionName().
        map["phoneBrand"] = Build.BRAND
        map["phoneModel"] = Build.MODEL
        map["systemVersion"] = Build.VERSION.RELEASE
        map["appVersion"] = AppUtils.getAppVersionName()
        map["notificationEnabled"] = notificationEnabled
        launchGo({
            homeRepository.addAppPhoneLog(map)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }

    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val result = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any>()
        // This request sends the userId key, while the mine tab's centerGetUser sends an empty
        // map.
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ personRepository.centerGetUser(map) }, {
            result.value = it
        }, isShowDialog = false)
        return result
    }

    /** Keeps the server's province lists of the regional malls for LocationUtils. */
    fun getAppLocationCity() {
        val map = HashMap<String, Any>()
        launchOnlyresult({ homeRepository.getAppLocationCity(map) }, {
            // The answer is stored under "AS_LOCATION_BEAN", so any reader must use the same key.
            // On failure putBean is not called, and whatever was stored before stays.
            AsShardPreUtils.getInstant().putBean("AS_LOCATION_BEAN", it)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }

    /** Whether the user must reset the password (code "9999" with the prompt's texts). */
    fun resetCheck(): MutableLiveData<BaseResult<ResetCheckBean>> {
        val result = MutableLiveData<BaseResult<ResetCheckBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // The whole BaseResult is returned so the caller can read its code as well as the data.
        launchGo({ result.value = homeRepository.resetCheck(map) }, {
            LogUtils.e(it)
        }, isShowDialog = false)
        return result
    }

    /** The unread notices of each kind. */
    fun getMessageCount(): MutableLiveData<MessageCountBean> {
        val result = MutableLiveData<MessageCountBean>()
        val map = HashMap<String, Any>()
        // On failure the result is never set, so observers get no value.
        launchOnlyresult({ homeRepository.getMessageCount(map) }, {
            result.value = it
        }, isShowDialog = false)
        return result
    }
}
