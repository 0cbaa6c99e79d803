/*
 * Binds coupon rows for a claim dialog: a claim or go-use button chosen by status, a validity line
 * built from the coupon's current, start and end dates, amounts, title and a range type label.
 * Claiming is handed to the CallBack registered through setCallBack. The range label opens a type
 * dialog through CouponHelper, and go-use passes the range to ActivityRangeHelper, with
 * disMissCallBack used to close. Both helpers are built lazily from the adapter's context on first
 * use.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ActivityRangeHelper
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import java.text.SimpleDateFormat

/**
 * Defaults to a no-op, so go-use still works when no dismiss action is supplied.
 */
class GetCouponAdapter(
    var disMissCallBack: () -> Unit = {}
) : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_get_coupon) {
    private val couponHelper: CouponHelper by lazy {
        CouponHelper(context)
    }

    private val activityRangeHelper: ActivityRangeHelper by lazy {
        ActivityRangeHelper(context)
    }

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        val tvGet = holder.getView<TextView>(R.id.tvGet)
        val tvGoUse = holder.getView<TextView>(R.id.tvGoUse)
        // Status 0 shows the claim button; any other status shows go-use.
        if (item.status == 0) {
            tvGet.show()
            tvGoUse.hide()
        } else {
            tvGet.hide()
            tvGoUse.show()
        }
        tvGet.setOnClickFastListener {
            // With no callback set, tapping claim does nothing.
            lsn?.getCoupon(item)

        }

        // "Now" comes from the item's currentDate, not the device clock. An empty start or end
        // time becomes 0, which makes that bound always passed.
        val nowTime = TimeUtils.string2Millis(item.currentDate)
        val startTime = if (StringUtils.isEmpty(item.startTime)) {
            0L
        } else {
            TimeUtils.string2Millis(item.startTime)
        }
        val endTime = if (StringUtils.isEmpty(item.endTime)) {
            0L
        } else {
            TimeUtils.string2Millis(item.endTime)
        }
        var endTx = ""
        // Reset on every bind, because the not-started branch disables and dims the button on a
        // recycled row.
        tvGoUse.isEnabled = true
        tvGoUse.alpha = 1F
        when {
            // not started yet: coupon cannot be used
            nowTime < startTime -> {
                endTx = "${
                    TimeUtils.millis2String(
                        startTime,
                        SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                }后开始"
                tvGoUse.isEnabled = false
                tvGoUse.alpha = 0.5F
            }
            // more than one day left
            nowTime < endTime - 24 * 3600 * 1000 -> {
                endTx =
                    "有效期至${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
            }
            // Within the last day the text switches to the expiring-soon prefix.
            nowTime < endTime -> {
                endTx =
                    "即将到期${
                        TimeUtils.millis2String(
                            endTime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                    }"
            }
            else -> {
                // Expired coupons, and those with an empty end time (0), get the same
                // expiring-soon text with no disabling.
                endTx =
                    "即将到期${
                        TimeUtils.millis2String(
                            endTime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                    }"
            }
        }
        // toInt truncates, so 9.9 shows as "9". A fullAmount of exactly 0.0 shows the no-threshold
        // label.
        holder.setText(R.id.tvUseAmountExplain, item.useAmountExplain)
            .setText(R.id.tvReductionAmount, item.enableUseMoney.toInt().toString())
            .setText(
                R.id.tvFullAmount,
                if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用"
            )
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, endTx)
            .setText(
                R.id.tvUseType, when (item.useRange) {
                    // useRange 4, 3 and 2 map to category, brand and product coupons; any other
                    // value is shown as storewide.
                    4 -> "品类券"
                    3 -> "品牌券"
                    2 -> "商品券"
                    else -> "全场通用"
                }
            )

        holder.getView<LinearLayout>(R.id.llUseType).setOnClickFastListener {
            // A null rangeList becomes an empty list before the dialog is opened.
            couponHelper.showCouponTypeDialog(item.useRange, item.rangeList ?: arrayListOf())
        }

        tvGoUse.setOnClickFastListener {
            // The first lambda shows a toast that the coupon applies to the current product and
            // then dismisses; disMissCallBack is also passed as the second callback.
            activityRangeHelper.doJump(item.useRange,
                item.rangeList,
                {
                    ToastUtils.showShort("该优惠可用于当前商品")
                    disMissCallBack()
                },
                disMissCallBack)
        }
    }

    // Replaces any earlier listener; passing null turns the claim button off.
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    private var lsn: CallBack? = null

    interface CallBack {
        fun getCoupon(item: NewCouponBean)
    }
}
