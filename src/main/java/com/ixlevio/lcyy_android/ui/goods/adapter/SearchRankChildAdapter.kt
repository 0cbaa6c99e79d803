/*
 * Renders one ranking entry in one of two layouts chosen by itemType. Type 0 has an image and an
 * optional price block, and type 1 is a plain text row. SearchRankAdapter sets type 0 for the
 * first three entries and type 1 for the rest. Every row shows its 1-based rank on a badge
 * background, with distinct badges for ranks 1 to 3 and a shared one after that, plus searchKey as
 * the title. Type 1 rows get their margins set in code, and the first text row gets an extra top
 * gap.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.SearchHotDetail

class SearchRankChildAdapter : BaseMultiItemQuickAdapter<SearchHotDetail, BaseViewHolder>() {

    init {
        // The registered type numbers must match the itemType values set by the parent adapter, 0
        // for the image layout and 1 for the text layout.
        addItemType(0, R.layout.item_search_rank_child_img)
        addItemType(1, R.layout.item_search_rank_child)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHotDetail) {
        val tvPos = holder.getView<TextView>(R.id.tvPos)
        // The rank is the layout position plus one, so position 0 shows "1".
        tvPos.text = (holder.layoutPosition + 1).toString()
        tvPos.setBackgroundResource(
            when (holder.layoutPosition) {
                0 -> R.mipmap.img_home_pabg1_n
                1 -> R.mipmap.img_home_pabg2_n
                2 -> R.mipmap.img_home_pabg3_n
                else -> R.mipmap.img_home_pabg4_n
            }
        )
        holder.setText(R.id.tvTitle, item.searchKey)

        when (item.itemType) {
            0 -> {
                val view = holder.getView<ImageView>(R.id.ivImage)
                GlideUtils.loadImage(context, item.imageUrl, view)
                val view2 = holder.getView<LinearLayout>(R.id.llProduct)
                // The price block appears only for entries that jump to a product detail and carry
                // productDetail, and it is hidden otherwise.
                if (item.skipPage == "PRO_DETAIL" && item.productDetail != null) {
                    view2.visibility = View.VISIBLE
                    val tvPrice = holder.getView<TextView>(R.id.tvPrice)
                    val tv_market_price = holder.getView<TextView>(R.id.tvMarketPrice)
                    // The market price is made visible again first, because a recycled view may
                    // still be hidden from an earlier enquiry-only product.
                    tv_market_price.visibility = View.VISIBLE
                    val productDetail = item.productDetail
                    // An enqFlag of 1 means no price is shown: the text becomes 询价 and the market
                    // price is hidden.
                    if (productDetail!!.enqFlag == 1) {
                        tvPrice.text = "询价"
                        tv_market_price.visibility = View.GONE
                    } else {
                        //单品优惠
                        if (productDetail.promotion == 1 && productDetail.promotionType ==
                            "DEDUCTION_PROMOTION"
                        ) {
                            // A deduction promotion shows displayPrice instead of the hand or base
                            // price.
                            tvPrice.text = AppUtils.DecimalFormat(productDetail.displayPrice)
                        } else {
                            // A positive handPrice wins over money. If handPrice is null or 0, for
                            // example, money is shown.
                            if ((productDetail.handPrice?.toDouble() ?: 0.0) > 0.0) {
                                tvPrice.text =
                                    AppUtils.DecimalFormat(productDetail.handPrice?.toString())
                            } else {
                                tvPrice.text = AppUtils.DecimalFormat(productDetail.money?.toString())
                            }
                        }

                    }
                } else {
                    view2.visibility = View.GONE
                }
            }
            1 -> {
                val linearLayout = holder.getView<LinearLayout>(R.id.llContent)
                val layoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
                // Position 3 is the first text row after the three image rows, so it gets a dp_25
                // top margin as well as the dp_25 bottom margin.
                if (holder.layoutPosition == 3) {
                    val marginPixelSize =
                        context.resources.getDimension(R.dimen.dp_0)
                    val marginPixelSize2 =
                        context.resources.getDimension(R.dimen.dp_25)
                    layoutParams.setMargins(
                        marginPixelSize.toInt(), marginPixelSize2.toInt(), marginPixelSize.toInt(),
                        marginPixelSize2.toInt()
                    )
                } else {
                    // The other text rows get zero top margin and a dp_25 bottom margin. Both
                    // branches set all four margins because recycled views keep their old values.
                    val marginPixelSize =
                        context.resources.getDimension(R.dimen.dp_0)
                    val marginPixelSize2 =
                        context.resources.getDimension(R.dimen.dp_25)
                    val marginPixelSize3 =
                        context.resources.getDimension(R.dimen.dp_0)
                    layoutParams.setMargins(
                        marginPixelSize.toInt(), marginPixelSize3.toInt(), marginPixelSize.toInt(),
                        marginPixelSize2.toInt()
                    )
                }
                // Assigning the params back makes the view apply the new margins.
                linearLayout.layoutParams = layoutParams
            }
        }
    }
}
