/*
 * Callback that the arrival reminder dialog invokes with the entered num and day, which it
 * forwards to the view model with the notice id.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean

internal class ArrivalNoticeSubmit(
    private val fragment: MainHomeFragment,
    private val bean: ArrivalNoticeBean?,
) : (String, String) -> Unit {
    override fun invoke(num: String, day: String) {
        fragment.viewModel.arrivalNoticeAddNeedInfo(bean?.id ?: "", num, day)
    }
}
