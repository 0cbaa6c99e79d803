/*
 * Creates a new OrderHelper on each call. When it is passed to lazy, it runs once per delegated
 * property.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.helper.OrderHelper

/**
 * 工厂函数：延迟创建 [OrderHelper]（懒加载）
 * 用于属性委托：by lazy(OrderHelperFactory)
 */
object OrderHelperFactory : () -> OrderHelper {
    override fun invoke(): OrderHelper = OrderHelper()
}
