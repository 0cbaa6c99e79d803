/*
 * Binds each gift-detail row by loading its image from imgPath and filling the name and SKU code
 * texts.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail

class GiftHaveNoMoreAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_gift_have_no_more) {
    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView(R.id.iv_image))
        // The two setText calls chain because each returns the same holder.
        holder.setText(R.id.tv_name, item.proName)
            .setText(R.id.tv_code, item.productSku)
    }

}
