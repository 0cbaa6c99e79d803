/*
 * Binds one Product to a row of the mall goods list: image, stock and preorder badges, a title
 * with room for a label tag, price, coupon, promotion tags, spec count, activity badge and cart
 * count. BaseQuickAdapter reuses holders, so each badge or tag this method toggles is given an
 * explicit visibility on every path. Otherwise a row would keep the previous item's state. The
 * promotion tags and the spec count decide whether the enclosing llGoodsGroup row shows, so that
 * check must run after they are set.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.Product
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView

/**
 * 商城商品列表子adapter
 */
class GoodsDetailsChildAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_goods_details_child) {
    override fun convert(holder: BaseViewHolder, item: Product) {
        val imgView = holder.getView<MySketchImageView>(com.example.module_core.R.id.ivImage)
        // The size cap is set on the view's options before displayImage so that it applies to this
        // load.
        imgView.options.setMaxSize(1080,1080)
        imgView.displayImage(item.imgPath)
        // An item in stock hides both badges. An item out of stock shows the preorder label when
        // preorder is true, and otherwise shows the ivIsNope image.
        if(item.availableStock){
            holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
            holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
        }else{
            if(item.preorder){
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE
            }else{
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            }
        }
        holder.getView<ImageView>(R.id.ivGroup).visibility = if(item.isGroup) View.VISIBLE else View.GONE
        val tvTitle: SDAdaptiveTextView = holder.getView(R.id.tvTitle)
        if(StringUtils.isEmpty(item.mainLabel)){
            // The text is applied through post, so it is set on a later main-thread pass rather
            // than during this bind.
            tvTitle.post { tvTitle.setAdaptiveText(item.proName) }
            holder.setVisible(R.id.tvTitleTag,false)
        } else {
            // Example: a mainLabel of two characters gives two ASCII spaces plus two full-width
            // spaces before proName, so the visible title starts after the space left for
            // tvTitleTag.
            val stringBuilder = StringBuilder()
            stringBuilder.append("  ")
            // 为标签预留位置，每个字符占一个全角空格
            for (c in item.mainLabel.toCharArray()) {
                stringBuilder.append("　")
            }
            stringBuilder.append(item.proName)
            tvTitle.post { tvTitle.setAdaptiveText(stringBuilder.toString()) }
            holder.setVisible(R.id.tvTitleTag,true)
                .setText(R.id.tvTitleTag, item.mainLabel)
        }
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Reset to visible on each bind because the inquiry branch below hides it on a reused
        // holder.
        tvPriceUnit.visibility = View.VISIBLE
        // Price priority: enqFlag 1 shows the inquiry text, then a deduction promotion uses
        // displayPrice, then a positive handPrice, and otherwise money. Example: handPrice 0.0 and
        // money 12.5 shows money formatted by AppUtils.DecimalFormat.
        if(item.enqFlag == 1){ // 询价
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        }else{
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {//满减赠
                tvPrice.text = AppUtils.DecimalFormat(item.displayPrice.toString())
            }else{ // 非满减赠
                if(item.handPrice > 0.0){ // 手动设置了
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                }else{
                    tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
                }
            }
        }
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        // The same deduction-promotion test that picks displayPrice also hides the coupon,
        // whatever couponTitle holds.
        if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {//满减赠
            tvCoupon.visibility = View.GONE
        }else{
            if(StringUtils.isEmpty(item.couponTitle)){
                tvCoupon.visibility = View.GONE
            }else{
                tvCoupon.visibility = View.VISIBLE
                tvCoupon.text = item.couponTitle
            }
        }
        val tvMj = holder.getView<TextView>(R.id.tvMj)
        val tvMzhe = holder.getView<TextView>(R.id.tvMzhe)
        val tvMzeng = holder.getView<TextView>(R.id.tvMzeng)
        val tvMg = holder.getView<TextView>(R.id.tvMg)
        // All four tags are hidden first, so only codes found in promotionActivitys on this bind
        // end up visible. Unknown codes and repeats change nothing, and a null list leaves all
        // four hidden.
        tvMj.visibility = View.GONE
        tvMzhe.visibility = View.GONE
        tvMzeng.visibility = View.GONE
        tvMg.visibility = View.GONE
        if (item.promotionActivitys != null) {
            for (promotionActivity in item.promotionActivitys) {
                when (promotionActivity) {
                    "FULL_PURCHASE" -> {
                        tvMg.visibility = View.VISIBLE
                    }
                    "FULL_REDUCTION" -> {
                        tvMj.visibility = View.VISIBLE
                    }
                    "FULL_DISCOUNT" -> {
                        tvMzhe.visibility = View.VISIBLE
                    }
                    "FULL_GIFT" -> {
                        tvMzeng.visibility = View.VISIBLE
                    }
                }
            }
        }
        val tvSkuNum = holder.getView<TextView>(R.id.tvSkuNum)
        if(StringUtils.isEmpty(item.skuQuantity)){
            tvSkuNum.visibility = View.GONE
        }else{
            tvSkuNum.visibility = View.VISIBLE
            tvSkuNum.text = "${item.skuQuantity}个规格"
        }
        val llGoodsGroup = holder.getView<LinearLayout>(R.id.llGoodsGroup)
        // Example: no promotion codes and an empty skuQuantity hide the whole group, while a
        // single FULL_GIFT code is enough to show it.
        llGoodsGroup.visibility = if(tvMj.visibility == View.VISIBLE ||
            tvMzhe.visibility == View.VISIBLE ||
            tvMzeng.visibility == View.VISIBLE ||
            tvMg.visibility == View.VISIBLE ||
            tvSkuNum.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        val tvActivity = holder.getView<TextView>(R.id.ivActivity)
        // Only activityType 1 and 2 show a badge, each with its own text; any other value hides
        // it.
        when(item.activityType){
            1 -> {
                tvActivity.visibility = View.VISIBLE
                tvActivity.text = "新品"
            }
            2 -> {
                tvActivity.visibility = View.VISIBLE
                tvActivity.text = "爆款"
            }
            else -> {
                tvActivity.visibility = View.GONE
            }
        }
        // 购物车
        val rlAddGoods = holder.getView<RelativeLayout>(R.id.rlAddGoods)
        val tvCartNum = holder.getView<TextView>(R.id.tvCartNum)
        // A count of zero or below hides the badge, and a count above 99 is capped as text.
        // Example: 150 shows 99+ and 7 shows 7.
        tvCartNum.visibility = if(item.shopcartCouunt <= 0) View.GONE else View.VISIBLE
        tvCartNum.text = if(item.shopcartCouunt > 99) "99+" else item.shopcartCouunt.toString()

    }
}
