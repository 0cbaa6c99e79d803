/*
 * Runs an Alipay payment for the order-creation activity as a suspendable action and routes by the
 * result status: "9000" shows a success toast and opens the paid page, and any other status opens
 * the order details with a cancel toast. Both paths finish the activity.
 */
package com.ixlevio.lcyy_android.ui.order

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean

/**
 * 支付宝支付结果处理：解析 PayResult，走成功/取消的后续路径
 */
class AliPayResultAction(
    private val activity: NewCreateOrderActivity,
    private val aliPayBean: AliPayBean,
    private val createBean: CreateOrderBean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val success = activity.aliPay(aliPayBean)
        val payResult = PayResult(success)
        if (payResult.resultStatus == "9000") {
            ToastUtils.showShort("支付成功")
            activity.gotoPaySuccess(createBean.orderId)
            activity.finish()
        } else {
            // Unlike the success path, this branch uses the activity's orderId rather than
            // createBean.orderId.
            activity.orderHelper
                .gotoOrderDetails(activity.mContext, activity.orderId)
            activity.finish()
            ToastUtils.showShort("取消支付")
        }
    }
}
