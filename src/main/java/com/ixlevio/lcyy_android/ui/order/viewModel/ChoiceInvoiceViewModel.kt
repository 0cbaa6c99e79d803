/*
 * Serves the invoice-choice page: it lists the user's invoice titles, removes one by id and
 * submits invoicing for a course order. Each method returns a new LiveData right away and sets it
 * from the success callback. The title requests send the token under userId in a map, while
 * courseOrderBlue posts the input bean as a UTF-8 JSON body serialized by fastjson.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseOrderBlueInputBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 选择发票：用户的发票抬头列表、删除抬头、课程订单开票。invoiceTypeList 是页面传入的可选发票类型。
 */
class ChoiceInvoiceViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * Filled and read by the page; no method here reads or changes it.
     */
    val invoiceTypeList = ArrayList<PayTypeBean>()

    fun getUserInvoiceList(): MutableLiveData<ArrayList<UserInvoiceBean>?> {
        val result = MutableLiveData<ArrayList<UserInvoiceBean>?>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ orderRepository.getUserInvoiceList(map) }, { result.value = it })
        return result
    }

    /**
     * The posted value is the raw server result typed Any?, so observers react to the update
     * itself rather than to its content.
     */
    fun userInvoiceRemove(id: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["id"] = id
        launchOnlyresult({ orderRepository.userInvoiceRemove(map) }, { result.value = it })
        return result
    }

    //课程订单开票
    fun courseOrderBlue(input: CourseOrderBlueInputBean): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(input)
        )
        launchOnlyresult({ orderRepository.courseOrderBlue(body) }, { result.value = it })
        return result
    }
}
