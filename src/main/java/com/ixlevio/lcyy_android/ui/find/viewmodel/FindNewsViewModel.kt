/*
 * Loads daily news ten items per page from the home repository and returns each page in a new
 * LiveData.
 */
package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsPageBean

/**
 * The daily-news list: one page per call (pages count from 0).
 */
class FindNewsViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * Each call returns its own LiveData, so the caller observes the instance it gets back.
     */
    fun dailyNewsPage(page: Int): MutableLiveData<DailyNewsPageBean> {
        val data = MutableLiveData<DailyNewsPageBean>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 10
        // Only the first page, page 0, shows the loading dialog; later pages load quietly.
        launchOnlyresult({ homeRepository.dailyNewsPage(map) }, { data.value = it }, isShowDialog = page == 0)
        return data
    }
}
