/*
 * Binds one home menu cell per HomeZoneData, setting the icon from tagUrl, the remark, the title
 * and the cell's outer margins. The LIVE entry works differently from the rest. When
 * HomeHelper.isHideLiveMenu() is true, its slot becomes a currency top-up entry or an
 * oral-medicine entry, chosen by whether the list already holds a CURRENCY_PAY item. Otherwise,
 * while isLive is set, its title turns red and gains a trailing icon. Every branch resets the
 * title color and compound drawables, because holders are reused across items.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.HomeHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean

class HomeMenuMiddleAdapter : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(R.layout.item_home_menu_middle,null) {
    //直播中
    var isLive = false
    override fun convert(helper: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {
        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImageWithError(context, item.tagUrl, ivImage, R.mipmap.ic_placeholder_white)

        helper.setText(R.id.tvRemark, item.tagRemark)

        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        var tagName = item.tagName
        if (item.type == "LIVE") {
            if (HomeHelper.isHideLiveMenu()) {
                //展示充值励齿币功能
                val homeMenu = data.firstOrNull { it.type == "CURRENCY_PAY" }
                if (homeMenu == null) {
                    val drawableX = ContextCompat.getDrawable(context, R.mipmap.icon_home_lcb_n)
                    GlideUtils.loadImage(context, drawableX?.toBitmap(), ivImage)
                    // Clears the remark set earlier from tagRemark, because the top-up entry has
                    // none.
                    helper.setText(R.id.tvRemark, "")
                    tagName = "充值励齿币"
                } else {
                    //展示口腔药品并且remark修改
                    val drawableX = ContextCompat.getDrawable(context, R.mipmap.icon_home_yp_n)
                    GlideUtils.loadImage(context, drawableX?.toBitmap(), ivImage)
                    helper.setText(R.id.tvRemark, "众多商品特价中")
                    tagName = "口腔药品"
                }
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                tvTitle.setCompoundDrawables(null, null, null, null)
            } else {
                if (isLive) tagName = "正在直播"
                tvTitle.setTextColor(ContextCompat.getColor(context, if (isLive) R.color.color_F12222 else R.color.color_333333))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_home_zhib_n)
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvTitle.setCompoundDrawables(null, null, if (isLive) drawable else null, null)
            }
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvTitle.setCompoundDrawables(null, null, null, null)
        }

        // Assigned last because the branches above may have replaced tagName.
        tvTitle.text = tagName

        //首行不加上边距
        val linear = helper.getView<LinearLayout>(R.id.llContent)
        // The cast assumes llContent is the item root directly inside the RecyclerView; params of
        // any other kind would throw here.
        val layoutParams = linear.layoutParams as RecyclerView.LayoutParams
        // Both branches set all four margins, so a recycled holder never keeps the top margin of
        // its previous position: positions 0 and 1 get a top margin of 0, all others dp_10.
        if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
            layoutParams.setMargins(
                    context.resources.getDimension(R.dimen.dp_5).toInt(),
                    context.resources.getDimension(R.dimen.dp_0).toInt(),
                    context.resources.getDimension(R.dimen.dp_5).toInt(),
                    context.resources.getDimension(R.dimen.dp_0).toInt())
        } else {
            layoutParams.setMargins(
                    context.resources.getDimension(R.dimen.dp_5).toInt(),
                    context.resources.getDimension(R.dimen.dp_10).toInt(),
                    context.resources.getDimension(R.dimen.dp_5).toInt(),
                    context.resources.getDimension(R.dimen.dp_0).toInt())
        }
        linear.layoutParams = layoutParams
    }
}
