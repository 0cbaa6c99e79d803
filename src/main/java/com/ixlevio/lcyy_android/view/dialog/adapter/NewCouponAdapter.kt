/*
 * Binds coupon rows for display only: amount, threshold, title, time explanation and scope label,
 * with no status or date logic.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

class NewCouponAdapter : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_new_coupon) {
    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        // Amounts are truncated by toInt, so 9.9 shows as 9 and a threshold of 99.5 shows as
        // 满99元使用; a threshold of exactly 0.0 shows the no-threshold text.
        holder.setText(
            R.id.tvReductionAmount,
            item.enableUseMoney.toInt().toString()
        ).setText(
            R.id.tvFullAmount,
            if (item.fullAmount == 0.0) "无门槛"
            else "满" + item.fullAmount.toInt() + "元使用"
        ).setText(
            R.id.tvTitle, item.title
        ).setText(
            R.id.tvTime, item.useTimeExplain
        ).setText(
            R.id.tvUseType, when (item.useRange) {
                2 -> "商品券"
                3 -> "品牌券"
                4 -> "品类券"
                else -> "全场通用"
            }
        )
    }
}
