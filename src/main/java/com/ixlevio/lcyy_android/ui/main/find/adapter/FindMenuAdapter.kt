/*
 * Binds each item, which is a whole list of diamond menu entries, to one item_find_menu row that
 * holds a nested RecyclerView.
 */
package com.ixlevio.lcyy_android.ui.main.find.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.FindDiamondMenuData

/**
 * 描述 : 探索发现菜单Adapter
 */
class FindMenuAdapter : BaseQuickAdapter<List<FindDiamondMenuData>,BaseViewHolder>(R.layout.item_find_menu) {
    /**
     * A new FindMenuChildAdapter is created every time a row is bound.
     */
    override fun convert(holder: BaseViewHolder, item: List<FindDiamondMenuData>) {
        val rv=holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter=FindMenuChildAdapter()
    }
}
