/*
 * Singleton factory that builds a new OrderDetailsAdapter on each call, so no adapter instance is
 * shared.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.ui.order_details.adapter.OrderDetailsAdapter

/**
 *  desc : 创建 OrderDetailsAdapter 的工厂方法
 */
object OrderDetailsAdapterFactory : () -> OrderDetailsAdapter {
    override fun invoke(): OrderDetailsAdapter {
        return OrderDetailsAdapter()
    }
}
