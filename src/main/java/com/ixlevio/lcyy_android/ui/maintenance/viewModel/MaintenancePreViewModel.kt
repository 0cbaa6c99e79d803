/*
 * Fetches the reference picture for the maintenance form. Each preImg call starts its own request
 * and returns a new LiveData for it.
 */
package com.ixlevio.lcyy_android.ui.maintenance.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenancePreViewBean

/**
 * 维修填单的参考图（铭牌、SN 位置示意）。
 */
class MaintenancePreViewModel : BaseViewModel() {

    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    /** The reference picture; appPic is the one sized for the app. */
    fun preImg(): MutableLiveData<MaintenancePreViewBean?> {
        val data = MutableLiveData<MaintenancePreViewBean?>()
        // The request carries an empty map, with no user token in it.
        launchOnlyresult({ personRepository.getPreView(HashMap()) }, { data.value = it })
        return data
    }
}
