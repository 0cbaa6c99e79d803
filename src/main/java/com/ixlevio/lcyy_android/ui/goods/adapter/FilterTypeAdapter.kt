/*
 * Renders each filter option as text styled by its isCheck flag. Checked options get the check
 * drawable and color_DF541C, and unchecked ones get the uncheck drawable and color_999999.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeInfoBean

class FilterTypeAdapter : BaseQuickAdapter<FilterTypeInfoBean, BaseViewHolder>(R.layout.item_filter_brand) {
    override fun convert(helper: BaseViewHolder, item: FilterTypeInfoBean) {
        val tvType = helper.getView<TextView>(R.id.tvType)
        tvType.text = item.typeInfo

        // Both styles are set on every bind, so a recycled view never keeps the previous option's
        // selection.
        tvType.setBackgroundResource(if (item.isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvType.setTextColor(ContextCompat.getColor(context,if (item.isCheck) R.color.color_DF541C else R.color.color_999999))
    }

}
