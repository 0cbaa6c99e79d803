/*
 * Forwards a submitted quantity and day count, together with the notice bean's id, to the
 * activity's view model.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean

internal class ArrivalNoticeSubmitAction(
    private val activity: GoodsDetailsActivity,
    private val bean: ArrivalNoticeBean?
) : (String, String) -> Unit {
    override fun invoke(num: String, day: String) {
        activity.viewModel.arrivalNoticeAddNeedInfo(
            bean?.id ?: "",
            num,
            day
        )
    }
}
