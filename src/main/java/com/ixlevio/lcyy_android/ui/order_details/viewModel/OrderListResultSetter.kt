/*
 * Adapts a LiveData of order beans into a callback that publishes each received bean to its
 * observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderBean

internal class OrderListResultSetter(
    private val result: MutableLiveData<OrderBean>,
) : (OrderBean) -> Unit {
    override fun invoke(bean: OrderBean) {
        result.value = bean
    }
}
