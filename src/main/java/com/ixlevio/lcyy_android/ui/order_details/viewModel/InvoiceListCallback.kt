/*
 * Hands each received invoice list to the held LiveData, replacing its earlier value; a null list
 * is stored as is, so observers must expect null.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import java.util.ArrayList
import kotlin.Unit

class InvoiceListCallback(
    private val result: MutableLiveData<ArrayList<OrderInvoiceBean>>
) : (ArrayList<OrderInvoiceBean>?) -> Unit {
    override fun invoke(p1: ArrayList<OrderInvoiceBean>?) {
        result.value = p1
    }
}
