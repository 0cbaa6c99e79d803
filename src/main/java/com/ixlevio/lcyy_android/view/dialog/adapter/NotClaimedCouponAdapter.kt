/*
 * Binds unclaimed coupon rows with just the amount, the threshold text and the title; time and
 * scope are not set here.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

class NotClaimedCouponAdapter :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_not_claimed_coupon) {
    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        // The threshold check runs on the raw Double, so only exactly 0.0 gives the no-threshold
        // text, while 0.5 becomes 满0元使用.
        holder.setText(
            R.id.tvReductionAmount,
            item.enableUseMoney.toInt().toString()
        ).setText(
            R.id.tvFullAmount,
            if (item.fullAmount == 0.0) "无门槛"
            else "满" + item.fullAmount.toInt() + "元使用"
        ).setText(
            R.id.tvTitle, item.title
        )
    }
}
