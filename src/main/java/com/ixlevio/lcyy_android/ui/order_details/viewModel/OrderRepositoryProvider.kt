/*
 * A singleton function object that returns InjectorUtil.getOrderRepository() on every call,
 * letting code take a repository supplier instead of an instance.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository

internal object OrderRepositoryProvider : () -> OrderRepository {
    override fun invoke(): OrderRepository {
        return InjectorUtil.getOrderRepository()
    }
}
