/*
 * Draws one sub-category chip, with the outline and text colour taken from isChoice.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.SubType

/**
 * 分类页的二级分类标签，选中（isChoice）的红框红字。
 */
class GoodsSubTypeAdapter : BaseQuickAdapter<SubType, BaseViewHolder>(R.layout.item_goods_sub_type) {

    override fun convert(holder: BaseViewHolder, item: SubType) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        tvText.text = item.typeName
        // The background and the colour are set in both branches, so a recycled chip never keeps
        // the previous item's selected look. The adapter only reads isChoice, so the caller flips
        // it and refreshes.
        tvText.setBackgroundResource(if (item.isChoice) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvText.setTextColor(ContextCompat.getColor(context, if (item.isChoice) R.color.color_DF541C else R.color.color_333333))
    }
}
