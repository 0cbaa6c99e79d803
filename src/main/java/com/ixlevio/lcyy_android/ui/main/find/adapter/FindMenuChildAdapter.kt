/*
 * Binds one diamond menu entry to an item_find_menu_child row, loading its cover image through
 * GlideUtils and showing its title.
 */
package com.ixlevio.lcyy_android.ui.main.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.FindDiamondMenuData

/**
 * 描述 : 探索发现菜单Adapter
 */
class FindMenuChildAdapter : BaseQuickAdapter<FindDiamondMenuData, BaseViewHolder>(R.layout.item_find_menu_child) {
    override fun convert(holder: BaseViewHolder, item: FindDiamondMenuData) {
        holder.getView<ImageView>(R.id.ivImage).let {
            // The adapter's context and coverUrl are handed to GlideUtils, which loads the image
            // into the recycled ImageView on each bind.
            GlideUtils.loadImage(context,item.coverUrl,it)
        }
        holder.setText(R.id.tvTitle,item.title)

    }
}
