/*
 * Dismisses the close-confirmation dialog, then creates a CustomerServiceHelper on the activity's
 * mContext and calls gotoCustomerService with the fixed arguments shown.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.view.dialog.ConfirmCloseDialog

/**
 * 关闭对话框并跳转客服
 */
class ConfirmCloseCustomerServiceAction(
    private val dialog: ConfirmCloseDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        CustomerServiceHelper(activity.mContext).gotoCustomerService(4, "")
    }
}
