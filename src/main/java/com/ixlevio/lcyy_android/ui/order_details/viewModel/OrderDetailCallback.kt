/*
 * Stores each order-detail bean into the held LiveData, whose nullable type lets a null result
 * reach observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import kotlin.Unit

class OrderDetailCallback(private val result: MutableLiveData<OrderDetailsBean?>) :
    (OrderDetailsBean?) -> Unit {
    override fun invoke(p1: OrderDetailsBean?) {
        result.value = p1
    }
}
