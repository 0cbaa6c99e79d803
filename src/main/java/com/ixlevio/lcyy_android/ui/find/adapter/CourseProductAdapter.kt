/*
 * Fills one course product card. It loads the image, sets the title, the price and a label for the
 * course type, and shows the action button as either sold out or open for sign-up. It also sets
 * the card's margins from its position in the list.
 */
package com.ixlevio.lcyy_android.ui.find.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setMargin
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.find.bean.CourseProduceData

class CourseProductAdapter :
    BaseQuickAdapter<CourseProduceData, BaseViewHolder>(R.layout.item_course_product) {

    override fun convert(holder: BaseViewHolder, item: CourseProduceData) {
        //图片
        val imag = holder.getView(com.example.module_core.R.id.ivImage) as ImageView
        GlideUtils.loadImage(
            context,
            item.mainImg,
            imag
        )

        //标题
        holder.setText(com.zalrerex.cloudlive.lifelive.R.id.tvTitle, item.productName)
            //价格
            .setText(com.zalrerex.cloudlive.lifelive.R.id.tvPrice, item.price.toPrice())
            .setText(
                R.id.tvLiveSoon,
                when (item.productType) {
                    "1" -> "线上课"
                    "2" -> "线下课"
                    else -> "线上+线下课"
                }
            )//产品类型

        // Sold out only when stockLimit is 1 and stockAvailable is at most 0; with stockLimit 0
        // and stockAvailable 0, the button still reads 去报名.
        val tvGo = holder.getView(R.id.tvGo) as TextView
        tvGo.text =
            if (item.stockLimit == 1 && item.stockAvailable <= 0) "已售罄" else "去报名"

        // The grey background is used whenever the item is sold out.
        tvGo.setBackgroundResource(
            if (item.stockLimit == 1 && item.stockAvailable <= 0)
                R.drawable.shape_g_cccccc_32 else R.drawable.shape_g_ff3433_ff7919_45
        )

        val rootLayout = holder.getView(R.id.rootView) as CardView
        val itemLayoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
        // Positions 0 and 1 pass 10 as the second margin value, and all later positions pass 0;
        // the other values stay 5, 5 and 10.
        when (holder.layoutPosition) {
            0, 1 -> rootLayout.setMargin(itemLayoutParams, 5, 10, 5, 10)
            else -> rootLayout.setMargin(itemLayoutParams, 5, 0, 5, 10)
        }
    }
}
