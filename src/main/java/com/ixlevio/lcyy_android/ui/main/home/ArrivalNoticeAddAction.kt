/*
 * Registers an arrival notice for a SKU. When the response asks for more details, it opens the
 * reminder dialog wired to ArrivalNoticeSubmit; otherwise it only toasts.
 */
package com.ixlevio.lcyy_android.ui.main.home

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils

internal class ArrivalNoticeAddAction(private val fragment: MainHomeFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        fragment.viewModel.arrivalNoticeAdd(sku).observe(fragment.mContext as LifecycleOwner) { bean ->
            if ((bean?.needInfoStatus ?: 0) == 1) {
                fragment.goodsDetailsHelper.showArrivalReminderDialog(ArrivalNoticeSubmit(fragment, bean))
            } else {
                ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
            }
        }
    }
}
