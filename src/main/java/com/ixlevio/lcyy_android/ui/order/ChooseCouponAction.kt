/*
 * Dismisses the confirm dialog first, so it is gone before the activity's choiceCoupon opens
 * coupon selection.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 * 关闭对话框并打开优惠券选择弹窗
 */
class ChooseCouponAction(
    private val dialog: ConfirmDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.choiceCoupon()
    }
}
