/*
 * Binds each coupon row in an order's coupon list: the selection icon, the discount amount, the
 * threshold text, the validity text and a range label, with every colour and background chosen by
 * whether status equals 1. A tap on the icon only forwards the row's position through the CallBack
 * given to setCallBack. The adapter never changes isChoice itself, so the owner must update the
 * data and rebind for the icon to change. A tap on the range area opens a dialog from a
 * CouponHelper that is built only on first use.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import java.text.SimpleDateFormat

class ChoiceCouponForOrderAdapter : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_choice_coupon_for_order) {
    /**
     * Null until setCallBack is called. Until then, icon taps are silently dropped by the safe
     * call.
     */
    private var callBack: CallBack? = null
    /**
     * Lazy, so the helper is built from the adapter's context on the first range tap rather than
     * when the adapter is constructed.
     */
    private val couponHelper: CouponHelper by lazy {
        CouponHelper(context)
    }

    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        holder.getView<ImageView>(R.id.ivChoice).apply {
            setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
            isEnabled = item.status == 1

            setOnClickFastListener {
                // layoutPosition is read when the tap happens, so the callback gets the row's
                // current index even if rows moved after binding.
                callBack?.choice(holder.layoutPosition)
            }
        }

        val currentMillis = TimeUtils.string2Millis(item.currentDate)
        // An empty start or end time becomes 0, so the time comparisons below fall through to the
        // later branches.
        val startMillis = if (StringUtils.isEmpty(item.startTime)) 0L else TimeUtils.string2Millis(item.startTime)
        val endMillis = if (StringUtils.isEmpty(item.endTime)) 0L else TimeUtils.string2Millis(item.endTime)
        // Branches are checked in order: not started yet, more than a day left, last 24 hours,
        // then everything else. Example: with the end at 10:00 tomorrow, 09:00 today is 25 hours
        // away and takes the second branch, while 11:00 today is 23 hours away and takes the
        // third.
        val time = when {
            currentMillis < startMillis -> {
                TimeUtils.millis2String(startMillis, SimpleDateFormat("yyyy-MM-dd HH:mm")) + "后开始"
            }
            // 24*60*60*1000 is 86,400,000 ms (one day). It fits in an Int and is widened to Long
            // when subtracted from endMillis.
            currentMillis < endMillis - 24 * 60 * 60 * 1000 -> {
                "有效期至${TimeUtils.millis2String(endMillis, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
            }
            currentMillis < endMillis -> {
                "即将到期${TimeUtils.millis2String(endMillis, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
            }
            else -> {
                "即将到期${TimeUtils.millis2String(endMillis, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
            }
        }

        val tvReductionAmount = holder.getView<TextView>(R.id.tvReductionAmount)
        // toInt truncates, so 12.9 shows as "12".
        tvReductionAmount.text = item.enableUseMoney.toInt().toString()
        // Amounts of four or more digits, such as 1000, switch to the smaller size. getDimension
        // returns pixels, which is why COMPLEX_UNIT_PX is used.
        if (tvReductionAmount.text.length > 3) {
            tvReductionAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_26))
        } else {
            tvReductionAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_36))
        }
        // Only an exact 0.0 gets the no-threshold label. Other amounts are truncated, so 199.5
        // shows "满199元使用".
        holder.setText(R.id.tvFullAmount, if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用")
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, time)
            .setText(R.id.tvUseType, when (item.useRange) {
                2 -> "商品券"
                3 -> "品牌券"
                4 -> "品类券"
                else -> "全场通用"
            })
        holder.getView<LinearLayout>(R.id.llUseType).setOnClickFastListener {
            // Explains the row's own range type and lists its ranges.
            couponHelper.showCouponTypeDialog(item.useRange, item.rangeList ?: ArrayList())
        }
        holder.getView<ImageView>(R.id.ivChoice).visibility = if (item.status == 1) View.VISIBLE else View.GONE
        // Status 1 picks the normal background and colours. Any other status gets the grey
        // variants throughout.
        holder.getView<LinearLayout>(R.id.llContent).setBackgroundResource(if(item.status == 1) R.mipmap.img_detail_yhqbgg_n else R.mipmap.img_detail_yhqbggu_n)
        holder.getView<TextView>(R.id.tvUnit).setTextColor(ContextCompat.getColor(context, if (item.status == 1) R.color.color_DF541C else R.color.color_999999))
        tvReductionAmount.setTextColor(ContextCompat.getColor(context, if (item.status == 1) R.color.color_DF541C else R.color.color_999999))
        holder.getView<TextView>(R.id.tvFullAmount).setTextColor(ContextCompat.getColor(context, if (item.status == 1) R.color.color_DF541C else R.color.color_999999))
        holder.getView<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, if (item.status == 1) R.color.color_333333 else R.color.color_999999))
        holder.getView<TextView>(R.id.tvUseType).setTextColor(ContextCompat.getColor(context, if (item.status == 1) R.color.color_666666 else R.color.color_999999))
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    fun setCallBack(lsn: CallBack?) {
        this.callBack = lsn
    }

    interface CallBack {
        /**
         * Receives an adapter position, not the coupon, so the owner looks the coupon up in its
         * own list.
         */
        fun choice(item: Int)
    }
}
