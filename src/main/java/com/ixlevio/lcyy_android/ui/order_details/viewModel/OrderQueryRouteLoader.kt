/*
 * Awaits orderRepository.orderQueryRoute(map) on the view model and stores the whole BaseResult in
 * result; because it sets value directly, the calling coroutine must be on the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean

internal suspend fun MainOrderViewModel.loadOrderQueryRoute(
    result: MutableLiveData<BaseResult<QueryRouteBean>>,
    map: HashMap<String, Any?>,
) {
    result.value = orderRepository.orderQueryRoute(map)
}
