/*
 * Wraps person and home repository calls for a settings screen, each returning LiveData. Every
 * method builds a HashMap of request parameters, creates a fresh MutableLiveData, passes a
 * repository call and a result callback to launchOnlyresult, and returns the LiveData before any
 * result arrives. Callers must observe the returned object, and each call sends a new request with
 * its own LiveData.
 */
package com.ixlevio.lcyy_android.ui.mine.setting.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.main.bean.InviterBean
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean

class SettingViewModel : BaseViewModel() {
    /**
     * Both repositories are resolved through InjectorUtil on first access, not when the view model
     * is created.
     */
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val params = HashMap<String, Any>()
        // The userId parameter is filled from the stored token, as in the inviter requests below.
        params["userId"] = UserUtils.getInstance().getToken()
        val data = MutableLiveData<CenterUserBean>()
        launchOnlyresult(
            { personRepository.centerGetUser(params) },
            {
                // Assigning value rather than posting requires this callback to run on the main
                // thread.
                data.value = it
            }
        )
        return data
    }


    //获取最新版本的APK信息
    fun appUpdateForSetting(): MutableLiveData<UpdateBean> {
        val data = MutableLiveData<UpdateBean>()
        val map = HashMap<String, Any>()
        // Always sends the literal platform ANDROID, and unlike the other requests no user id is
        // sent.
        map["platform"] = "ANDROID"
        launchOnlyresult(
            { homeRepository.appUpdateForSetting(map) },
            {
                data.value = it
            }
        )

        return data
    }

    //   添加邀请人
    fun addInviter(salesMobile: String): MutableLiveData<InviterBean> {
        val data = MutableLiveData<InviterBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["salesMobile"] = salesMobile
        launchOnlyresult(
            {
                homeRepository.addInviter(map)
            },
            {
                data.value = it
            }
        )
        return data
    }

    fun getInviter():MutableLiveData<String>{
        val data = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            {
                homeRepository.getInviter(map)
            },
            {
                data.value = it
            }
        )
        return data
    }

}
