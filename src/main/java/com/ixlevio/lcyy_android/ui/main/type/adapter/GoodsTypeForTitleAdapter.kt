/*
 * Draws one category title in the top bar. Its colour, weight and underline all follow isChoice.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

/**
 * 分类页顶部横向的分类标题，选中（isChoice）的标红加粗并显示下划线。
 */
class GoodsTypeForTitleAdapter : BaseQuickAdapter<MenuTreeData, BaseViewHolder>(R.layout.item_goods_type_for_title) {

    override fun convert(holder: BaseViewHolder, item: MenuTreeData) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.typeInfo?.typeName
        // All three looks are set in both branches, so a recycled title is reset when it loses the
        // choice.
        tvTitle.setTextColor(ContextCompat.getColor(context, if (item.isChoice) R.color.color_FF3300 else R.color.color_333333))
        tvTitle.typeface = if (item.isChoice) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.setVisible(R.id.viewLine, item.isChoice)
    }
}
