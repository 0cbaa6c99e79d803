/*
 * Binds each promotion as an activity title over a nested list of its fullPurchaseSkus purchase
 * details, which ChoiceBuyGoodsChildAdapter displays. The onCheck callback is read when each child
 * adapter is created in convert, so rows bound before it is assigned keep the earlier lambda.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion

class ChoiceBuyGoodsAdapter : BaseQuickAdapter<Promotion, BaseViewHolder>(R.layout.item_choice_buy_goods) {
    var onCheck: () -> Unit = {}
    override fun convert(holder: BaseViewHolder, item: Promotion) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val mAdapter = ChoiceBuyGoodsChildAdapter(onCheck)
        recyclerView.adapter = mAdapter
        item.fullPurchaseSkus?.purchaseDetails?.forEach {
            // A choice count of 0 is raised to 1 before the list is shown.
            if (it.choiceNum == 0) {
                it.choiceNum = 1
            }
            it.purchaseQuantity *= item.fullPurchaseSkus!!.purchaseCount
        }
        mAdapter.setList(item.fullPurchaseSkus?.purchaseDetails?.toMutableList())

        // A null or empty activity title becomes an empty string.
        val title = (if (item.activity?.title.isNullOrEmpty()) "" else item.activity?.title) ?: ""
        holder.setText(R.id.tvTitle, title)
    }
}
