/*
 * Exposes a LiveData of invoice lists as a callback; it sets value directly rather than posting
 * it, so invoke must run on the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean

internal class InvoiceListResultSetter(
    private val result: MutableLiveData<ArrayList<OrderInvoiceBean>>,
) : (ArrayList<OrderInvoiceBean>) -> Unit {
    override fun invoke(list: ArrayList<OrderInvoiceBean>) {
        result.value = list
    }
}
