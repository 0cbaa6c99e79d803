/*
 * Shows each payment detail row with its title and amount, and can expand a nested list of
 * PaymentDetailList entries under it. The open state lives on the PaymentDetailInfo item, so it
 * survives rebinding. Tapping the header flips that state, and notifyDataSetChanged then rebinds
 * every row.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo

class CartPriceDetailsAdapter :
    BaseQuickAdapter<PaymentDetailInfo, BaseViewHolder>(R.layout.item_cart_price_details) {
    override fun convert(holder: BaseViewHolder, item: PaymentDetailInfo) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvPrice, item.amountMoney.addPriceUnit())
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A row expands only when its list has entries and isOpen is set; a null or empty list
        // stays collapsed even if isOpen is true.
        if (item.list?.isNotEmpty() == true && item.isOpen) {
            recyclerView.show()
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Each bind builds a fresh child adapter, so the nested rows always match the item's
            // current list.
            val mAdapterProduct = CartPriceDetailsChildAdapter()
            recyclerView.adapter = mAdapterProduct
            mAdapterProduct.setList(item.list?.toMutableList())
        } else {
            recyclerView.hide()
        }
        val ivRightIcon = holder.getView<ImageView>(R.id.ivOpen)
        ivRightIcon.visibility = if ((item.list?.size ?: 0) == 0) View.GONE else View.VISIBLE
        if (item.isOpen) {
            ivRightIcon.setImageResource(R.mipmap.icon_pay_into_n_up)
        } else {
            ivRightIcon.setImageResource(R.mipmap.icon_pay_into_n_down)
        }
        holder.getView<LinearLayout>(R.id.llOpen).setOnClickFastListener {
            // Example: a row with two entries and isOpen false shows the down icon and no list; a
            // tap sets isOpen to true, and the rebind shows both entries with the up icon.
            if ((item.list?.size ?: 0) > 0) {
                item.isOpen = !item.isOpen
                notifyDataSetChanged()
            }
        }
    }
}
