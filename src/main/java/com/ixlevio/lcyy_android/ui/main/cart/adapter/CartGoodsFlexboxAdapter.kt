/*
 * Binds each SkuPromotion of a cart item to a small promotion tag made of a title, an optional
 * "more" arrow and a colour pair. convert picks the label text first, then whether the arrow
 * shows, then the background and text colour from isXdyjx. The isOftenBuy flag can be changed
 * after construction and is read again on every bind.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion

/**
 * description: 购物车优惠券列表
 */
class CartGoodsFlexboxAdapter(var isOftenBuy: Boolean = false) :
    BaseQuickAdapter<SkuPromotion, BaseViewHolder>(
        R.layout.item_cart_goods_flexbox
    ) {

    override fun convert(helper: BaseViewHolder, item: SkuPromotion) {
        helper.getView<TextView>(R.id.tvText).apply {
            // The fixed "可用券" label is used only for a coupon with an empty title. Otherwise
            // promotionTitle is shown as it is, even when it is empty.
            if (item.isCoupon && StringUtils.isEmpty(item.promotionTitle)) {
                text = "可用券"
            } else {
                text = item.promotionTitle
            }
        }
        helper.getView<ImageView>(R.id.ivMore).apply {
            // The arrow is hidden only when all three hold: no couponId, not a coupon, and no
            // typeTitle. Any one of them being present shows it.
            if (StringUtils.isEmpty(item.couponId) && (!item.isCoupon && StringUtils.isEmpty(item.typeTitle))) {
                hide()
            } else {
                show()
            }
        }
        helper.getView<LinearLayout>(R.id.llContent).apply {
            // isXdyjx selects a matching background and text colour pair for the tag.
            setBackgroundResource(if (item.isXdyjx) R.drawable.shape_l_dfc490_12 else R.drawable.shape_l_ffb399_12)
            helper.getView<TextView>(R.id.tvText).setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isXdyjx) R.color.color_9B7638 else R.color.color_FF3300
                )
            )
            // This runs after the isXdyjx background, so in often-buy lists this shape replaces
            // it. The text colour chosen from isXdyjx is kept.
            if (isOftenBuy) {
                setBackgroundResource(R.drawable.shape_l_ffb399_2)
            }
        }

    }
}
