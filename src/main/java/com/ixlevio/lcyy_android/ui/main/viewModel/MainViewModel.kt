package com.ixlevio.lcyy_android.ui.main.viewModel

import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import okhttp3.RequestBody

class MainViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /** Sends an analytics report; failures are only logged. */
    fun mainActivitySensor(route: RequestBody) {
        launchGo({
            homeRepository.mainSensor(route)
        }, {
            LogUtils.e(it)
        }, isShowDialog = false)
    }
}
