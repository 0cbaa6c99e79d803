package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoBean

/**
 * The video player's paging: more videos of the list it was opened from (the find tab's feed, or
 * the video list's chosen types and label).
 */
class FindVideoListViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /** True while a page is being fetched. */
    var isRequestMore = false

    private var typeNoStr: String = ""

    fun setTypeNoStr(typeNoStr: String) {
        this.typeNoStr = typeNoStr
    }

    /** The page after the ones shown: from the find tab's feed when [isHome], else from the type list. */
    fun videoTypePageAfter(page: Int, labelId: String, isHome: Boolean): MutableLiveData<HomeFindVideoBean> {
        val data = MutableLiveData<HomeFindVideoBean>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 10
        if (!isHome) {
            map["typeNos"] = typeNoStr
            map["labelId"] = labelId
        }
        launchOnlyresult(
            { if (isHome) homeRepository.videoHomePage(map) else homeRepository.videoTypePage(map) },
            { data.value = it },
            { data.value = null },
            { isRequestMore = false },
            isShowDialog = false
        )
        return data
    }
}
