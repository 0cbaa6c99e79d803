/*
 * Binds each flash-sale SKU into a home-list card. The card shows an image capped at 1080 px, an
 * auto-fitting title, a discount tag, a formatted end time, a price or inquiry label, and a buy
 * button whose text and background follow buttonType. The tag, time and price-tag views are set on
 * every bind, so recycled cards do not keep the state of an earlier item.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.SkuComponentBean
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView

import java.text.SimpleDateFormat

/**
 * @description 首页商品列表适配器
 */
class HomeSaleGoodsListAdapter :
    BaseQuickAdapter<SkuComponentBean, BaseViewHolder>(R.layout.item_home_sale_goods_list) {
    override fun convert(holder: BaseViewHolder, item: SkuComponentBean) {
        val ivImage: MySketchImageView = holder.getView(R.id.ivImage)
        // The limit is set on the view's options before displayImage, so each image is loaded no
        // larger than 1080×1080.
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.imgPath)
        val tvTitle: SDAdaptiveTextView = holder.getView(R.id.tvTitle)
        // The title is set inside a posted runnable, so it runs after binding returns rather than
        // immediately.
        tvTitle.post {
            tvTitle.setAdaptiveText(item.productName)
        }
        holder.setVisible(R.id.tvTitleTag, false)
        // setGone hides the tag when discount is empty. It returns the holder, so the text is set
        // on the same chain.
        holder.setGone(R.id.viewTag, StringUtils.isEmpty(item.discount)).setText(R.id.viewTag,item.discount)
        holder.setGone(R.id.tvTime, StringUtils.isEmpty(item.endTime))
        if (!StringUtils.isEmpty(item.endTime)) {
            // endTime is parsed with TimeUtils' default pattern and shown as month.day hour:minute
            // followed by "结束". A new SimpleDateFormat is built on each bind.
            holder.setText(
                R.id.tvTime,
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.endTime),
                    SimpleDateFormat("MM.dd HH:mm")
                ) + "结束"
            )
        }
        val tvPrice: TextView = holder.getView(R.id.tvPrice)
        val viewPriceTag: TextView = holder.getView(R.id.viewPriceTag)
        // The price tag is reset to visible first, because a recycled card may have hidden it for
        // an inquiry item.
        viewPriceTag.visibility = View.VISIBLE
        // enqFlag 1 replaces the price with "询价" and hides the price tag; any other value shows
        // the formatted displayPrice.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            viewPriceTag.visibility = View.GONE
        } else {
            tvPrice.text = AppUtils.DecimalFormat(item.displayPrice)
        }
        //抢购按钮状态：1 马上抢，2 已抢，其他为已抢完
        val tvCartNum: TextView = holder.getView(R.id.tvCartNum)
        // Any value other than 1 or 2, including 0 or negative values, shows "已抢完" with the grey
        // background.
        when (item.buttonType) {
            1 -> {
                tvCartNum.text = "马上抢"
                tvCartNum.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
            }

            2 -> {
                tvCartNum.text = "已抢"
                tvCartNum.setBackgroundResource(R.drawable.shape_g_fab505_45)
            }

            else -> {
                tvCartNum.text = "已抢完"
                tvCartNum.setBackgroundResource(R.drawable.shape_g_d9d9d9_45)
            }
        }
    }

}
