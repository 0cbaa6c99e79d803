/*
 * Binds one goods cell of a closing-section grid: it loads the image and picks the price text. It
 * uses the same price order as the main goods list, except that handPrice and money may be null
 * here. The cell's click handling is set by the outer section adapter.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneGoodsBean

class HomeMenuEndGoodsAdapter : BaseQuickAdapter<HomeZoneGoodsBean.SkuListBean, BaseViewHolder>(R.layout.item_home_menu_end_goods) {

    override fun convert(holder: BaseViewHolder, item: HomeZoneGoodsBean.SkuListBean) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgPath, ivImage)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvOPrice = holder.getView<TextView>(R.id.tvOPrice)
        // The original price is shown first, so a recycled cell does not stay hidden after an
        // inquiry row.
        tvOPrice.show()
        //询价
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvOPrice.hide()
        } else {
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                tvPrice.text = AppUtils.DecimalFormat(item.displayPrice)
            } else {
                // A null handPrice counts as 0, so the cell falls through to money. For example, a
                // null handPrice with money 8 shows the formatted 8.
                if ((item.handPrice?.toDouble() ?: 0.toDouble()) > 0) {
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice?.toString())
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.money?.toString())
                }
            }
        }
    }
}
