/*
 * Binds each GiftDetail into an item_order_group row: GlideUtils loads the image, the name, model
 * and SKU fill the text views, and the count is set. The item's type then picks the tag label and
 * whether the price row shows. Glide loading and price formatting go through the shared GlideUtils
 * and AppUtils helpers.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail

class OrderGroupAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_order_group) {

    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        GlideUtils.loadImage(context, item.imgPath, (holder.getView<View>(R.id.ivGoods) as ImageView))
        holder.setText(R.id.tvGoodsTitle,item.productName)
            ?.setText(R.id.tvGoodsDesc,item.productModel)
            ?.setText(R.id.tvBarCode,item.productSku)

        // The count is "x" followed by choiceNum, so 3 becomes "x3".
        holder.getView<TextView>(R.id.tvCount).text = "x" + item.choiceNum

        val tvIsDefault = holder.getView<TextView>(R.id.tvIsDefault)
        holder.getView<LinearLayout>(R.id.llPrice).run {
            // Only FULL_GIFT and FULL_PURCHASE are matched; any other type leaves the tag label
            // and price row as they were.
            when(item.type){
                "FULL_GIFT" -> {
                    tvIsDefault.text = "赠品"
                    // Gift rows carry no price, so the whole price row is hidden.
                    this.visibility = View.GONE
                }
                "FULL_PURCHASE" -> {
                    tvIsDefault.text = "满购"
                    this.visibility = View.VISIBLE
                    // Only purchase rows show a price, formatted from promotionPrice by
                    // AppUtils.DecimalFormat.
                    holder.getView<TextView>(R.id.tvPrice).text = AppUtils.DecimalFormat(item.promotionPrice)
                }
            }
        }
    }
}
