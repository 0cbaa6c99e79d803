/*
 * Fetches the invoice files of one order. The page sets orderId first, and invoiceList sends it
 * with the token, handing the result LiveData to InvoiceListCallback to fill.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean

/**
 * 订单的发票文件列表。
 */
class InvoiceListViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy(OrderRepositoryProvider)

    val orderId = MutableLiveData<String>()

    /** The order's issued invoice files. */
    fun invoiceList(): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val result = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // An unset orderId is sent as an empty string; the request is not skipped.
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.invoiceList(map) }, InvoiceListCallback(result))
        return result
    }
}
