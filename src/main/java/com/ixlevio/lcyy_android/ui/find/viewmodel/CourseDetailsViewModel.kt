/*
 * Loads one course's details by id and hands them out through a new LiveData for each request.
 */
package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.find.bean.CourseProductDetailsBean

/**
 * One course: its details (pictures, price, time, place, stock).
 */
class CourseDetailsViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /** The course shown. */
    var courseId: String = ""

    /**
     * Reads courseId when called, so set it before calling; otherwise the field's default value is
     * sent as the id.
     */
    fun courseProductDetails(): MutableLiveData<CourseProductDetailsBean> {
        val data = MutableLiveData<CourseProductDetailsBean>()
        val map = HashMap<String, Any?>()
        map["id"] = courseId
        launchOnlyresult({ homeRepository.courseProductDetails(map) }, { data.value = it })
        return data
    }
}
