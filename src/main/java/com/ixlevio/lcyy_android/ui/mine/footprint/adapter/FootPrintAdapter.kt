package com.ixlevio.lcyy_android.ui.mine.footprint.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.footprint.bean.FootPrintBean

/**
 * 我的足迹: one browsed product per row. In edit mode each row shows whether it is chosen for
 * deletion; a product taken off sale (saleFlag 0) is marked as such.
 */
class FootPrintAdapter : BaseQuickAdapter<FootPrintBean, BaseViewHolder>(R.layout.item_foot_print) {

    private var isEdit = false

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    override fun convert(holder: BaseViewHolder, item: FootPrintBean) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView<ImageView>(R.id.ivImage))
        holder.setGone(R.id.ivCheck, !isEdit)
            .setImageResource(R.id.ivCheck, if (item.isCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
            .setGone(R.id.tvSoldOut, item.saleFlag != 0)
    }
}
