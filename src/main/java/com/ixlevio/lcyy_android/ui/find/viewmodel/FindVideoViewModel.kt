package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.find.bean.LabelDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.VideoTypeBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoBean

/**
 * The video list: its video types (the filter chips), the label it was opened for, and the
 * videos of the chosen types page by page (pages count from 0).
 */
class FindVideoViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /** The chosen type numbers, comma separated; empty means all types. */
    var typeNoStr: String = ""

    private val checkAll = MutableLiveData(true)

    /** Whether "all" is chosen instead of single types. */
    fun isCheckAll(): MutableLiveData<Boolean> = checkAll

    fun videoTypeList(labelId: String): MutableLiveData<ArrayList<VideoTypeBean>> {
        val data = MutableLiveData<ArrayList<VideoTypeBean>>()
        val map = HashMap<String, Any?>()
        map["labelId"] = labelId
        launchOnlyresult({ homeRepository.videoTypeList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun videoLabelDetails(labelId: String): MutableLiveData<LabelDetailsBean> {
        val data = MutableLiveData<LabelDetailsBean>()
        val map = HashMap<String, Any?>()
        map["id"] = labelId
        launchOnlyresult({ homeRepository.videoLabelDetails(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun videoTypePage(page: Int, labelId: String): MutableLiveData<HomeFindVideoBean> {
        val data = MutableLiveData<HomeFindVideoBean>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 10
        map["typeNos"] = typeNoStr
        map["labelId"] = labelId
        launchOnlyresult({ homeRepository.videoTypePage(map) }, { data.value = it }, isShowDialog = page == 0)
        return data
    }
}
