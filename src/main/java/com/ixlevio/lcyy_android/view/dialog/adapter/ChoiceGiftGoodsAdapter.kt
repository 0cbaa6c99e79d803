/*
 * Binds each promotion row of a gift picker. Every bind creates a new vertical nested list whose
 * ChoiceGiftGoodsChildAdapter holds this row's gifts and shares this adapter's onCheck. For
 * giftType 0, every in-stock gift is marked chosen on each bind. The header shows how many may be
 * chosen and how many are chosen. Those counts are only computed in convert, so they change only
 * when the row is rebound.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import androidx.recyclerview.widget.RecyclerView

class ChoiceGiftGoodsAdapter : BaseQuickAdapter<Promotion, BaseViewHolder>(R.layout.item_choice_gift_goods) {
    /**
     * 勾选状态变化时的回调
     */
    var onCheck: () -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: Promotion) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // onCheck is captured at bind time, so reassigning it later doesn't reach children that
        // are already bound.
        val child = ChoiceGiftGoodsChildAdapter(item, onCheck)
        recyclerView.adapter = child
        child.setList(item.fullGiftProductSkus?.giftDetails)
        if (item.fullGiftProductSkus?.giftType == 0) {
            for (temp in child.data) {
                if (temp.availableStock) {
                    temp.isChoice = true
                }
            }
            child.notifyDataSetChanged()
        }
        // Type 0 allows the whole list, out-of-stock gifts included. Type 1 uses selectQuantity,
        // and other or null types use 0. Example: 3 gifts with one out of stock, type 0, gives
        // "可选3件" and 2 chosen.
        val selectGoodsCount = when (item.fullGiftProductSkus?.giftType) {
            0 -> {
                child.data.size;
            }
            1 -> {
                item.fullGiftProductSkus?.selectQuantity ?: 0
            }
            else -> {
                0;
            }
        }
        val title = item.activity?.title ?: ""

        holder.setText(R.id.tvTitle, title)
            .setText(R.id.tvTitleCanChoiceNum, "可选${selectGoodsCount}件，已选")

        var choiceCount = 0
        // Counts isChoice without checking stock.
        child.data.forEach {
            if (it.isChoice) {
                choiceCount++
            }
        }
        holder.setText(R.id.tvTitleChoiceNum, choiceCount.toString())
    }
}
