/*
 * Binds cart coupon rows with a choice icon, an expandable note naming the SKUs the coupon is
 * applied to, a validity line worked out from time fields, and colours and backgrounds switched by
 * isCanUseOrder. The adapter never decides the selection itself. Tapping the choice icon only
 * reports the row position to the CallBack given through setCallBack, which is left to update
 * isChoice and refresh. The arrow toggles item.isHideBottom and redraws that one row. Tapping the
 * type label opens a dialog through a lazily built CouponHelper.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

import java.text.SimpleDateFormat

class ChoiceCouponForCartAdapter : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_choice_coupon_for_cart) {

    /**
     * Lazy, so the adapter's context is read on the first tap of the type label rather than when
     * the adapter is constructed.
     */
    private val couponHelper by lazy { CouponHelper(context) }

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {

        val ivChoice = holder.getView<ImageView>(R.id.ivChoice)
        ivChoice.setImageResource(
            if (item.isChoice) R.mipmap.icon_shopcart_choose_s
            else R.mipmap.icon_shopcart_choose_n
        )
        ivChoice.setOnClickFastListener {
            // Only the position is passed on. With no callback set, the tap does nothing.
            lsn?.choice(holder.layoutPosition)
        }

        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        ivCheck.setOnClickFastListener {
            // isHideBottom set to true means expanded: it shows the up arrow and lets the
            // explanation run to 100 lines. False collapses the explanation to one line.
            item.isHideBottom = !item.isHideBottom
            notifyItemChanged(holder.layoutPosition)
        }
        val llUseAmountExplain = holder.getView<LinearLayout>(R.id.llUseAmountExplain)
        val tvUseAmountExplain = holder.getView<TextView>(R.id.tvUseAmountExplain)
        // The note appears only when the coupon is chosen and nowSkus has entries. A null list
        // counts as empty through ?: 0.
        if ((item.nowSkus?.size ?: 0) > 0 && item.isChoice) {
            llUseAmountExplain.show()
            tvUseAmountExplain.text = "该券正用于以下商品扣减：" + AppUtils.listToStr(item.nowSkus)
        } else {
            llUseAmountExplain.hide()
        }
        if (item.isHideBottom) {
            ivCheck.setImageResource(R.mipmap.icon_yhq_arrowbu_n)
            tvUseAmountExplain.maxLines = 100
        } else {
            tvUseAmountExplain.maxLines = 1
            ivCheck.setImageResource(R.mipmap.icon_yhq_arrowbd_n)
        }

        // All three times are parsed with TimeUtils' default pattern. An empty start time or end
        // time becomes 0 ms.
        val instantFrom = TimeUtils.string2Millis(item.currentDate) //当前时间
        val instantFrom1 =
            if (StringUtils.isEmpty(item.startTime)) 0 else TimeUtils.string2Millis(item.startTime) //开始时间
        val instantTo = if (StringUtils.isEmpty(item.endTime)) 0 else TimeUtils.string2Millis(item.endTime)
        // The branches are checked in order: not started yet shows the start time, more than 24 h
        // (86,400,000 ms) left shows "valid until", and anything else shows "expiring soon". For
        // example, current 10:00 with an end at 09:00 the next day leaves 23 h, so it fails the
        // second test and takes the third. Already expired coupons reach the last branch, which
        // has the same text.
        val effectiveDate: String = if (instantFrom < instantFrom1) {
            TimeUtils.millis2String(instantFrom1, SimpleDateFormat("yyyy-MM-dd HH:mm")) + "后开始"
        } else if (instantFrom < instantTo - 24 * 60 * 60 * 1000) {
            "有效期至" + TimeUtils.millis2String(instantTo, SimpleDateFormat("yyyy-MM-dd HH:mm"))
        } else if (instantFrom < instantTo) {
            "即将到期" + TimeUtils.millis2String(instantTo, SimpleDateFormat("yyyy-MM-dd HH:mm"))
        } else {
            "即将到期" + TimeUtils.millis2String(instantTo, SimpleDateFormat("yyyy-MM-dd HH:mm"))
        }
        // Both amounts are cut with toInt, so 9.9 shows as 9. A fullAmount of exactly 0.0 shows
        // the no-threshold label.
        holder.setText(R.id.tvReductionAmount, item.enableUseMoney.toInt().toString())
            .setText(
                R.id.tvFullAmount,
                if (item.fullAmount == 0.0) "无门槛" else "满" + item.fullAmount.toInt() + "元使用"
            )
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, effectiveDate)
            .setText(
                R.id.tvUseType, when (item.useRange) {
                    // Only useRange values 2, 3 and 4 get their own label. Every other value,
                    // null-free or unknown, falls to the store-wide label.
                    2 -> "商品券"
                    3 -> "品牌券"
                    4 -> "品类券"
                    else -> "全场通用"
                }
            )
        // A null rangeList is passed to the dialog as an empty list.
        holder.getView<LinearLayout>(R.id.llUseType).setOnClickFastListener {
            //优惠券类型说明
            couponHelper.showCouponTypeDialog(item.useRange, item.rangeList ?: ArrayList())
        }
        // A coupon that can't be used for the order hides its choice icon, so it can't be selected
        // from this row. The lines below switch the text colours and backgrounds to grey for the
        // same case.
        ivChoice.visibility = if (item.isCanUseOrder) View.VISIBLE else View.GONE
        holder.getView<LinearLayout>(R.id.llContent)
            .setBackgroundResource(
                if (item.isCanUseOrder) R.mipmap.img_detail_yhqbgg_n
                else R.mipmap.img_detail_yhqbggu_n)

        holder.getView<TextView>(R.id.tvUnit)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCanUseOrder) R.color.color_DF541C else R.color.color_999999
                )
            )
        holder.getView<TextView>(R.id.tvReductionAmount)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCanUseOrder) R.color.color_DF541C else R.color.color_999999
                )
            )
        holder.getView<TextView>(R.id.tvFullAmount)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCanUseOrder) R.color.color_DF541C else R.color.color_999999
                )
            )
        holder.getView<TextView>(R.id.tvTitle)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCanUseOrder) R.color.color_333333 else R.color.color_999999
                )
            )
        holder.getView<TextView>(R.id.tvUseType)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCanUseOrder) R.color.color_666666 else R.color.color_999999
                )
            )
        llUseAmountExplain
            .setBackgroundResource(if (item.isCanUseOrder) R.drawable.shape_l_ffd9cc_8 else R.drawable.shape_l_e8e9eb_8)
    }

    /**
     * Set through setCallBack and may be null. It is read only when the choice icon is tapped.
     */
    private var lsn: CallBack? = null
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * choice receives the layoutPosition of the tapped row, not the coupon itself.
     */
    interface CallBack {
        fun choice(item: Int)
    }
}
