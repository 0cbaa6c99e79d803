/*
 * Binds each RecyclerTagBean to one tag view in the detail page's tag row: the text comes from
 * item.text, and the colour and frame depend on whether type is 1.
 */
package com.ixlevio.lcyy_android.ui.main.bean

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R

/**
 * 商品详情页名称下的标签条：type 1（赠券、不可用券）红字红框，其余服务标签灰字灰框。
 */
class GoodsTagInDetailsAdapter : BaseQuickAdapter<RecyclerTagBean, BaseViewHolder>(R.layout.item_goods_tag_in_details) {

    override fun convert(holder: BaseViewHolder, item: RecyclerTagBean) {
        // Only type 1 is red. Type 2 and any other value, such as 0, get the gray style.
        val red = item.type == 1
        holder.setText(R.id.tvTag, item.text)
            .setTextColor(R.id.tvTag, ContextCompat.getColor(context, if (red) R.color.color_FF3300 else R.color.color_999999))
            .setBackgroundResource(R.id.tvTag, if (red) R.drawable.shape_goods_tag_red else R.drawable.shape_goods_tag_gray)
    }
}
