/*
 * Shows one image per ComposeListBean in the horizontal combination-goods strip.
 * CartGoodsForShareAdapter creates this adapter and gives it at most five entries per cart row.
 * Images load through GlideUtils using the image view's context.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean

class CartZhGoodsImageAdapter : BaseQuickAdapter<ComposeListBean, BaseViewHolder>(
    R.layout.item_card_zh_goods_image
) {
    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        holder.getView<ImageView>(R.id.iv_image).apply {
            GlideUtils.loadImage(context, item.imgPath, this)
        }

    }
}
