/*
 * Binds a SubType to a grid cell, setting its typeName as the title and passing its imgPath to
 * GlideUtils.loadImage for the image.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.SubType

class TypeGoodsChildListAdapter: BaseQuickAdapter<SubType, BaseViewHolder>(R.layout.item_type_goods_child_list) {

    override fun convert(helper: BaseViewHolder, item: SubType) {
        helper.setText(R.id.tvTitle,item.typeName)
        val mGoodsImg = helper.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgPath, mGoodsImg)
    }
}
