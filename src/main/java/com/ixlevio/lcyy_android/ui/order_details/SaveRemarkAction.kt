/*
 * Applies an edited order remark: stores it on the activity and in the footer at once, then
 * submits it through modifyOrderRemark and toasts on each emitted result.
 */
package com.ixlevio.lcyy_android.ui.order_details

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils

/**
 *    desc   :  更新订单备注
 */
class SaveRemarkAction(private val activity: OrderDetailsActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mOrderRemark = it
        activity.mFootViewBinding.tvBeizhu.text = it.ifEmpty { "" }
        activity.viewModel.modifyOrderRemark(it).observe(activity.mContext as LifecycleOwner) {
            ToastUtils.showShort("修改成功")
        }
    }

}
