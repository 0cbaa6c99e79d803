/*
 * Loads the amount of a shop order or a repair work order and starts its payment. orderMap
 * supplies the token and the order id for most calls, sending a null id as an empty string; the
 * repair details use workOrderNo instead. Set orderType before calling payAlipay or payWxpay,
 * because both add it only when it is non-empty. getWxScheme and getZfbScheme take the type as an
 * argument instead. Each method returns a fresh LiveData set on success.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.MaintenanceOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean

/**
 * 在线支付：商城订单或维修工单（orderType 为 "EMO"）的金额与支付宝 / 微信支付。
 */
class OnlinePayViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * While this is empty, the two app-pay methods send no orderType key.
     */
    var orderType: String = ""

    private fun orderMap(orderId: String?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId ?: ""
        return map
    }

    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean?> {
        val result = MutableLiveData<OrderDetailsBean?>()
        launchOnlyresult({ orderRepository.getOrderDetails(orderMap(orderId)) }, { result.value = it })
        return result
    }

    /** The repair work order with its payment. */
    fun getMaintenanceOrderDetails(orderId: String?): MutableLiveData<MaintenanceOrderBean?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // Repair orders are looked up by work order number, so this map is built without orderMap.
        map["workOrderNo"] = orderId ?: ""
        val result = MutableLiveData<MaintenanceOrderBean?>()
        launchOnlyresult({ orderRepository.getMaintenanceOrderDetails(map) }, { result.value = it })
        return result
    }

    fun payAlipay(orderId: String?): MutableLiveData<AliPayBean?> {
        val map = orderMap(orderId)
        map["payType"] = "ALIPAY_APP"
        if (orderType.isNotEmpty()) {
            map["orderType"] = orderType
        }
        val result = MutableLiveData<AliPayBean?>()
        launchOnlyresult({ orderRepository.payAlipay(map) }, { result.value = it })
        return result
    }

    fun payWxpay(orderId: String?): MutableLiveData<AppWechat?> {
        val map = orderMap(orderId)
        map["payType"] = "WXPAY_APP"
        if (orderType.isNotEmpty()) {
            map["orderType"] = orderType
        }
        val result = MutableLiveData<AppWechat?>()
        launchOnlyresult({ orderRepository.payWxpay(map) }, { result.value = it })
        return result
    }

    /**
     * The orderType parameter shadows the property, and it goes into the query even when empty.
     * Order "A1" of type "EMO" gives "orderId=A1&from=android&orderType=EMO", and an empty type
     * leaves "orderType=" at the end.
     */
    fun getWxScheme(orderId: String?, orderType: String): MutableLiveData<String?> {
        val map = HashMap<String, Any?>()
        map["path"] = "package2/appPay/appPay"
        map["query"] = "orderId=${orderId ?: ""}&from=android&orderType=$orderType"
        val result = MutableLiveData<String?>()
        launchOnlyresult({ orderRepository.getWxScheme(map) }, { result.value = it })
        return result
    }

    /**
     * This also uses the parameter rather than the property, but it adds orderType only when
     * non-empty and asks for ANDROID_ALIPAY_APP instead of ALIPAY_APP.
     */
    fun getZfbScheme(orderId: String?, orderType: String): MutableLiveData<ZfbSchemeBean?> {
        val map = orderMap(orderId)
        map["payType"] = "ANDROID_ALIPAY_APP"
        if (orderType.isNotEmpty()) {
            map["orderType"] = orderType
        }
        val result = MutableLiveData<ZfbSchemeBean?>()
        launchOnlyresult({ orderRepository.getZfbScheme(map) }, { result.value = it })
        return result
    }
}
