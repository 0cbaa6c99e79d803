/*
 * Binds a NewCouponBean into a coupon cell that shows the coupon amount and its usage threshold.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

/**
 * 首页中间 图片组件adapter
 */
class HomeCenterImageCouponAdapter : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_home_center_full_image_coupon) {

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {

        holder.apply {
            setText(R.id.tvPrice,item.enableUseMoney.toInt().toString())
            // Amounts are truncated to whole units. A fullAmount of 0.0 shows the no-threshold
            // text, and 50.9 shows 满50元可用.
            setText(R.id.tvFullAmount,if(item.fullAmount == 0.0)"无门槛" else "满${item.fullAmount.toInt()}元可用")
        }

    }
}
