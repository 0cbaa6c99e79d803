/*
 * Wraps a LiveData of order detail beans as a callback, and each call overwrites the current value
 * seen by observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean

internal class OrderDetailResultSetter(
    private val result: MutableLiveData<OrderDetailsBean>,
) : (OrderDetailsBean) -> Unit {
    override fun invoke(bean: OrderDetailsBean) {
        result.value = bean
    }
}
