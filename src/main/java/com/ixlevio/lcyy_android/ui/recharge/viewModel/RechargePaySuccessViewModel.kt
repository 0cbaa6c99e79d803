/*
 * Fetches one recharge order's details for the success screen. A single request runs, and its
 * lambda handler sets the response on the returned LiveData.
 */
package com.ixlevio.lcyy_android.ui.recharge.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSpecialDetailBean

/**
 * 充值成功页：充值单的金额、赠送和时间。
 */
class RechargePaySuccessViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    fun orderSpecialDetail(orderId: String?): MutableLiveData<OrderSpecialDetailBean?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // A null orderId is sent as "" rather than dropped, so the key is always present.
        map["orderId"] = orderId ?: ""
        val result = MutableLiveData<OrderSpecialDetailBean?>()
        launchOnlyresult({ orderRepository.orderSpecialDetail(map) }, { result.value = it })
        return result
    }
}
