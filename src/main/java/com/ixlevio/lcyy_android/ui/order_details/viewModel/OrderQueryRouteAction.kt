/*
 * Acts as a suspend block that ignores its CoroutineScope argument, awaits orderQueryRoute on the
 * view model's orderRepository with the held map, and stores the result, which may be null.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import kotlinx.coroutines.CoroutineScope

class OrderQueryRouteAction(
    private val result: MutableLiveData<BaseResult<QueryRouteBean>?>,
    private val viewModel: OrderDetailsViewModel,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The value is set only after the suspend call returns, so the coroutine must resume on
        // the main thread.
        result.value = viewModel.orderRepository.orderQueryRoute(map)
    }
}
