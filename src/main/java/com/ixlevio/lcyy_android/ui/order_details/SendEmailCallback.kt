/*
 * Sends the goods documents to the email entered in the send-email dialog, passing its two boolean
 * choices to the view model as 1 or 0.
 */
package com.ixlevio.lcyy_android.ui.order_details

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeSendEmailDialog

/**
 *    desc   : 随货资料 发送邮件
 */
class SendEmailCallback(
    private val activity: OrderDetailsActivity,
    private val dialog: AptitudeSendEmailDialog
) : AptitudeSendEmailDialog.CallBack {

    /**
     * Observation is tied to the dialog's mContext, which must be a LifecycleOwner; the toast
     * shows once a result is emitted.
     */
    override fun onClick(
        email: String,
        defaultEmail: Boolean,
        autoSendOrderCertificate: Boolean
    ) {
        // 发送随货资料
        // defaultEmail 是否将此邮箱作为订单默认邮箱
        // autoSendOrderCertificate 是否自动发送此邮箱
        activity.viewModel.sendRecordDownloadCertificate(
            email,
            if (defaultEmail) 1 else 0,
            if (autoSendOrderCertificate) 1 else 0
        ).observe(dialog.mContext as LifecycleOwner) {
            ToastUtils.showShort("发送成功")
        }
    }
}
