/*
 * Loads each image string into a square ImageView through GlideUtils and passes
 * R.mipmap.ic_placeholder as the fallback drawable. This is the innermost list under
 * CartPriceDetailsChildAdapter.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.view.itemview.SquareImageView
import com.ixlevio.lcyy_android.R

class CartPriceDetailsImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cart_price_details_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<SquareImageView>(R.id.ivImage)
        GlideUtils.loadImageWithError(context, item, image, R.mipmap.ic_placeholder)
    }
}
