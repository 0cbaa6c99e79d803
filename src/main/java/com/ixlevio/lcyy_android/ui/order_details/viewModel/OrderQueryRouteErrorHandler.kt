package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.common.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * Observers of the route result get no signal that it failed.
 */
internal suspend fun CoroutineScope.handleOrderQueryRouteError(it: ResponseThrowable) {
    // Route query errors are ignored.
}
