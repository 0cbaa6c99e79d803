/*
 * Binds one discount detail row: its title and its amount, formatted by OrderDetailsHelper.
 */
package com.ixlevio.lcyy_android.ui.order_details.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.isEmptyOrPrice0
import com.ixlevio.lcyy_android.helper.OrderDetailsHelper

/**
 * 优惠明细的子行：说明文字与优惠金额。
 */
class OrderPriceDetailsChildAdapter :
    BaseQuickAdapter<OrderPriceDetailsChildBean, BaseViewHolder>(R.layout.item_order_price_details_child) {
    override fun convert(holder: BaseViewHolder, item: OrderPriceDetailsChildBean) {
        // An empty, zero or null price becomes 0.0; otherwise the string is parsed, so "12.50" is
        // shown from 12.5.
        val price = if (item.price.isEmptyOrPrice0()) 0.0 else item.price?.toDouble() ?: 0.0
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, OrderDetailsHelper.getYouhuiPriceShowUnit(price))
    }
}
