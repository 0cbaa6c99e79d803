package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository

internal object OrderRepositoryProvider : () -> OrderRepository {
    /**
     * Fetched from InjectorUtil on each call; nothing is cached here.
     */
    override fun invoke(): OrderRepository {
        return InjectorUtil.getOrderRepository()
    }
}
