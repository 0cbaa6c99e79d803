/*
 * Loads the user's saved invoice titles for the invoice title screen through OrderRepository. It
 * sends only the user's token as userId.
 */
package com.ixlevio.lcyy_android.ui.mine.make_invoice.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean

/**
 * 发票抬头: the invoice titles the user keeps on the server.
 */
class MakeInvoiceViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * Each call starts a new request and returns a new LiveData. The page gets the list, or null,
     * when the answer arrives.
     */
    fun getUserInvoice(): MutableLiveData<ArrayList<UserInvoiceBean>?> {
        val map = hashMapOf<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        val data = MutableLiveData<ArrayList<UserInvoiceBean>?>()
        launchOnlyresult({ orderRepository.getUserInvoice(map) }, { data.value = it })
        return data
    }
}
