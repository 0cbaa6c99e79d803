/*
 * Lets the order details page run the Alipay result handling as a suspend block in a coroutine
 * scope.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import kotlinx.coroutines.CoroutineScope

/**
 * 订单详情页支付宝支付：在界面协程里拉起支付宝，按结果提示并跳转支付成功页。
 */
class AliPayUiBlock(
    private val activity: OrderDetailsActivity,
    private val bean: AliPayBean,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; PayResultHandler does all the work.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        PayResultHandler(activity, bean, orderId).handle()
    }
}
