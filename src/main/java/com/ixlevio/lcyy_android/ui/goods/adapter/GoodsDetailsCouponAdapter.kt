/*
 * Binds each coupon to a coupon row, showing its amount text and switching the whole row between
 * two styles by status. Each branch sets the same five properties, so a recycled row never keeps
 * the colours or label of the coupon it showed before.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

class GoodsDetailsCouponAdapter :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_goods_details_coupon) {
    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        // The four views are fetched on every bind, and all of them are restyled below, so the
        // choice of style depends only on the current item.
        val tvAmount: TextView = holder.getView(R.id.tvAmount)
        val tvStatus: TextView = holder.getView(R.id.tvStatus)
        val frameCoupon: FrameLayout = holder.getView(R.id.frameCoupon)
        val viewYuan: View = holder.getView(R.id.view_yuan)

        tvAmount.text = item.fullAmountExplain
        // Only status 0 gets the red unclaimed style with "领". Any other value, including
        // unexpected ones, falls to the grey claimed style with "已领".
        if (item.status == 0) {
            // 未领取
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            frameCoupon.setBackgroundResource(R.drawable.shape_coupon_uncheck)
            viewYuan.setBackgroundResource(R.drawable.shape_coupon_uncheck_yuan)
            tvStatus.setBackgroundResource(R.mipmap.ic_lq_check_title)
            tvStatus.text = "领"
        } else {
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            frameCoupon.setBackgroundResource(R.drawable.shape_coupon_check)
            viewYuan.setBackgroundResource(R.drawable.shape_coupon_check_yuan)
            tvStatus.setBackgroundResource(R.mipmap.ic_yl_check_title)
            tvStatus.text = "已领"
        }
    }

}
