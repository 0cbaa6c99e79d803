/*
 * Builds each course-order request and hands it, through launchOnlyresult, to the lazily fetched
 * order repository. Every method creates a fresh MutableLiveData, passes a lambda that writes the
 * result into it, and returns it, so the caller must observe that returned instance. The list and
 * refund calls send a JSON body built by jsonBody, while details, cancel and invoices send a plain
 * map holding orderId.
 */
package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListData
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The user's course orders: the list by status (pages count from 0), one order's details,
 * cancelling, asking for a refund and the order's invoice applications.
 */
open class CourseOrderListViewModel : BaseViewModel() {

    /**
     * Fetched on first use; protected so the detail and pay-success subclasses reuse the same
     * calls.
     */
    protected val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * Wraps a JSON string as a UTF-8 JSON request body; page 0 of all orders, for example, becomes
     * {"page":0,"pageSize":10,"orderStatus":""}.
     */
    private fun jsonBody(json: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)

    /** One page of the orders with [orderStatus] ("" for all); [complete] runs when the answer is in. */
    fun courseOrderList(page: Int, orderStatus: String, complete: () -> Unit): MutableLiveData<CourseOrderListBean> {
        val data = MutableLiveData<CourseOrderListBean>()
        val map = JSONObject()
        map["page"] = page
        map["pageSize"] = 10
        map["orderStatus"] = orderStatus
        // Four lambdas are passed: the request, one that posts the page, one that posts null, and
        // one that calls complete; list loads never ask for a dialog.
        launchOnlyresult(
            { orderRepository.courseOrderList(jsonBody(map.toString())) },
            { data.value = it },
            { data.value = null },
            { complete() },
            isShowDialog = false
        )
        return data
    }

    fun getCourseOrderDetails(orderId: String): MutableLiveData<CourseOrderListData> {
        val data = MutableLiveData<CourseOrderListData>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launchOnlyresult({ orderRepository.getCourseOrderDetails(map) }, { data.value = it })
        return data
    }

    fun courseOrderCancel(orderId: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        // A null result is posted as "" so the observer still receives a non-null value.
        launchOnlyresult({ orderRepository.courseOrderCancel(map) }, { data.value = it ?: "" })
        return data
    }

    /** Asks for a refund of the order, giving the reason. */
    fun courseOrderRefundSubmit(orderId: String, refundRemark: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = JSONObject()
        map["orderId"] = orderId
        map["refundRemark"] = refundRemark
        launchOnlyresult({ orderRepository.courseOrderRefundSubmit(jsonBody(map.toString())) }, { data.value = it ?: "" })
        return data
    }

    fun orderInvoiceListForCourse(orderId: String): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val data = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launchOnlyresult({ orderRepository.orderInvoiceListForCourse(map) }, { data.value = it })
        return data
    }
}
