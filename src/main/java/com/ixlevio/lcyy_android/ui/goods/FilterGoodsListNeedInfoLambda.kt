/*
 * Sends the number and day from the arrival reminder dialog to the view model, with the notice id
 * or "" when the bean or its id is null.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean

class FilterGoodsListNeedInfoLambda(private val activity: FilterGoodsListActivity, private val bean: ArrivalNoticeBean?) :
    (String, String) -> Unit {

    override operator fun invoke(num: String, day: String) {
        activity.viewModel.arrivalNoticeAddNeedInfo(bean?.id?: "",num, day)
    }
}
