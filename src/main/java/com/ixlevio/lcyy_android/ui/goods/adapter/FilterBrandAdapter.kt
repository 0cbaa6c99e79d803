/*
 * Renders each switchable brand as a text chip whose look follows its isCheck flag; the caller
 * flips isCheck and refreshes.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.FilterBrandBean

/**
 * 品牌商品列表顶部可切换的品牌，选中的红框红字。
 */
class FilterBrandAdapter : BaseQuickAdapter<FilterBrandBean, BaseViewHolder>(R.layout.item_filter_brand) {

    override fun convert(holder: BaseViewHolder, item: FilterBrandBean) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        tvText.text = item.content
        // Background shape and text color both follow isCheck; unchecked text here uses
        // color_999999, where the filter drawer's brand grid uses color_333333.
        tvText.setBackgroundResource(if (item.isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvText.setTextColor(ContextCompat.getColor(context, if (item.isCheck) R.color.color_DF541C else R.color.color_999999))
    }
}
