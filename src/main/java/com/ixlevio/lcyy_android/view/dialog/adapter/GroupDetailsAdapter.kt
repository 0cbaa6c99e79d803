/*
 * Binds each promotion row with its activity title and a nested vertical list of the promotion's
 * gift details, shown through GroupDetailsChildAdapter.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion

class GroupDetailsAdapter :
    BaseQuickAdapter<Promotion, BaseViewHolder>(
        R.layout.item_group_details
    ) {

    override fun convert(holper: BaseViewHolder, item: Promotion) {
        holper.getView<TextView>(R.id.tvTitle).text = item.activity?.title
        val recyclerView = holper.getView<RecyclerView>(R.id.recyclerView)
        // A fresh child adapter and layout manager are built on every bind, so a recycled row
        // never shows the previous promotion's gifts.
        val mAdapter = GroupDetailsChildAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter.setList(item.fullGiftProductSkus?.giftDetails)

    }

}
