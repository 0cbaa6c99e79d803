package com.ixlevio.lcyy_android.ui.mine.after_order.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderBean

/**
 * 售后订单: the user's after-sale applications, one page at a time (page 0 first); the end of
 * each request ends the list's refresh or load-more.
 */
class AfterOrderViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    fun afterSaleOrderList(page: Int, isLoadShow: Boolean): MutableLiveData<ArrayList<AfterSaleOrderBean>?> {
        val map = hashMapOf<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["page"] = page
        map["pageSize"] = PAGE_SIZE
        val data = MutableLiveData<ArrayList<AfterSaleOrderBean>?>()
        launchOnlyresult({ orderRepository.afterSaleOrderList(map) }, {
            data.value = it
        }, isShowDialog = isLoadShow)
        return data
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
