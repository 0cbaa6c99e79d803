/*
 * Claims all the given coupon ids in one request through the fragment's view model.
 */
package com.ixlevio.lcyy_android.ui.main.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils

internal class OneKeyReceiveCouponListener(private val fragment: MainHomeFragment) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        // On each emission of the returned LiveData, it shows a success toast and hides the
        // unclaimed-coupon view.
        val observe = Observer<Any?> {
            ToastUtils.showShort("领取成功")
            fragment.homeDialogHelper().hideNotClaimedCoupone()
        }
        fragment.viewModel.oneKeyReceiveCoupon(it).observe(fragment.mContext as LifecycleOwner,
            observe)
    }
}
