/*
 * Binds one gift row inside GroupDetailsAdapter's nested list: image from imgPath, product name,
 * and the quantity prefixed with x.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail

class GroupDetailsChildAdapter :
    BaseQuickAdapter<GiftDetail, BaseViewHolder>(
        R.layout.item_group_details_child
    ) {

    override fun convert(holper: BaseViewHolder, item: GiftDetail) {
        GlideUtils.loadImage(context, item.imgPath, holper.getView(R.id.iv_image))
        // A giftQuantity of 3 shows as x3.
        holper.setText(R.id.tvTitle, item.proName)
            .setText(R.id.tv_count, "x" + item.giftQuantity)
    }

}
