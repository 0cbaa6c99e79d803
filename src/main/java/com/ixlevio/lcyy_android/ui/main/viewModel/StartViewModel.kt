package com.ixlevio.lcyy_android.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.helper.AreaWareHouseHelper
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.event.Message
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.bean.ShowMainPopupBean
import com.ixlevio.lcyy_android.ui.main.bean.StartPageEnablePageBean
import okhttp3.RequestBody

class StartViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /** The app configuration the server answered at start-up. */
    val config = MutableLiveData<String>()

    /**
     * Loads the app configuration; when it has been answered (or has failed) the screen gets
     * message 0 and goes on with the home config and the start-page ad.
     */
    fun getConfig() {
        val map = HashMap<String, Any>()
        launchGo({
            config.value = homeRepository.config(map).data()
        }, {
            LogUtils.e(it)
        }, {
            defUI.msgEvent.postValue(Message(0))
        }, isShowDialog = false)
    }

    //首页配置
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val result = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any>()
        launchGo({ result.value = homeRepository.getHomeConfig(map) }, {
            result.value = null
        }, isShowDialog = false)
        return result
    }

    /** The main screen's pop-up, answered null when there is none or the call fails. */
    fun showMainPopup(): MutableLiveData<ShowMainPopupBean?> {
        val result = MutableLiveData<ShowMainPopupBean?>()
        val map = HashMap<String, Any>()
        launchOnlyresult({ homeRepository.showMainPopup(map) }, {
            result.value = it
        }, {
            result.value = null
        }, isShowDialog = false)
        return result
    }

    /** The warehouse the user ships from, kept in AreaWareHouseHelper for the request headers. */
    fun areaWareHouse() {
        val map = HashMap<String, Any>()
        launchOnlyresult({ homeRepository.areaWareHouse(map) }, {
            if (it != null) {
                if (!it.userSwitchWarehouse.isNullOrEmpty()) {
                    AreaWareHouseHelper.setAreaWareHouseStr(it.userSwitchWarehouse, it.userSwitchWarehouseName)
                } else {
                    AreaWareHouseHelper.setAreaWareHouseStr(it.userDefaultWarehouse, it.userDefaultWarehouseName)
                }
            }
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }

    /** The start-page ad in force; an empty bean when there is none or the call fails. */
    fun startPageEnablePage(): MutableLiveData<StartPageEnablePageBean?> {
        val result = MutableLiveData<StartPageEnablePageBean?>()
        val map = HashMap<String, Any>()
        launchOnlyresult({ homeRepository.startPageEnablePage(map) }, {
            result.value = it
        }, {
            result.value = StartPageEnablePageBean()
        }, isShowDialog = false)
        return result
    }

    /** Sends the start page's analytics report; failures are only logged. */
    fun mainFragmentSensor(route: RequestBody) {
        launchGo({
            homeRepository.mainSensor(route)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }
}
