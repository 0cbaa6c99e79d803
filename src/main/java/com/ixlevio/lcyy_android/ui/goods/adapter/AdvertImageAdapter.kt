/*
 * Binds each advert bean to one row by loading its image into the row's ImageView.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.ProductAdsBean

/**
 * 商品详情页的广告图列表，一行一张图；点击跳转由页面处理。
 */
class AdvertImageAdapter(data: MutableList<ProductAdsBean> = arrayListOf()) :
    BaseQuickAdapter<ProductAdsBean, BaseViewHolder>(R.layout.item_goods_details_advert, data) {

    override fun convert(holder: BaseViewHolder, item: ProductAdsBean) {
        // imgUrl may be null; it is handed to GlideUtils unchanged.
        GlideUtils.loadImage(context, item.imgUrl, holder.getView<ImageView>(R.id.ivAdvert))
    }
}
