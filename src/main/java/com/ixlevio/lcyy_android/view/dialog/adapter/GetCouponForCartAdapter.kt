/*
 * Binds each coupon row: the coupon's status picks whether the claim or the use button is visible,
 * and the server's current date compared with the start and end times picks the time text and
 * whether the use button is usable. Amount, threshold, title and scope labels follow in one
 * chained setText call.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import java.text.SimpleDateFormat

class GetCouponForCartAdapter(var gotoGoodsDetails: (couponSkuId: String?) -> Unit) :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_get_coupon_for_cart) {
    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        val tvGet = holder.getView<TextView>(R.id.tvGet)
        val tvGoUse = holder.getView<TextView>(R.id.tvGoUse)
        if (item.status == 0) {
            tvGet.show()
            tvGoUse.hide()
        } else {
            tvGet.hide()
            tvGoUse.show()
        }
        val currentDate = TimeUtils.string2Millis(item.currentDate)
        // An empty start or end time becomes 0, so an empty start never counts as not yet started.
        val startTime: Long =
            if (StringUtils.isEmpty(item.startTime)) 0 else TimeUtils.string2Millis(
                item.startTime
            )
        val endTime: Long =
            if (StringUtils.isEmpty(item.endTime)) 0 else TimeUtils.string2Millis(item.endTime)
        val str: String
        // Rows are recycled, so the button is re-enabled at full opacity before the branch below
        // can dim it; otherwise a row once shown as not started would stay greyed out.
        tvGoUse.isEnabled = true
        tvGoUse.alpha = 1F
        // The window is 24 * 3600 * 1000 = 86,400,000 ms, one day: with the end at 10:00 tomorrow,
        // a current time of 12:00 today is past end minus one day, so it gets the near-expiry text
        // rather than the valid-until text.
        if (currentDate < startTime) {
            str = TimeUtils.millis2String(
                startTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            ) + "后开始"
            tvGoUse.isEnabled = false
            tvGoUse.alpha = 0.5F
        } else if (currentDate < endTime - 24 * 3600 * 1000) {
            str = "有效期至" + TimeUtils.millis2String(
                endTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
        } else if (currentDate < endTime) {
            str = "即将到期" + TimeUtils.millis2String(
                endTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
        } else {
            str = "即将到期" + TimeUtils.millis2String(
                endTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
        }
        holder.setText(
            R.id.tvReductionAmount,
            item.enableUseMoney.toInt().toString()
        ).setText(
            R.id.tvFullAmount,
            if (item.fullAmount != 0.0) "满" + item.fullAmount.toInt() + "元使用"
            else "无门槛"
        ).setText(
            R.id.tvTitle, item.title
        ).setText(
            R.id.tvTime, item.useTimeExplain
        ).setText(
            R.id.tvTime, str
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
