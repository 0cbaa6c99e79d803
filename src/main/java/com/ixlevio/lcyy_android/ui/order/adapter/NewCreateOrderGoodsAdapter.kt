/*
 * Binds each string item as an image source and loads it with GlideUtils into the row's ivGoodsImg
 * view; the row shows nothing else.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R

class NewCreateOrderGoodsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_create_order_goods) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivGoodsImg = holder.getView<ImageView>(R.id.ivGoodsImg)
        GlideUtils.loadImage(context, item, ivGoodsImg)
    }
}
