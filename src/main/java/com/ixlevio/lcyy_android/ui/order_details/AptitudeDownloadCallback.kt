/*
 * Adapts the goods-documents dialog's download-all callback so that choosing it opens the
 * activity's send-by-email dialog.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeDownloadForGoodsDialog

/**
 *    desc   : 随货资料，全部邮件发送
 */
class AptitudeDownloadCallback(private val activity: OrderDetailsActivity) :
    AptitudeDownloadForGoodsDialog.CallBack {
    override fun downloadAll() {
        activity.showAptitudeSendEmailDialog()
    }
}
