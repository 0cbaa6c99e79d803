package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.common.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * Observers of the route result get no signal that it failed.
 */
internal suspend fun CoroutineScope.handleOrderQueryRouteError(it: ResponseThrowable) {
    // Route query errors are ignored.
}

class OrderQueryRouteErrorHandler : suspend (CoroutineScope, ResponseThrowable) -> Unit{
    /**
     * This handler holds no LiveData, so a failed query sends nothing to observers.
     */
    override suspend fun invoke(p1: CoroutineScope, p2: ResponseThrowable) {
        // Route query errors are ignored.
    }
}
