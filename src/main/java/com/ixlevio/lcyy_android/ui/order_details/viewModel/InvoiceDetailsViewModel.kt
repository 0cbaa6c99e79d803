/*
 * Builds invoice and order requests for the current user and runs them on the repositories from
 * InjectorUtil, each through the base class's launchOnlyresult. Every public call makes a new
 * MutableLiveData, starts the request and returns that LiveData at once. The LiveData gets a value
 * only when the result callback runs, so callers must observe it. The shared orderId LiveData
 * should be set before the order-scoped calls, since they read its current value.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order_details.bean.ChangeInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 *Description:发票相关
 *
 */
class InvoiceDetailsViewModel : BaseViewModel() {
    /**
     * The repositories are created lazily, on first use, and are then reused by every later call
     * on this instance.
     */
    private val orderRepository by lazy { InjectorUtil.getOrderRepository() }
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }
    private val addressRepository by lazy { InjectorUtil.getAddressRepository() }
    /**
     * Only the current value is read: a call made while it is null sends an empty string as the
     * order id.
     */
    val orderId = MutableLiveData<String>()

    /**
     * This is a property getter, so every read makes a new LiveData and a new request. Read it
     * once and keep the result. It is the only call here that passes isShowDialog = false.
     */
    val userAuthStatus: MutableLiveData<CenterUserBean> get() {
        val mutableLiveData = MutableLiveData<CenterUserBean>()
        val baseRequest = HashMap<String, Any>()
        baseRequest["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            {
                addressRepository.getUserAuth(baseRequest)
            },
            {
                mutableLiveData.value = it
            },
            isShowDialog = false
        )
        return mutableLiveData

    }

    /**
     * The result callback writes the response into this method's own LiveData, so two calls give
     * two separate LiveData streams.
     */
    fun orderDetail(): MutableLiveData<OrderDetailsBean> {
        val mutableLiveData = MutableLiveData<OrderDetailsBean>()
        val baseRequest = HashMap<String, Any>()
        baseRequest["userId"] = UserUtils.getInstance().getToken()
        baseRequest["orderId"] = orderId.value ?: ""
        launchOnlyresult(
            {
                orderRepository.getOrderDetails(baseRequest)
            },
            {
                mutableLiveData.value = it
            })
        return mutableLiveData
    }

    //修改订单发票
    fun modifyOrderInvoice(
        invoiceType: String,
        invoiceId: String
    ): MutableLiveData<Any> {
        val mutableLiveData = MutableLiveData<Any>()
        // Unlike the map-based calls, this request posts a JSON body. ChangeInvoiceBean takes the
        // token, order id, invoice type and invoice id in this order, and that order must match
        // its constructor.
        val content = ChangeInvoiceBean(
            UserUtils.getInstance().getToken(),
            orderId.value ?: "",
            invoiceType,
            invoiceId
        )
        // The charset in the content type tells the server how to decode the JSON text from
        // fastjson.
        val body: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(content)
        )
        launchOnlyresult(
            {
                orderRepository.modifyOrderInvoice(body)
            },
            {
                mutableLiveData.value = it
            })
        return mutableLiveData
    }

    //获取订单对应的发票信息
    fun invoiceList(): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        // The fetched invoice list is delivered unchanged. The orderId value is read when this
        // call is made.
        val mutableLiveData = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val baseRequest = HashMap<String, Any>()
        baseRequest["userId"] = UserUtils.getInstance().getToken()
        baseRequest["orderId"] = orderId.value ?: ""
        launchOnlyresult(
            {
                orderRepository.invoiceList(baseRequest)
            },
            {
                mutableLiveData.value = it
            })
        return mutableLiveData
    }

    /**
     * The order id sent is this method's argument, not the shared orderId LiveData, so it can
     * target any order.
     */
    fun receiveOrder(orderId: String): MutableLiveData<Any> {
        val mutableLiveData = MutableLiveData<Any>()
        val baseRequest = HashMap<String, Any>()
        baseRequest["userId"] = UserUtils.getInstance().getToken()
        baseRequest["orderId"] = orderId
        launchOnlyresult(
            {
                orderRepository.receiveOrder(baseRequest)
            },
            {
                mutableLiveData.value = it
            })
        return mutableLiveData
    }
    //获取用户邮箱及是否设置默认发送邮箱
    fun sendInvoiceGetInfo(): MutableLiveData<SendRecordGetInfoBean> {
        // This request has no orderId and uses personRepository, so it can run before any order is
        // chosen.
        val mutableLiveData = MutableLiveData<SendRecordGetInfoBean>()
        val baseRequest = HashMap<String, Any>()
        baseRequest["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            {
                personRepository.sendInvoiceGetInfo(baseRequest)
            },
            {
                mutableLiveData.value = it
            }
        )
        return mutableLiveData
    }
    //发送发票到邮箱
    fun sendInvoiceDownloadCertificate(
        email: String,
        defaultEmail: Int,
        autoSendOrderInvoice: Int
    ): MutableLiveData<Any> {
        val mutableLiveData = MutableLiveData<Any>()
        val baseRequest = HashMap<String, Any>()
        baseRequest["userId"] = UserUtils.getInstance().getToken()
        baseRequest["orderId"] = orderId.value ?: ""
        baseRequest["dataEmail"] = email
        // Both flags go into the request as the caller's Int values, with no check or mapping
        // here.
        baseRequest["defaultEmail"] = defaultEmail
        baseRequest["autoSendOrderInvoice"] = autoSendOrderInvoice
        launchOnlyresult(
            {
                personRepository.sendInvoiceDownloadCertificate(baseRequest)
            },
            {
                mutableLiveData.value = it
            }
        )
        return mutableLiveData
    }
}
