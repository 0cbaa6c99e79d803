/*
 * Binds each Product into a row of a goods list, using a grid layout or a list layout chosen per
 * item. The delegate in init picks the layout from the product's isGrid value. convert then fills
 * the row in a fixed order: image, stock badges, title with an optional label, price, coupon, a
 * flex-wrapped tag strip, activity badge, add-to-cart area and rank line. Each visual state is set
 * on both branches of its check, because view holders are recycled and would otherwise keep a
 * previous product's state. isShowAddSKu is read on each bind, so changing it only affects rows
 * that are bound again afterwards.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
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

class FilterGoodsListAdapter(
    var isShowAddSKu: Boolean = false
) : BaseDelegateMultiAdapter<Product, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Product>() {
            // The item type is the product's isGrid value itself, so 0 selects the grid layout and
            // 1 selects the list layout registered below.
            override fun getItemType(data: List<Product>, position: Int): Int {
                return data[position].isGrid
            }
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_filter_goods_list_gird)
            ?.addItemType(1, R.layout.item_filter_goods_list)
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        val ivProduct = holder.getView<MySketchImageView>(R.id.ivImage)
        // Limits the image to 1080 by 1080 through the view's options before the path is
        // displayed.
        ivProduct.options.setMaxSize(1080, 1080)
        ivProduct.displayImage(item.imgPath)

        // There are three stock states: in stock hides both badges, out of stock with preorder
        // shows only ivCanPre, and out of stock without preorder shows only ivIsNope.
        if (item.availableStock) {
            holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
            holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
        } else {
            if (item.preorder) {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            }
        }

        holder.getView<ImageView>(R.id.ivGroup).visibility = if (item.isGroup) View.VISIBLE else View.GONE

        val tvTitle = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)
        if (StringUtils.isEmpty(item.mainLabel)) {
            // post queues the text change on the view's message queue, so setAdaptiveText runs
            // after this bind returns rather than immediately.
            tvTitle.post(Runnable { tvTitle.setAdaptiveText(item.proName) })
            holder.setVisible(R.id.tvTitleTag, false)
        } else {
            // Pad the title with one full-width space per label character so the tag fits before it
            val nameStr = StringBuilder()
            // Example: a two-character mainLabel gives two ordinary spaces, then two full-width
            // spaces, then proName.
            nameStr.append("  ")
            for (i in item.mainLabel!!.indices) {
                nameStr.append("　")
            }
            nameStr.append(item.proName)
            tvTitle.post(Runnable { tvTitle.setAdaptiveText(nameStr.toString()) })
            holder.setVisible(R.id.tvTitleTag, true)
            holder.setText(R.id.tvTitleTag, item.mainLabel)
        }

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceTag = holder.getView<TextView>(R.id.tvPriceTag)
        // The tag is reset to visible first because only the inquiry branch hides it, and this
        // holder may have last shown such a row.
        tvPriceTag.visibility = View.VISIBLE
        // Price precedence: an enqFlag of 1 shows fixed text instead of a number; otherwise a
        // deduction promotion shows displayPrice, then a positive handPrice, then money. For
        // example, a handPrice of 0 with no promotion falls through to money.
        if(item.enqFlag == 1){
            tvPrice.text = "询价"
            tvPriceTag.visibility = View.GONE
        }else if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
            tvPrice.text = AppUtils.DecimalFormat(item.displayPrice)
        } else if (item.handPrice > 0) {
            tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
        } else {
            tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
        }

        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        // A deduction promotion always hides the coupon line, even when couponTitle is set;
        // otherwise the line shows only for a non-empty couponTitle.
        if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
            tvCoupon.visibility = View.GONE
        } else {
            if (StringUtils.isEmpty(item.couponTitle)) {
                tvCoupon.visibility = View.GONE
            } else {
                tvCoupon.visibility = View.VISIBLE
                tvCoupon.text = item.couponTitle
            }
        }


        val recyclerCard = holder.getView<RecyclerView>(R.id.recyclerCard)
        // A new layout manager and tag adapter are created on every bind, replacing whatever the
        // recycled view held.
        recyclerCard.layoutManager = FlexboxLayoutManager(context)
        val tagAdapter = GoodsTagInListAdapter()
        recyclerCard.adapter = tagAdapter

        // Tags are added in this order: buyPointGiveTag, each promotion title, the SKU count, then
        // purchase history. The second constructor argument is 1 for every tag except the SKU
        // count, which uses 2.
        val tags = ArrayList<RecyclerTagBean>()
        if (!StringUtils.isEmpty(item.buyPointGiveTag)) {
            tags.add(
                RecyclerTagBean(
                    item.buyPointGiveTag!!, 1
                )
            )
        }
        if (item.promotionTitles != null && item.promotionTitles!!.isNotEmpty()) {
            for (promotionTitle in item.promotionTitles!!) {
                tags.add(
                    RecyclerTagBean(
                        promotionTitle.title,
                        1
                    )
                )
            }
        }

        if (!StringUtils.isEmpty(item.skuQuantity)) {
            tags.add(
                RecyclerTagBean(
                    item.skuQuantity + "个规格",
                    2
                )
            )
        }

        // A cusSales of 1 gives one fixed text, 2 to 4 include the count (3 gives 买过3次), and 5 or
        // more give another fixed text. Zero or a negative value adds no tag.
        if (item.cusSales > 0) {
            val cusText: String
            when (item.cusSales) {
                1 -> cusText = "购买过"
                2, 3, 4 -> {
                    cusText = "买过" + item.cusSales + "次"
                }
                else -> {
                    cusText = "买过多次"
                }
            }
            tags.add(
                RecyclerTagBean(
                    cusText, 1
                )
            )
        }


        // With no tags the strip is hidden, but setList still runs, so the adapter holds an empty
        // list.
        if (tags.isEmpty()) {
            recyclerCard.hide()
        } else {
            recyclerCard.show()
        }
        tagAdapter.setList(tags)


        val ivActivity = holder.getView<TextView>(R.id.ivActivity)

        // An activityType of 1 or 2 shows ivActivity with its own fixed text; any other value
        // hides it.
        when (item.activityType) {
            1 -> {
                ivActivity.visibility = View.VISIBLE
                ivActivity.text = "新品"
            }
            2 -> {
                ivActivity.visibility = View.VISIBLE
                ivActivity.text = "爆款"
            }
            else -> {
                ivActivity.visibility = View.GONE
            }
        }
        // INVISIBLE rather than GONE keeps the add area's space whether or not it is shown.
        holder.getView<RelativeLayout>(R.id.rlAddGoods).visibility =
            if (isShowAddSKu && item.showAddShoppingCart) View.VISIBLE else View.INVISIBLE

        val llHotList = holder.getView<LinearLayout>(R.id.ll_hot_list)
        val tvRankTitle = holder.getView<TextView>(R.id.tv_rank_title)
        if (item.rankInfo != null) {
            llHotList.show()
            tvRankTitle.show()
            // A sortNum of 0 to 20 shows the exact place, 21 to 30 shows a top-30 text, and
            // anything else, including negatives, shows only the rank name. For example, a sortNum
            // of 25 gives the top-30 form.
            if (item.rankInfo!!.sortNum in 0..20) {
                tvRankTitle.text = item.rankInfo!!.rankName + "第" + item.rankInfo!!.sortNum + "名"
            } else if (item.rankInfo!!.sortNum in 21..30) {
                tvRankTitle.text = "入选" + item.rankInfo!!.rankName + "top30"
            } else {
                tvRankTitle.text = "入选" + item.rankInfo!!.rankName
            }
        } else {
            llHotList.hide()
            tvRankTitle.hide()
        }
    }

}
