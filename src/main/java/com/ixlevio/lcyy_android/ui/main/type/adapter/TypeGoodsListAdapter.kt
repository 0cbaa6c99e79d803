/*
 * Lists top-level menu groups. Each row shows the group's typeInfo name above a 3-column grid of
 * its subTypes. Tapping a grid cell opens FilterTypeGoodsListActivity for that subtype.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.FilterTypeGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

class TypeGoodsListAdapter : BaseQuickAdapter<MenuTreeData, BaseViewHolder>(R.layout.item_type_goods_list) {

    override fun convert(helper: BaseViewHolder, item: MenuTreeData) {
        // typeInfo may be null, in which case a null title is passed to setText.
        helper.setText(R.id.tvTitle,item.typeInfo?.typeName)

        val mListChild = helper.getView<RecyclerView>(R.id.recycleViewChild)
        // A new grid manager and child adapter are created on every bind, so a recycled row shows
        // only the current group's subTypes.
        mListChild.layoutManager = GridLayoutManager(context,3)
        val configGoodsAdapter = TypeGoodsChildListAdapter()
        mListChild.adapter = configGoodsAdapter
        configGoodsAdapter.setList(item.subTypes)
        // The tapped position indexes the child adapter's own data, and its typeName and typeNo
        // are passed along with false.
        configGoodsAdapter.setOnItemClickListener { _, view, position ->
            val mItemData = configGoodsAdapter.data[position]
            FilterTypeGoodsListActivity.startActivity(context, FilterTypeBean(mItemData.typeName, mItemData.typeNo, false))
        }

    }
}
