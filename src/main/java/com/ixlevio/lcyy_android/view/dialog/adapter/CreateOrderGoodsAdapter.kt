/*
 * Binds one goods row on the order creation screen: a no-coupon badge, price, tag and title,
 * image, a nested list of bundle components and an optional points-gift tip. Each view is shown or
 * hidden in every branch, so a recycled row keeps none of the previous item's state. isShowYs is
 * handed to every nested ZhGoodsDetailsAdapter together with its negation, so the two flags passed
 * there are always opposite.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.getTagGap
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean

class CreateOrderGoodsAdapter(var isShowYs: Boolean) :
    BaseQuickAdapter<ShowOrderGoodsBean, BaseViewHolder>(R.layout.item_create_order_goods) {
    override fun convert(holder: BaseViewHolder, item: ShowOrderGoodsBean) {
        val tvNoCoupon = holder.getView<TextView>(R.id.tvNoUseCoupon)
        // The badge shows only when the item is blacklisted for coupons, has no isDefault tag and
        // isFixedPrice is not 1.
        if (item.couponBlack == true &&
            StringUtils.isEmpty(item.isDefault) &&
            item.isFixedPrice != 1
        ) {
            tvNoCoupon.show()
        } else {
            tvNoCoupon.hide()
        }

        holder.setText(R.id.tvGoodsModel, item.productModel)
            .setText(R.id.tvCount, "x${item.quantity}")

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvOriPrice = holder.getView<TextView>(R.id.tvOriPrice)
        // Precedence: noShowPriceString wins, then price; with neither, both price views are
        // hidden.
        if (!StringUtils.isEmpty(item.noShowPriceString)) {
            tvOriPrice.hide()
            tvPrice.show()
            tvPrice.text = item.noShowPriceString
        } else if (!StringUtils.isEmpty(item.price)) {
            tvOriPrice.show()
            tvPrice.show()
            // The inquiry literal is shown as-is, and any other price string goes through toPrice.
            if (item.price != "询价") {
                tvPrice.text = item.price.toPrice()
            } else {
                tvPrice.text = item.price
            }

        } else {
            tvOriPrice.hide()
            tvPrice.hide()
        }

        val tvTag = holder.getView<TextView>(R.id.tv_zh)
        val tvName = holder.getView<TextView>(R.id.tvGoodsTitle)
        // attributeType 1 always gets the fixed bundle tag; otherwise a non-empty isDefault
        // becomes the tag text, and with neither the title is the bare product name.
        if (item.attributeType == 1) {
            tvTag.show()
            tvTag.text = "套装"
            tvName.text = "套装".getTagGap() + item.productName
        } else {
            if (!StringUtils.isEmpty(item.isDefault)) {
                tvTag.show()
                tvTag.text = item.isDefault.toString()
                tvName.text = item.isDefault.getTagGap()+ item.productName
            } else {
                tvTag.hide()
                tvName.text = item.productName.toString()
            }

        }


        val ivGoodsImg = holder.getView<ImageView>(R.id.ivGoodsImg)
        GlideUtils.loadImage(context, item.imagePath, ivGoodsImg)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A null composeList counts as size 0. A new nested adapter is created on every bind of a
        // row that has components.
        if (item.composeList?.size?:0 > 0) {
            recyclerView.show()
            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodsAdapter = ZhGoodsDetailsAdapter(isShowYs, !isShowYs)
            recyclerView.adapter = goodsAdapter
            goodsAdapter.setList(item.composeList)
        } else {
            recyclerView.hide()
        }

        val llBuyPointGive = holder.getView<LinearLayout>(R.id.llBuyPointGive)
        val tvBuyPointGive = holder.getView<TextView>(R.id.tvBuyPointGive)
        // Hidden first and shown only for a non-empty tip, so the block resets on recycled rows.
        llBuyPointGive.hide()
        if(!StringUtils.isEmpty(item.buyPointGive?.showTips) ){
            llBuyPointGive.show()
            tvBuyPointGive.text = item.buyPointGive?.showTips
        }


    }
}
