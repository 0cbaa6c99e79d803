/*
 * Binds each letter group as a row with its letter and a nested three-column grid of brands, and
 * turns a tap on a brand into two indices for the listener: the group's index in data and the
 * brand's index inside that group.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean

/**
 * 分类页“品牌”里按首字母分组的品牌：每组一个字母和三列品牌，点品牌回调 CallBack.checkItem(组位置, 组内位置)。
 */
class BrandAdapter : BaseQuickAdapter<MyBrandBean, BaseViewHolder>(R.layout.item_brand) {

    /**
     * Stays null until setCallBack runs, and taps are dropped while it is null.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /** 字母为 s 的组在 data 里的位置，没有时为 -1。 */
    fun getFirstPositionByChar(s: String): Int = data.indexOfFirst { it.tag == s }

    override fun convert(holder: BaseViewHolder, item: MyBrandBean) {
        holder.setText(R.id.text, item.tag)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycleViewChild)
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous group's brands or its click listener.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val childAdapter = BrandChildAdapter()
        recyclerView.adapter = childAdapter
        childAdapter.setList(item.list)
        childAdapter.setOnItemClickListener { _, _, childPos ->
            lsn?.checkItem(holder.layoutPosition - headerLayoutCount, childPos)
        }
    }

    interface CallBack {
        fun checkItem(pos: Int, childPos: Int)
    }
}
