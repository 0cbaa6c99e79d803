/*
 * Pays an order through the activity's aliPay, parses the returned result with PayResult and
 * reports the outcome.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean

/**
 *    desc   : 处理支付结果
 */
class PayResultHandler(
    private val activity: OrderDetailsActivity,
    private val bean: AliPayBean,
    private val orderId: String
) {
    suspend fun handle() {
        val result = activity.aliPay(bean)
        val payResult = PayResult(result)
        // Only resultStatus "9000" opens the pay-success screen for orderId; anything else only
        // toasts a failure.
        if ("9000" == payResult.resultStatus) {
            ToastUtils.showShort("支付成功")
            activity.gotoPaySuccess(orderId)
        } else {
            ToastUtils.showShort("支付失败")
        }
    }
}
