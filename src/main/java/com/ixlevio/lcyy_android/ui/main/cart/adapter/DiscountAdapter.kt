/*
 * Binds a cart discount group to a row with a type tag, a status text and a sentence split around
 * a goods count. convert first walks promotionList to total the goods offered and the number
 * selected. It then picks the tag text, the status and a sentence template, taken from the home
 * config or a built-in default. Finally it splits the template at "{number}" to fill the texts on
 * either side of tvGoodsNum. Types other than FULL_GIFT and FULL_PURCHASE set neither title nor
 * status.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean

class DiscountAdapter : BaseQuickAdapter<DiscountBean, BaseViewHolder>(R.layout.item_discount) {
    override fun convert(helper: BaseViewHolder, item: DiscountBean) {
        val tvContent1 = helper.getView<TextView>(R.id.tvContent1)
        val tvContent3 = helper.getView<TextView>(R.id.tvContent3)
        val tvGoodsNum = helper.getView<TextView>(R.id.tvGoodsNum)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        // goodsNum counts goods offered across all promotions, and selected counts those already
        // chosen; selected decides the status text.
        var goodsNum = 0
        var selected = 0
        item.promotionList.forEach {
            if (item.type == "FULL_GIFT") {
                // giftType 0 totals every gift detail and counts chosen ones that are still in
                // stock. Type 1 totals selectQuantity instead but counts selections the same way.
                // Type 2 counts every detail as both offered and selected. Any other value adds
                // nothing.
                when (it.fullGiftProductSkus?.giftType) {
                    0 -> {
                        goodsNum += it.fullGiftProductSkus?.giftDetails?.size ?: 0
                        selected += it.fullGiftProductSkus?.giftDetails?.count {
                            it.isChoice && it.availableStock
                        } ?: 0
                    }

                    1 -> {
                        goodsNum += it.fullGiftProductSkus?.selectQuantity ?: 0
                        selected += it.fullGiftProductSkus?.giftDetails?.count {
                            it.isChoice && it.availableStock
                        } ?: 0
                    }

                    2 -> {
                        goodsNum += it.fullGiftProductSkus?.giftDetails?.size ?: 0
                        selected += it.fullGiftProductSkus?.giftDetails?.size ?: 0
                    }
                }
                // This is set once per promotion with the same drawable, so it takes effect only
                // when promotionList is non-empty.
                tvTitle.setBackgroundResource(R.drawable.shape_tag_gift)
            } else if (item.type == "FULL_PURCHASE") {
                // Each full-purchase promotion adds one to goodsNum. Selections count chosen
                // purchase details with no stock check.
                goodsNum++
                selected += it.fullPurchaseSkus?.purchaseDetails?.count { it.isChoice } ?: 0
                tvTitle.setBackgroundResource(R.drawable.shape_tag_mangou_cart)
            }
        }
        // The surrounding spaces pad the number between the two halves of the sentence.
        tvGoodsNum.text = " $goodsNum "
        val tvTypeStatus = helper.getView<TextView>(R.id.tvTypeStatus)
        var content: String
        when (item.type) {
            "FULL_GIFT" -> {
                helper.setText(R.id.tvTitle, "满赠")
                // For example, selected 0 shows "选赠品" and selected 3 shows "已选3个".
                tvTypeStatus.text = if (selected == 0) "选赠品" else "已选${selected}个"
                // {size} and {number} in the template are placeholders that are filled in below.
                content = HomeConfigUtils.getInstance().homeConfigBean?.SHOPPING_CART_FULL_GIFT_TITLE
                    ?: "有{size}个活动，可赠送 {number} 件赠品"
            }

            "FULL_PURCHASE" -> {
                helper.setText(R.id.tvTitle, "满购")
                tvTypeStatus.text = if (selected == 0) "去换购" else "已选${selected}个"
                content =
                    HomeConfigUtils.getInstance().homeConfigBean?.SHOPPING_CART_FULL_PURCHASE_TITLE
                        ?: "有{size}个活动，可换购 {number} 件商品"
            }

            else -> {
                content = ""
            }
        }
        // With the default gift template, 2 promotions and goodsNum 3, the split gives
        // "有{size}个活动，可赠送 " and " 件赠品". The result is tvContent1 "有2个活动，可赠送", tvGoodsNum " 3 " and
        // tvContent3 "件赠品".
        val list = content.split("{number}")
        when (list.size) {
            0 -> {
                tvContent1.hide()
                tvContent3.hide()
                tvGoodsNum.hide()
            }

            // A template without {number} lands here: only the first part is shown, with {size}
            // filled in and no count.
            1 -> {
                tvContent1.show()
                tvContent3.hide()
                tvGoodsNum.hide()
                tvContent1.text = list[0].trim().replace("{size}",item.promotionList.size.toString()).trim()
            }

            // With one {number}, the part before it gets {size} filled in, the part after it is
            // trimmed, and the count sits between them.
            2 -> {
                tvContent1.show()
                tvContent3.show()
                tvGoodsNum.show()
                tvContent1.text = list[0].trim().replace("{size}",item.promotionList.size.toString()).trim()
                tvContent3.text = list[1].trim()
            }
        }


    }

}
