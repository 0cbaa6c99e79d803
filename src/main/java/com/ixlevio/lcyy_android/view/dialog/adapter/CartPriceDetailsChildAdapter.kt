/*
 * Binds one promotion line of the price details: its title and a horizontal strip of images handed
 * to CartPriceDetailsImageAdapter.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailList

class CartPriceDetailsChildAdapter :
    BaseQuickAdapter<PaymentDetailList, BaseViewHolder>(R.layout.item_cart_price_details_child) {
    override fun convert(holder: BaseViewHolder, item: PaymentDetailList) {
        holder.setText(R.id.tvPromotionTitle, item.promotionTitle)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Only a non-null empty list hides the strip; when imgs is null, the else branch runs and
        // gives the nested adapter null.
        if (item.imgs?.size == 0) {
            recyclerView.hide()
        } else {
            recyclerView.show()
            // The horizontal layout keeps the images in a single row.
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val mAdapter = CartPriceDetailsImageAdapter()
            recyclerView.adapter = mAdapter
            mAdapter.setList(item.imgs)
        }
    }
}
