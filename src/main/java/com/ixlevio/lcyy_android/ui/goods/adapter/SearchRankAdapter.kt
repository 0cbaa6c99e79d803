/*
 * Each outer row is one ranking list, with a title and a nested RecyclerView driven by a new
 * SearchRankChildAdapter. Before the details go to the child, each entry gets its itemType: the
 * first three use the image layout and the rest use the text layout. For entries with searchType
 * 1, searchKey is filled from the JSON in searchHot. Clicks on child rows are forwarded unchanged
 * to the clickItem callback.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.ui.goods.bean.SearchHotBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchHotDetail
import org.json.JSONObject

class SearchRankAdapter(var clickItem: (SearchHotDetail) -> Unit) :
    BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_search_rank) {

    private val globalJumpClickManger: GlobalJumpClickManger by lazy { GlobalJumpClickManger() }

    override fun convert(holder: BaseViewHolder, item: SearchHotBean) {
        holder.setText(R.id.tvTitle, item.title)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous list's data.
        val mAdapter = SearchRankChildAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // The first three entries use the image layout (type 0), the rest the text layout (type 1)
        item.detailList.forEachIndexed { index, it ->
            it.itemType = if (index in 0..2) 0 else 1
            if (it.searchType == 1) {
                // org.json throws JSONException when searchHot is not valid JSON, and optString
                // gives an empty string when the searchKey key is absent.
                val jsonObject = JSONObject(it.searchHot)
                it.searchKey = jsonObject.optString("searchKey")
            }


        }

        // Called only after itemType is set, because the multi-type child adapter picks each row's
        // layout from it.
        mAdapter.setList(item.detailList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val baseSearchBean = mAdapter.data[position]

            // The clicked entry comes from the child adapter's own data, so the position matches
            // the list just set.
            clickItem.invoke(baseSearchBean)
        }
    }
}
