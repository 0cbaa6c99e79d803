/*
 * Fills one goods row from a Product: it loads the image capped at 1080×1080, toggles the stock
 * badges, builds the title around an optional label, picks the price text, shows a coupon, fills a
 * nested tag list, sets an activity badge, and shows or hides the add-to-cart area. Everything is
 * read from the item alone. Rows reuse recycled holders, so each view's visibility is set on every
 * pass, in both directions.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.main.bean.GoodsTagInListAdapter
import com.ixlevio.lcyy_android.ui.main.bean.RecyclerTagBean
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView

class MainTypeGoodsAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_main_type_goods) {

    override fun convert(holder: BaseViewHolder, item: Product) {
        val ivImage = holder.getView<MySketchImageView>(R.id.ivImage)
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.imgPath)
        item.apply {
            // availableStock is checked first, so an item in stock shows neither badge even if
            // preorder is also true. Only out-of-stock items fall through to the preorder check.
            if (availableStock) {
                //在售
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            } else {
                //可预订
                if (preorder) {
                    holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                    holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE

                } else {
                    //无货
                    holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
                }
            }
            val mTvTitle = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)
            if (StringUtils.isEmpty(mainLabel)) {
                // The title text is handed over through post, so it is applied later from the
                // view's message queue rather than during this bind call.
                mTvTitle.post {
                    mTvTitle.setAdaptiveText(proName)
                }
                holder.setVisible(R.id.tvTitleTag, false)
            } else {
                // The title is prefixed with two ASCII spaces plus one full-width space per
                // character of mainLabel, so the blank run grows with the label. For example, a
                // 3-character label gives 2 spaces and 3 full-width spaces before proName.
                val stringBuilder = StringBuilder()
                stringBuilder.append("  ")
                mainLabel!!.toList().forEach { it ->
                    stringBuilder.append("　")
                }
                stringBuilder.append(proName)
                mTvTitle.post {
                    mTvTitle.setAdaptiveText(stringBuilder.toString())
                }
                holder.setVisible(R.id.tvTitleTag, true)
                    .setText(R.id.tvTitleTag, mainLabel)

            }
            val mTvPrice = holder.getView<TextView>(R.id.tvPrice)
            val mTvPriceAfter = holder.getView<TextView>(R.id.tvPriceAfter)
            mTvPriceAfter.visibility = View.VISIBLE
            // When enqFlag is 1, the price is replaced by a fixed inquiry text and tvPriceAfter is
            // hidden. Any other value resets tvPriceAfter to visible just above.
            if (enqFlag == 1) {
                mTvPrice.text = "询价"
                mTvPriceAfter.visibility = View.GONE
            } else {
                // Price precedence is: a deduction promotion shows displayPrice; otherwise
                // handPrice is used if above zero; otherwise money is used. For example, with
                // promotion 0 and handPrice 0, money is formatted.
                if (promotion == 1 && promotionType == "DEDUCTION_PROMOTION") {
                    //折扣
                    mTvPrice.text = AppUtils.DecimalFormat(displayPrice)
                } else {
                    if (handPrice > 0) {
                        mTvPrice.text = AppUtils.DecimalFormat(handPrice.toString())
                    } else {
                        mTvPrice.text = AppUtils.DecimalFormat(money.toString())
                    }


                }
            }

            val mTvCoupon = holder.getView<TextView>(R.id.tvCoupon)
            // This uses the same deduction-promotion test as the price, so a discounted item never
            // shows a coupon, even when couponTitle is set.
            if (promotion == 1 && promotionType == "DEDUCTION_PROMOTION") {
                mTvCoupon.visibility = View.GONE
            } else {
                if (StringUtils.isEmpty(couponTitle)) {
                    mTvCoupon.visibility = View.GONE
                } else {
                    mTvCoupon.visibility = View.VISIBLE
                    mTvCoupon.text = couponTitle
                }
            }

            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerCard)
            // A new layout manager and tag adapter are created on every bind, so tags from a
            // previously bound item never carry over.
            val layoutManager = FlexboxLayoutManager(context)


            recyclerView.layoutManager = layoutManager

            val goodsTagInListAdapter = GoodsTagInListAdapter()
            recyclerView.adapter = goodsTagInListAdapter
            // Tags are collected in a fixed order: the points tag, then promotion tags in list
            // order, then the spec-count tag. Unknown promotion codes add nothing. For example, a
            // points tag, ["FULL_GIFT","X"] and skuQuantity "3" give three tags.
            val mListBean = mutableListOf<RecyclerTagBean>()
            //积分赠送标签
            if (!StringUtils.isEmpty(buyPointGiveTag)) {
                mListBean.add(RecyclerTagBean(buyPointGiveTag!!, 1))
            }
            //活动
            promotionActivitys?.let {
                it.forEach { item ->
                    when (item) {
                        "FULL_DISCOUNT" -> {//满折
                            mListBean.add(RecyclerTagBean("满折", 1))
                        }
                        "FULL_PURCHASE" -> {//满购
                            mListBean.add(RecyclerTagBean("满购", 1))
                        }
                        "FULL_REDUCTION" -> {//满减
                            mListBean.add(RecyclerTagBean("满减", 1))
                        }
                        "FULL_GIFT" -> {//满赠
                            mListBean.add(RecyclerTagBean("满赠", 1))
                        }
                    }
                }
            }
            //规格
            if (!StringUtils.isEmpty(skuQuantity)) {
                // The spec-count tag is the only one built with type 2; all other tags use type 1.
                mListBean.add(RecyclerTagBean("${skuQuantity}个规格", 2))
            }


            // The list is set even when it is empty, so the adapter never keeps the tags of a
            // recycled row.
            if (mListBean.size == 0) {
                recyclerView.hide()
            } else {
                recyclerView.show()
            }
            goodsTagInListAdapter.setList(mListBean)

            val mIvActivity = holder.getView<TextView>(R.id.ivActivity)
            // Only activityType 1 or 2 shows a badge, with a fixed label for each. Any other
            // value, including 0, hides it.
            when (activityType) {
                1 -> {//新品
                    mIvActivity.visibility = View.VISIBLE
                    mIvActivity.text = "新品"
                }
                2 -> {
                    //主推
                    mIvActivity.visibility = View.VISIBLE
                    mIvActivity.text = "爆款"
                }
                else -> {
                    mIvActivity.visibility = View.GONE
                }
            }

            //加购
            holder.getView<RelativeLayout>(R.id.rlAddGoods).visibility = if (showAddShoppingCart) {
                // INVISIBLE rather than GONE keeps the add-to-cart area's space in the layout when
                // it is hidden.
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}
