/*
 * Renders each gift in one promotion and applies that promotion's giftType rules when the check
 * icon is tapped. Out-of-stock gifts get a disabled icon and ignore taps. Type 0 toggles freely.
 * Type 1 caps choices at selectQuantity, and a quantity of 1 acts as a single-choice switch. After
 * every tap on an in-stock gift, onCheck runs so the parent can recount. Tapping the image opens
 * the goods details.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion

/**
 * When promotion is null, taps change nothing but still call onCheck, and quantities show x0.
 */
class ChoiceGiftGoodsChildAdapter(
    var promotion: Promotion?,
    var onCheck: () -> Unit,
) : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_gift_goods_child) {

    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        holder.getView<ImageView>(R.id.ivCheck).apply {
            this.setImageResource(
                if (!item.availableStock) {
                    R.mipmap.icon_shopcart_choose_d
                } else {
                    if (item.isChoice) {
                        R.mipmap.icon_shopcart_choose_s
                    } else {
                        R.mipmap.icon_shopcart_choose_n
                    }
                }
            )
            setOnClickFastListener {
                if (item.availableStock) {
                    // A null or unlisted giftType leaves the selection unchanged.
                    when(promotion?.fullGiftProductSkus?.giftType) {
                        0 -> {
                            item.isChoice = !item.isChoice
                            notifyDataSetChanged()
                        }
                        1 -> {
                            // Deselecting is always allowed, whatever the cap.
                            if (item.isChoice) {
                                item.isChoice = !item.isChoice
                                notifyItemChanged(holder.layoutPosition)
                            } else {
                                val selectQuantity = promotion?.fullGiftProductSkus?.selectQuantity ?: 0
                                // With a cap of 1, choosing B clears A first, so the choice moves
                                // instead of being refused.
                                if (selectQuantity == 1) {
                                    data.forEach {
                                        it.isChoice = false
                                    }
                                    item.isChoice = true
                                    notifyDataSetChanged()
                                } else {
                                    // Only chosen gifts that are in stock count toward the cap.
                                    var count = 0
                                    data.forEach {
                                        if (it.isChoice && it.availableStock) {
                                            count++
                                        }
                                    }
                                    // Example: with a cap of 2 and 1 chosen, 2 > 1 selects the
                                    // item. With 2 already chosen, 2 > 2 fails and the toast shows
                                    // 2.
                                    if ((promotion?.fullGiftProductSkus?.selectQuantity ?: 0) > count) {
                                        item.isChoice = !item.isChoice
                                        notifyItemChanged(holder.layoutPosition)
                                    } else {
                                        ToastUtils.showShort("您最多选择${count}个满赠商品")
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every in-stock tap, including one refused by the toast.
                    onCheck()
                }
            }
        }
        holder.getView<ImageView>(R.id.ivGoods).apply {
            // Qualified because inside this apply, a bare context would be the ImageView's.
            GlideUtils.loadImage(this@ChoiceGiftGoodsChildAdapter.context, item.imgPath, this)
            setOnClickFastListener {
                GoodsDetailsActivity.startActivity(this@ChoiceGiftGoodsChildAdapter.context, item.pdCode, item.productSku, item.imgPath)
            }
        }

        holder.setText(R.id.tvGoodsName, item.proName)
            .setText(R.id.tvGoodsSpec, item.productModel)
            .setText(R.id.tvGoodsNum, "x${(promotion?.fullGiftProductSkus?.giftCount ?: 0) * item.giftQuantity}")
    }
}
