/*
 * Binds a SkuComponentBean to a full-width home goods card: an image loaded with GlideUtils, a
 * price or inquiry text, and a trailing more link. The same text goes to two price views, and only
 * one of them is shown, chosen by text length. The more link appears only on the last row of a
 * list that holds at least four items.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.main.home.bean.SkuComponentBean

class HomeCenterGoodsAdapter : BaseQuickAdapter<SkuComponentBean, BaseViewHolder>(
    R.layout.item_home_center_full_goods) {

    override fun convert(holder: BaseViewHolder, item: SkuComponentBean) {

        holder.apply {
            getView<ImageView>(R.id.ivImage).apply {
                GlideUtils.loadImage(this@HomeCenterGoodsAdapter.context,item.imgPath,this)
            }
            getView<TextView>(R.id.tvUnit).apply {
                if(item.enqFlag == 1){
                    hide(this)
                }else{
                    show(this)
                }
            }

            // Inquiry items (enqFlag 1) show the inquiry text with the unit hidden. Other items
            // format displayPrice with toPrice.
            val pr = if(item.enqFlag == 1){
                "询价"
            }else{
                item.displayPrice.toPrice()
            }

            // Example: an 8-character price hides tvPrice and shows tvPriceSmall, while 7 or fewer
            // characters does the reverse.
            val tvPrice = getView<TextView>(R.id.tvPrice)
            val tvPriceSmall = getView<TextView>(R.id.tvPriceSmall)
            tvPrice.text = pr
            tvPriceSmall.text = pr

            // 如果超过7位 用字号小点的哪一个
            if (pr.length > 7) {
                hide(tvPrice)
                show(tvPriceSmall)
            } else {
                show(tvPrice)
                hide(tvPriceSmall)
            }

            getView<LinearLayout>(R.id.llMore).apply {
                // Hidden first because holders are reused. With data.size 5, only layoutPosition 4
                // shows the link, and with 3 items no row does.
                hide(this)
                if(data.size >= 4 && layoutPosition == data.size - 1){
                    show(this)
                }
            }
        }

    }
}
