/*
 * Shows one product image per sale detail and serves as the horizontal thumbnail strip inside each
 * AfterOrderAdapter row. Each image is loaded from productImgPath through GlideUtils into
 * iv_image.
 */
package com.ixlevio.lcyy_android.ui.mine.after_order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.SaleDetail

class AfterOrderChildAdapter : BaseQuickAdapter<SaleDetail, BaseViewHolder>(R.layout.item_after_order_child) {
    override fun convert(helper: BaseViewHolder, item: SaleDetail) {
        val mIvImg = helper.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadImage(context, item.productImgPath, mIvImg)
    }
}
