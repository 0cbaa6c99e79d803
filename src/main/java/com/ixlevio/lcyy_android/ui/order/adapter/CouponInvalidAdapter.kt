/*
 * Binds a coupon row in the item_coupon_invalid layout with the same period, amount, title and
 * scope text as ChoiceCouponAdapter, but shows no selection icon.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.CouponRecord

import java.text.SimpleDateFormat

class CouponInvalidAdapter : BaseQuickAdapter<CouponRecord, BaseViewHolder>(R.layout.item_coupon_invalid) {
    override fun convert(holder: BaseViewHolder, item: CouponRecord) {
        val beginTime = TimeUtils.millis2String(
            TimeUtils.string2Millis(item.beginTime),
            SimpleDateFormat("yyyy-MM-dd HH:mm")
        )
        val endTime = TimeUtils.millis2String(
            TimeUtils.string2Millis(item.endTime),
            SimpleDateFormat("yyyy-MM-dd HH:mm")
        )
        // Amounts are truncated by toInt, so 20.8 shows as 20. A fullAmount of 0.0 selects the
        // no-threshold label, and couponType 2 selects the outpatient-only scope.
        holder.setText(R.id.tvReductionAmount, item.reductionAmount.toInt().toString())
            .setText(
                R.id.tvFullAmount,
                if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用"
            )
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, "$beginTime 至 $endTime")
            .setText(
                R.id.tvUseType,
                if (item.couponType == 2) "仅限门诊 · 全场通用" else "全场通用"
            )

    }
}
