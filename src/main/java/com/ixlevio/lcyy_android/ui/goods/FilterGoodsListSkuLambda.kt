/*
 * Requests an arrival notice for a SKU. If the returned bean has needInfoStatus 1, the reminder
 * dialog opens and its input goes to FilterGoodsListNeedInfoLambda. Any other status, or a null
 * bean, shows a toast.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.blankj.utilcode.util.ToastUtils

class FilterGoodsListSkuLambda(private val activity: FilterGoodsListActivity) : (String) -> Unit{
    override fun invoke(sku: String) {
        activity.viewModel.arrivalNoticeAdd(sku)
            .observe(activity.mContext) {
                if (it?.needInfoStatus == 1) {
                    activity.goodsDetailsHelper.showArrivalReminderDialog(
                        FilterGoodsListNeedInfoLambda(activity, it)
                    )
                } else {
                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                }
            }
    }

}
