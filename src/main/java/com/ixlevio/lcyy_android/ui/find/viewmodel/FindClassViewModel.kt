package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.find.bean.CourseProduceBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseProduceInputData
import com.ixlevio.lcyy_android.ui.find.bean.VideoTypeBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.RegularData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The course list: its course types (the filter chips), the product-type filter (online,
 * offline, both) and the courses page by page (pages count from 0).
 */
class FindClassViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /** The chosen course type numbers, comma separated; empty means all types. */
    var typeNoStr: String = ""

    /** The chosen product type ("" all, "1" online, "2" offline, "3" online and offline). */
    var productType: String? = ""

    private val checkAll = MutableLiveData(true)

    private val productTypeList: ArrayList<RegularData> = arrayListOf(
        RegularData("", "全部", true),
        RegularData("1", "线上课"),
        RegularData("2", "线下课"),
        RegularData("3", "线上+线下课")
    )

    /** Whether "all" is chosen instead of single course types. */
    fun isCheckAll(): MutableLiveData<Boolean> = checkAll

    fun getProductTypeList(): ArrayList<RegularData> = productTypeList

    fun courseTypeList(): MutableLiveData<ArrayList<VideoTypeBean>> {
        val data = MutableLiveData<ArrayList<VideoTypeBean>>()
        launchOnlyresult({ homeRepository.courseTypeList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun courseProductList(page: Int): MutableLiveData<CourseProduceBean> {
        val data = MutableLiveData<CourseProduceBean>()
        val input = CourseProduceInputData(typeNoStr, productType ?: "", page)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(input)
        )
        launchOnlyresult({ homeRepository.courseProductList(requestBody) }, { data.value = it }, isShowDialog = page == 0)
        return data
    }
}
