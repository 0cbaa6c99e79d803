/*
 * Shows each price-breakdown row with its title, a formatted amount and a nested list of child
 * entries that expands or collapses on tap. The expanded state lives in the bean's isOpen, so a
 * recycled row restores it from the item rather than from the view.
 */
package com.ixlevio.lcyy_android.ui.order_details.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isEmptyOrPrice0
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.OrderDetailsHelper

class OrderPriceDetailsAdapter:
    BaseQuickAdapter<OrderPriceDetailsBean, BaseViewHolder>(R.layout.item_order_price_details) {
    override fun convert(holder: BaseViewHolder, item: OrderPriceDetailsBean) {
        // Empty or zero prices become 0.0 before formatting; any other text is parsed as a double.
        val price = if (item.price.isEmptyOrPrice0()) 0.0 else item.price?.toDouble() ?: 0.0
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_price, OrderDetailsHelper.getYouhuiPriceShowUnit(price))
        val childRv = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new child adapter is created on every bind and filled with item.list.
        val adapter = OrderPriceDetailsChildAdapter()
        childRv.adapter = adapter
        adapter.setList(item.list)
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        val ivPromotionMoney = holder.getView<ImageView>(R.id.ivPromotionMoney)
        setIvSwitch(ivPromotionMoney, item.isOpen)
        if (item.isOpen) childRv.show() else childRv.hide()
        // The click flips isOpen on the item and updates the captured icon and child list
        // directly, without rebinding the row.
        llContent.setOnClickFastListener {
                item.isOpen = !item.isOpen
                setIvSwitch(ivPromotionMoney, item.isOpen)
                if (item.isOpen) {
                    childRv.show()
                } else {
                    childRv.hide()
                }

        }
    }
    /**
     * The _s icon marks the open state and the _n icon the closed one.
     */
    private fun setIvSwitch(imageView: ImageView, isRotate: Boolean) {
        if (isRotate) {
            imageView.setImageResource(R.mipmap.icon_home_downo_s)
        } else {
            imageView.setImageResource(R.mipmap.icon_home_downo_n)
        }
    }
}
