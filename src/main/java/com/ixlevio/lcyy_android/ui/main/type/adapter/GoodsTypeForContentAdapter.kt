/*
 * Renders one block per category: its title, an optional "more" row and a three-column grid of its
 * subTypes. A tap on a sub-category becomes (block index in data, sub-category index) and goes to
 * the lambda passed to the constructor.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

/**
 * 分类页按分类分块的下级分类：块标题、“更多”（showMore 为 true 时显示，点击由页面处理）和三列下级分类；
 * 点下级分类回调 onSubTypeClick(块位置, 下级分类位置)。
 */
class GoodsTypeForContentAdapter(
    private val showMore: Boolean,
    private val onSubTypeClick: (Int, Int) -> Unit
) : BaseQuickAdapter<MenuTreeData, BaseViewHolder>(R.layout.item_goods_type_for_content) {

    override fun convert(holder: BaseViewHolder, item: MenuTreeData) {
        holder.setText(R.id.tvTitle, item.typeInfo?.typeName)
        // showMore is fixed for the adapter, so every block shows or hides "more" alike.
        holder.getView<View>(R.id.llMore).visibility = if (showMore) View.VISIBLE else View.GONE
        val recyclerView = holder.getView<RecyclerView>(R.id.recycleViewChild)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val childAdapter = TypeGoodsChildListAdapter()
        recyclerView.adapter = childAdapter
        childAdapter.setList(item.subTypes)
        childAdapter.setOnItemClickListener { _, _, position ->
            onSubTypeClick(holder.layoutPosition - headerLayoutCount, position)
        }
    }
}
