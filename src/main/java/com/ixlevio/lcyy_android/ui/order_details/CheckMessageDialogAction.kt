/*
 * Opens the order-remark editor when the order qualifies, seeded with the current remark and
 * saving through SaveRemarkAction.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog

/**
 *    desc   :  打开编辑订单弹框
 */
class CheckMessageDialogAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Editing needs a channel other than "mgt" and an empty subUserId; a null order bean
        // passes the channel test.
        if (activity.orderDetailBean?.orderMain?.channel != "mgt" &&
            StringUtils.isEmpty(activity.viewModel.subUserId.value)
        ) {
            // Returns early while a remark dialog is already showing, so repeated taps never stack
            // dialogs.
            if (activity.messageDialog != null && activity.messageDialog!!.isShowing) {
                return
            }
            if (activity.orderDetailBean?.orderMain?.orderStatus == "6") {
                activity.messageDialog =
                    CreateMessageDialog(
                        activity.mContext,
                        activity.mOrderRemark,
                        SaveRemarkAction(activity)
                    )
                activity.messageDialog?.show()
            }
        }
    }
}
