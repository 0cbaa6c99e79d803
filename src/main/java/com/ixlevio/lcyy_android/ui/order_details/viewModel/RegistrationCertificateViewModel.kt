/*
 * Loads one order's details for the certificate screen. The screen sets orderId, and orderDetail
 * then sends the token and that id, with no sub-account key; it returns a LiveData that the
 * callback fills.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean

/**
 * 订单商品的注册证：取订单详情，其中 certificateList 列出各商品的注册证。
 */
class RegistrationCertificateViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy(OrderRepositoryProvider)

    val orderId = MutableLiveData<String>()

    fun orderDetail(): MutableLiveData<OrderDetailsBean?> {
        val result = MutableLiveData<OrderDetailsBean?>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // An unset orderId is sent as "".
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.getOrderDetails(map) }, OrderDetailCallback(result))
        return result
    }
}
