/*
 * Supplies the FlowView with one tag view per ProductType, styled by its isCheck flag. It uses the
 * same check drawables as the filter list, but color_333333 for unchecked text, and mContext is
 * used only to resolve colors.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.ProductType
import com.liyi.flow.adapter.BaseFlowHolder
import com.liyi.flow.adapter.QuickFlowAdapter

class FlowGoodsTypeAdapter(var mContext: Context) : QuickFlowAdapter<ProductType, BaseFlowHolder>() {

    init {
        addItemType(0, R.layout.item_flow_goods_type)
    }

    /**
     * A null holder makes this a no-op. A null item leaves the text null and applies the unchecked
     * style.
     */
    override fun onHandleViewHolder(holder: BaseFlowHolder?, position: Int, item: ProductType?) {
        val tvContent = holder?.getTextView(R.id.tvType)
        tvContent?.text = item?.typeName
        tvContent?.setBackgroundResource(if (item?.isCheck == true) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvContent?.setTextColor(ContextCompat.getColor(mContext,if (item?.isCheck == true) R.color.color_DF541C else R.color.color_333333))
    }

    /**
     * Every position uses type 0, the only layout registered in init.
     */
    override fun onHandleViewType(position: Int): Int {
        return 0
    }
}
