/*
 * Builds a HomeSaleAdapter whose item callback asks the view model to add a price activity
 * reminder for that item.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeSaleAdapter

internal class MainHomeSaleAdapterFactory(private val fragment: MainHomeFragment) : () -> HomeSaleAdapter {
    override fun invoke(): HomeSaleAdapter {
        return HomeSaleAdapter {
            // The reminder result is observed with mContext as the owner, and a toast is shown on
            // each emission.
            fragment.viewModel.addHandPriceActivityRemind(it).observe(fragment.mContext) {
                ToastUtils.showShort("我们会在活动前通过推送消息提醒你")
            }
        }
    }
}
