/*
 * Shows a short toast saying the order already has an after-sale request in progress.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.blankj.utilcode.util.ToastUtils

/**
 *    desc   :  该订单有进行中的售后单，需处理完成才可以申请新的售后。
 */
object AfterSaleInProgressToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
    }
}
