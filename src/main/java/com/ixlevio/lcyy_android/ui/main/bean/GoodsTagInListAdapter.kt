/*
 * Binds tags the same way as GoodsTagInDetailsAdapter, but inflates the list card layout
 * item_goods_tag_in_list: the text comes from item.text, with the red style for type 1 only.
 */
package com.ixlevio.lcyy_android.ui.main.bean

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R

/**
 * 商品列表卡片里的标签条：type 1 红字红框，其余灰字灰框。
 */
class GoodsTagInListAdapter : BaseQuickAdapter<RecyclerTagBean, BaseViewHolder>(R.layout.item_goods_tag_in_list) {

    override fun convert(holder: BaseViewHolder, item: RecyclerTagBean) {
        // Any type other than 1 falls back to gray text and a gray frame.
        val red = item.type == 1
        holder.setText(R.id.tvTag, item.text)
            .setTextColor(R.id.tvTag, ContextCompat.getColor(context, if (red) R.color.color_FF3300 else R.color.color_999999))
            .setBackgroundResource(R.id.tvTag, if (red) R.drawable.shape_goods_tag_red else R.drawable.shape_goods_tag_gray)
    }
}
