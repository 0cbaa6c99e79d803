/*
 * Handles the order coupon dialog's two callbacks against the activity's ViewModel. confirm
 * records the chosen position and coupon, rebuilds the coupon list sent with the order,
 * recalculates through couponPick and closes the dialog. getNewCoupon waits for autoCoupon to
 * deliver a non-null body. It then observes allCurrencyCouponActivity to sort the coupons,
 * preselect the top usable one and refresh the dialog.
 */
package com.ixlevio.lcyy_android.ui.order

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponBean
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForOrderDialog

/**
 * 优惠券选择回调：封装选券确认、领券逻辑
 */
class CouponChoiceCallback(private val activity: NewCreateOrderActivity) : ChoiceCouponForOrderDialog.CallBack {
    override fun confirm(couponBean: NewCouponBean?, position: Int) {
        activity.viewModel.userCouponNum.value = position
        activity.couponData = couponBean
        // The list is cleared first so it holds at most one coupon id, and an empty or null id
        // leaves it empty.
        activity.viewModel.couponList.clear()
        if (!StringUtils.isEmpty(activity.couponData?.id)) {
            activity.viewModel.couponList.add(CouponBean(activity.couponData?.id))
        }
        activity.couponPick()
        // When no coupon is chosen, couponData is null and enableUseMoney falls back to 0.0.
        activity.viewModel.enableUseMoney.value = activity.couponData?.enableUseMoney ?: 0.0
        activity.choiceCouponDialog?.dismiss()
    }

    override fun getNewCoupon() {
        // Every call registers another observer with mContext as lifecycle owner, and the cast
        // throws if mContext is not a LifecycleOwner.
        activity.viewModel.autoCoupon.observe(activity.mContext as LifecycleOwner) { autoCouponBean ->
            val activityData = autoCouponBean?.date?.body ?: return@observe
            // This inner observer is added only after autoCoupon emits a non-null body, and each
            // such emission adds another one.
            activity.viewModel.allCurrencyCouponActivity.observe(activity.mContext as LifecycleOwner) {
                if (it != null) {
                    val newCouponList = ArrayList<NewCouponBean>()
                    newCouponList.addAll(it)
                    // The hint is built from the list before it is sorted.
                    activity.showCouponHint(newCouponList)
                    // Orders by status descending, then by enableUseMoney descending; status 1
                    // comes before 0.
                    newCouponList.sortWith { o1, o2 ->
                        if (o2.status == o1.status) {
                            (o2.enableUseMoney.compareTo(o1.enableUseMoney))
                        } else {
                            (o2.status - o1.status)
                        }
                    }
                    // Only index 0 can be preselected, and only if its status is 1. For example,
                    // sorted statuses [1, 0] mark the first coupon, while [0, 0] mark none.
                    for ((position, newCouponBean) in newCouponList.withIndex()) {
                        if (position == 0 && newCouponBean.status == 1) {
                            activity.viewModel.userCouponNum.value = position
                            newCouponBean.isChoice = true
                        }
                    }
                    // If the top coupon is not status 1, userCouponNum keeps whatever value it
                    // held before.
                    activity.isHaveNewCoupon = false
                    // An empty list forces userCouponNum to -1 before the dialog is refreshed.
                    if (newCouponList.size == 0) {
                        activity.viewModel.userCouponNum.value = -1
                    }
                    // The !! throws if userCouponNum was never set and neither assignment above
                    // ran.
                    activity.choiceCouponDialog?.refreshData(
                        newCouponList,
                        activity.viewModel.userCouponNum.value!!,
                        false
                    )
                }
            }
        }
    }
}
