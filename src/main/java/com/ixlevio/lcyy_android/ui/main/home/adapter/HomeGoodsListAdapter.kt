/*
 * Binds the home goods feed, which holds two row types: type 0 rows are Product cards built from
 * item_home_goods_list, and type 1 rows are leaderboard blocks built from item_home_rank_list.
 * convert reads each item's itemType and hands the item, cast to its bean, to setGoodsData or
 * setRankData. Recycled holders keep whatever the last bind left, so every view that a branch may
 * hide or show is given an explicit state on each bind.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.WebUrlString
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardBean
import com.ixlevio.lcyy_android.ui.main.home.bean.Product
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView

class HomeGoodsListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_home_goods_list)
        addItemType(1, R.layout.item_home_rank_list)
    }

    /**
     * Any itemType other than 0 or 1 binds nothing, so the recycled row keeps its old content. A
     * type 0 item that is not a Product, or a type 1 item that is not a LeaderBoardBean, throws
     * ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                setGoodsData(holder, item as Product)
            }
            1 -> {
                setRankData(holder, item as LeaderBoardBean)
            }
        }
    }


    //商品
    private fun setGoodsData(helper: BaseViewHolder, item: Product) {
        val sketchImageView = helper.getView<MySketchImageView>(R.id.ivImage)
        sketchImageView.options.setMaxSize(1080, 1080)
        sketchImageView.displayImage(item.imgPath)
        //库存标签
        if (item.availableStock) {
            helper.getView<ImageView>(R.id.ivIsNope).setVisibility(View.GONE)
            helper.getView<TextView>(R.id.ivCanPre).setVisibility(View.GONE)
        } else {
            if (item.preorder) {
                helper.getView<ImageView>(R.id.ivIsNope).setVisibility(View.GONE)
                helper.getView<TextView>(R.id.ivCanPre).setVisibility(View.VISIBLE)
            } else {
                helper.getView<ImageView>(R.id.ivIsNope).setVisibility(View.VISIBLE)
                helper.getView<TextView>(R.id.ivCanPre).setVisibility(View.GONE)
            }
        }
        helper.getView<ImageView>(R.id.ivGroup).setVisibility(if (item.isGroup) View.VISIBLE else View.GONE)
        val tvTitle = helper.getView<SDAdaptiveTextView>(R.id.tvTitle)
        if (StringUtils.isEmpty(item.mainLabel)) {
            // The title is posted, so setAdaptiveText runs from the view's message queue after
            // this bind returns rather than inside it.
            tvTitle.post { tvTitle.setAdaptiveText(item.proName) }
            helper.setVisible(R.id.tvTitleTag, false)
        } else {
            // one full-width space per label character leaves room for the tag in front of the title
            val sb = StringBuilder()
            // The padding is two ASCII spaces plus one U+3000 per label character. For example, a
            // 2-character label gives two spaces, then two full-width spaces, then the name.
            sb.append("  ")
            val list = item.mainLabel.toList()
            for (c in list) {
                sb.append("\u3000")
            }
            sb.append(item.proName)
            tvTitle.post { tvTitle.setAdaptiveText(sb.toString()) }
            helper.setVisible(R.id.tvTitleTag, true)
            helper.setText(R.id.tvTitleTag, item.mainLabel)
        }
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvOPrice = helper.getView<TextView>(R.id.tvOPrice)
        // The original-price view is made visible first because a recycled holder may still have
        // it GONE from an inquiry row.
        tvOPrice.setVisibility(View.VISIBLE)
        //询价
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvOPrice.setVisibility(View.GONE)
        } else {
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                tvPrice.text = AppUtils.DecimalFormat(item.displayPrice.toString())
            } else {
                if (item.handPrice > 0) {
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
                }
            }
        }
        val tvQuan = helper.getView<TextView>(R.id.tvQuan)
        // The coupon tag is hidden whenever the price came from a deduction promotion, even if
        // couponTitle is set.
        if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
            tvQuan.setVisibility(View.GONE)
        } else {
            if (StringUtils.isEmpty(item.couponTitle)) {
                tvQuan.setVisibility(View.GONE)
            } else {
                tvQuan.setVisibility(View.VISIBLE)
                tvQuan.text = item.couponTitle
            }
        }
        //活动商品组
        val tvMj = helper.getView<TextView>(R.id.tvMj)
        val tvMz = helper.getView<TextView>(R.id.tvMzhe)
        val tvMzeng = helper.getView<TextView>(R.id.tvMzeng)
        val tvMg = helper.getView<TextView>(R.id.tvMg)
        // All four promotion tags are reset to GONE before the loop. Only ids in the list turn a
        // tag back on, so unknown ids are ignored and repeated ids change nothing.
        tvMj.setVisibility(View.GONE)
        tvMz.setVisibility(View.GONE)
        tvMzeng.setVisibility(View.GONE)
        tvMg.setVisibility(View.GONE)
        if (item.promotionActivitys != null) {
            for (promotionId in item.promotionActivitys) {
                when (promotionId) {
                    "FULL_DISCOUNT" ->
                        //折
                        tvMz.setVisibility(View.VISIBLE)
                    "FULL_PURCHASE" ->
                        //N件
                        tvMg.setVisibility(View.VISIBLE)
                    "FULL_REDUCTION" ->
                        //满减
                        tvMj.setVisibility(View.VISIBLE)
                    "FULL_GIFT" -> {
                        //满送
                        tvMzeng.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
        val tvSkuNum = helper.getView<TextView>(R.id.tvSkuNum)
        if (StringUtils.isEmpty(item.skuQuantity)) {
            tvSkuNum.setVisibility(View.GONE)
        } else {
            tvSkuNum.setVisibility(View.VISIBLE)
            tvSkuNum.text = item.skuQuantity + "个规格"
        }
        // This line must run after the four tags and tvSkuNum are set, because it reads their
        // visibility. The group row is shown only when at least one of those five views is
        // visible.
        helper.getView<LinearLayout>(R.id.llGoodsGroup)
                .setVisibility(if (tvMj.getVisibility() == View.VISIBLE || tvMz.getVisibility() == View.VISIBLE || tvMzeng.getVisibility() == View.VISIBLE || tvMg.getVisibility() == View.VISIBLE || tvSkuNum.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)

        val ivActivity = helper.getView<TextView>(R.id.ivActivity)
        when (item.activityType) {
            1 -> {
                ivActivity.setVisibility(View.VISIBLE)
                ivActivity.text = "新品"
            }
            2 -> {
                ivActivity.setVisibility(View.VISIBLE)
                ivActivity.text = "爆款"
            }
            else ->
                ivActivity.setVisibility(View.GONE)
        }

        //加购
        val rlAddGoods = helper.getView<RelativeLayout>(R.id.rlAddGoods)
        // INVISIBLE, not GONE, keeps the add-to-cart area's space in the layout when it is hidden.
        rlAddGoods.setVisibility(if (item.showAddShoppingCart) View.VISIBLE else View.INVISIBLE)
        val tvCartNum = helper.getView<TextView>(R.id.tvCartNum)
        tvCartNum.setVisibility(if (item.shopcartCouunt > 0) View.VISIBLE else View.GONE)
        // The text is set even when the badge is hidden. Counts above 99 show "99+", so 150 shows
        // "99+" and 5 shows "5".
        tvCartNum.text = if (item.shopcartCouunt > 99) "99+" else item.shopcartCouunt.toString()
    }

    //排行榜
    private fun setRankData(helper: BaseViewHolder, leaderBoardBean: LeaderBoardBean) {
        // Each bind creates a new LinearLayoutManager and a new HomeRankGoodsAdapter for the
        // nested list, and fills it from details.
        helper.setText(R.id.tvTitle, leaderBoardBean.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = HomeRankGoodsAdapter()
        recyclerView.adapter = adapter
        adapter.setList(leaderBoardBean.details)

        // A tap on any row opens the same page, whatever the position: the block title, with
        // RANK_LIST followed by the block id as the URL.
        adapter.setOnItemClickListener { _, _, _ ->
            WebActivity.startActivity(
                context,
                leaderBoardBean.title,
                WebUrlString.getInstance().RANK_LIST + leaderBoardBean.id
            )
        }
    }
}
