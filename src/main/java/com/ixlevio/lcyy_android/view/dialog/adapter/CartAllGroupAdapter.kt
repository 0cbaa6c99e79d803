/*
 * Binds one promotion row, showing either the remaining amount with 去凑单 or the 已达成 mark, chosen by
 * its status.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.CartHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion

/**
 * 购物车活动列表：活动类型、标题、内容；未达成（status 不为 1）的显示还差多少和去凑单，
 * 已达成的显示已达成。
 */
class CartAllGroupAdapter : BaseQuickAdapter<AllPromotion, BaseViewHolder>(R.layout.item_cart_all_group) {
    override fun convert(holder: BaseViewHolder, item: AllPromotion) {
        // Only status 1 counts as achieved; setGone with true hides the view, so exactly one of
        // the two states is visible.
        val isGet = item.status == 1
        holder.setText(R.id.tvGroupType, item.type)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTips, item.content)
            .setText(R.id.tvNoGetNum, item.balanceMoney)
            .setText(R.id.tvNoGetUnit, item.balanceUnit + CartHelper.nextPromotionGroupTypeChangeTitle(item.type))
            .setGone(R.id.llNoGet, isGet)
            .setGone(R.id.tvChouDan, isGet)
            .setGone(R.id.tvGet, !isGet)
    }
}
