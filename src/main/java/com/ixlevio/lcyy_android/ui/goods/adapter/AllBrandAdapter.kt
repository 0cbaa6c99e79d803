/*
 * Each outer row shows a letter tag over a three-column grid of that group's brands, drawn by a
 * nested adapter. Taps in a grid go to the registered CallBack as group and child indexes. This
 * adapter never changes isCheck itself, so the caller updates the data and refreshes the list.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean

/**
 * 按首字母分组的品牌列表：每组是字母 tag 和该组的品牌（三列，勾选的标红）。
 * 点品牌回调 CallBack.checkItem(组位置, 组内位置)，勾选与否由调用方决定。
 */
class AllBrandAdapter : BaseQuickAdapter<MyBrandBean, BaseViewHolder>(R.layout.item_all_brand) {

    /**
     * Null until setCallBack is called; taps are dropped while it is null.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * 第一个字母为 s 的组在 data 里的位置，没有这一组时为 -1。
     */
    fun getFirstPositionByChar(s: String): Int = data.indexOfFirst { it.tag == s }

    /**
     * A new GridLayoutManager and ChildAdapter are created on every bind, so a recycled row never
     * keeps another group's brands.
     */
    override fun convert(holder: BaseViewHolder, item: MyBrandBean) {
        holder.setText(R.id.tvTag, item.tag)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val childAdapter = ChildAdapter()
        recyclerView.adapter = childAdapter
        childAdapter.setList(item.list)
        // layoutPosition counts header views, so headerLayoutCount is subtracted to index data:
        // with one header, row 3 reports group 2.
        childAdapter.setOnItemClickListener { _, _, childPos ->
            lsn?.checkItem(holder.layoutPosition - headerLayoutCount, childPos)
        }
    }

    private class ChildAdapter :
        BaseQuickAdapter<BrandBean.BrandData, BaseViewHolder>(R.layout.item_all_brand_child) {
        /**
         * isCheck picks both the text color and the background shape of a brand cell.
         */
        override fun convert(holder: BaseViewHolder, item: BrandBean.BrandData) {
            holder.setText(R.id.tvBrandName, item.brandName)
                .setTextColor(
                    R.id.tvBrandName,
                    ContextCompat.getColor(context, if (item.isCheck) R.color.color_DF541C else R.color.color_333333)
                )
                .setBackgroundResource(
                    R.id.tvBrandName,
                    if (item.isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck
                )
        }
    }

    interface CallBack {
        fun checkItem(pos: Int, childPos: Int)
    }
}
