/*
 * Loads one after-sale application for the details screen by its number. It sends the user's token
 * as userId and aftersaleOrderId as no.
 */
package com.ixlevio.lcyy_android.ui.mine.after_order.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean

/**
 * 售后详情: the application [aftersaleOrderId] names (its number), kept in [result] for the layout.
 */
class AfterOrderDetailsViewModel : BaseViewModel() {

    /**
     * Must be set before afterSaleDetail is called; if left empty, the request asks for number "".
     */
    var aftersaleOrderId = ""

    /**
     * One shared LiveData. Each afterSaleDetail call writes into it and returns it, so an observer
     * attached once sees every reload.
     */
    val result = MutableLiveData<AfterSaleOrderDetailsBean>()

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    fun afterSaleDetail(): MutableLiveData<AfterSaleOrderDetailsBean> {
        val map = hashMapOf<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["no"] = aftersaleOrderId
        launchOnlyresult({ orderRepository.afterSaleDetail(map) }, {
            result.value = it
        })
        return result
    }
}
