/*
 * Loads one maintenance work order for the pay-success screen. Each call sends the user's token as
 * userId and the order number as workOrderNo through OrderRepository, then posts the answer to a
 * new LiveData that the page observes.
 */
package com.ixlevio.lcyy_android.ui.maintenance.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.MaintenanceOrderBean

/**
 * 维修工单支付成功页：工单的金额、支付方式和支付时间。
 */
class MaintenancePaySuccessViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    fun getMaintenanceOrderDetails(orderId: String?): MutableLiveData<MaintenanceOrderBean?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // A null order number is sent as an empty string; the key is not left out.
        map["workOrderNo"] = orderId ?: ""
        val result = MutableLiveData<MaintenanceOrderBean?>()
        launchOnlyresult({ orderRepository.getMaintenanceOrderDetails(map) }, { result.value = it })
        return result
    }
}
