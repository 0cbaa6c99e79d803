/*
 * Creates the home sale adapter and wires its callback to request an activity reminder through the
 * fragment's view model.
 */
package com.ixlevio.lcyy_android.ui.main.home

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeSaleAdapter

internal class BottomHomeSaleAdapterFactory(private val fragment: MainHomeFragment) : () -> HomeSaleAdapter {
    override fun invoke() = HomeSaleAdapter {
        // The toast shows on each emission of the returned LiveData; mContext must be a
        // LifecycleOwner for the cast.
        fragment.viewModel.addHandPriceActivityRemind(it).observe(fragment.mContext as LifecycleOwner, {
            ToastUtils.showShort("我们会在活动前通过推送消息提醒你")
        })
    }
}
