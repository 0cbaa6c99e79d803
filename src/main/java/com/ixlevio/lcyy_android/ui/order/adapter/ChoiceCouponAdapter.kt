/*
 * Binds each selectable coupon row. It reformats the validity period and shows the amounts, title
 * and usage scope, then picks a checked or unchecked icon from isCheck.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.CouponRecord

import android.widget.ImageView

import java.text.SimpleDateFormat

class ChoiceCouponAdapter : BaseQuickAdapter<CouponRecord, BaseViewHolder>(R.layout.item_choice_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponRecord) {
        // The stored time string is parsed to milliseconds and then formatted to minute precision,
        // so both ends of the range share one display pattern.
        val beginTime = TimeUtils.millis2String(
            TimeUtils.string2Millis(item.beginTime),
            SimpleDateFormat("yyyy-MM-dd HH:mm")
        )
        val endTime = TimeUtils.millis2String(
            TimeUtils.string2Millis(item.endTime),
            SimpleDateFormat("yyyy-MM-dd HH:mm")
        )
        LogUtils.i("hththt", item.reductionAmount)
        // toInt truncates, so a reduction of 9.9 shows as 9. A fullAmount of exactly 0.0 shows the
        // no-threshold label, while 100.5 shows as a 100-yuan minimum.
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

        holder.getView<ImageView>(R.id.ivCheck).setImageResource(
            if (item.isCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
        )
    }
}
