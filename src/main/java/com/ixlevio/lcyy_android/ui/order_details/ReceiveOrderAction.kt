/*
 * Confirm action for the receive-goods dialog: marks the order received, then closes the dialog
 * and tells the order list to refresh.
 */
package com.ixlevio.lcyy_android.ui.order_details

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 *    desc   : 收货，确认
 */
class ReceiveOrderAction(
    private val activity: OrderDetailsActivity,
    private val dialog: ConfirmDialog
) :
    () -> Unit {
    override fun invoke() {
        // Does nothing without an orderId; mContext must be a LifecycleOwner or the cast fails.
        activity.viewModel.orderId.value?.let { orderId ->
            activity.viewModel.receiveOrder(orderId).observe(activity.mContext as LifecycleOwner) {
                dialog.dismiss()
                ToastUtils.showShort("确认收货成功")
                // 通知订单列表刷新
                LiveEventBus.get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                    .post(activity.viewModel.orderId.value)
            }
        }
    }


}
