/*
 * Binds an invalidated cart item to a row with its image, loaded through GlideUtils, plus its name
 * and model. The divider line is hidden at layout position 0 and shown everywhere else, so lines
 * appear only between consecutive rows.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean

class InvalidationGoodsAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_invalidation_goods) {
    override fun convert(helper: BaseViewHolder, item: MainCartBean) {
        val ivGoodsImage = helper.getView<ImageView>(R.id.ivGoodsImage)
        GlideUtils.loadImage(context, item.imgPath, ivGoodsImage)
        helper.setText(R.id.tvGoodsName, item.productName)
            .setText(R.id.tvGoodsModel, item.productModel)
        val line = helper.getView<View>(R.id.line)
        // Both branches are needed because holders are recycled: a line hidden at position 0 must
        // reappear when that holder is reused further down.
        if (helper.layoutPosition == 0) {
            line.hide()
        } else {
            line.show()
        }
    }
}
