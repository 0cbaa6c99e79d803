/*
 * Shows each hand-price activity item as a Glide-loaded image plus its hand price, formatted by
 * AppUtils.DecimalFormat and prefixed with the ¥ sign.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.HandPriceActivityDetail

class HotSaleAdapter:
    BaseQuickAdapter<HandPriceActivityDetail, BaseViewHolder>
        (R.layout.item_hot_sale, null) {
    override fun convert(helper: BaseViewHolder, item: HandPriceActivityDetail) {
        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgPath, ivImage)
        val mTvHandPriceDetail: TextView =
            helper.getView<TextView>(R.id.tvHandPrice)
        // handPrice goes to DecimalFormat as it is, and the ¥ prefix is joined outside that call.
        mTvHandPriceDetail.text = "¥" + AppUtils.DecimalFormat(item.handPrice)
    }
}
