/*
 * Binds an invalidated cart item to a row of the collection layout, loading its image through
 * GlideUtils and setting its name and model. Unlike InvalidationGoodsAdapter, it has no divider
 * and no per-position logic.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean

class InvalidationGoodsForCollectionAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_invalidation_goods_collection) {
    override fun convert(holder: BaseViewHolder, item: MainCartBean) {
        val imageView = holder.getView<ImageView>(R.id.ivGoodsImage)
        GlideUtils.loadImage(context, item.imgPath, imageView)
        holder.setText(R.id.tvGoodsName, item.productName)
            .setText(R.id.tvGoodsModel, item.productModel)

    }
}
