/*
 * Shows each product category as a title plus a FlowView of its sub-types, which collapses to one
 * row and expands on tap. The expand state lives in the item's isShowType, so toggling it and
 * calling notifyItemChanged rebinds the row, and the rebind recomputes maxRow and the arrow icon.
 * Taps on a sub-type go to the listener set by setCallBack, along with the row and child
 * positions.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.ProductTypeBean
import com.liyi.flow.FlowView

class FilterProductAdapter : BaseQuickAdapter<ProductTypeBean, BaseViewHolder>(R.layout.item_filter_product) {

    override fun convert(helper: BaseViewHolder, item: ProductTypeBean) {
        helper.setText(R.id.tvProductTitle, item.typeName)
        val llExpand = helper.getView<LinearLayout>(R.id.llExpand)
        val flowView = helper.getView<FlowView>(R.id.flowView)
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)

        // The lazy local is created on its first use below, so each bind builds a new flow
        // adapter.
        val goodsTypeAdapter by lazy {
            FlowGoodsTypeAdapter(context)
        }

        // The expand control appears only when there are more than three sub-types.
        if (item.productTypeList.size > 3) {
            llExpand.visibility = View.VISIBLE
        } else {
            llExpand.visibility = View.GONE
        }
        goodsTypeAdapter.setData(item.productTypeList)
        flowView.adapter = goodsTypeAdapter
        flowView.maxRow = if (item.isShowType) -1 else 1
        ivArrow.setImageResource(if (item.isShowType) R.mipmap.icon_me_intog_top_n else R.mipmap.icon_me_intog_bottom_n)
        llExpand.setOnClickListener {
            item.isShowType = !item.isShowType
            goodsTypeAdapter.setData(item.productTypeList)
            flowView.adapter = goodsTypeAdapter
            notifyItemChanged(helper.layoutPosition)
        }
        // Both positions are read at tap time, and with no callback set the tap is ignored.
        flowView.setOnItemClickListener { i, _ ->
            lsn?.onClick(helper.layoutPosition, i)
        }
    }

    interface CallBack {
        fun onClick(pos: Int, childPos: Int)
    }

    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
