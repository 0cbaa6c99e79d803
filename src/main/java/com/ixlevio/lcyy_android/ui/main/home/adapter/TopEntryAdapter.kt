/*
 * Binds top entry items that are either plain text (showType "1") or an image whose width comes
 * from its aspect ratio. Both views are hidden first, so a recycled holder shows only the one for
 * the current item.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeSearchComponentBea

class TopEntryAdapter : BaseQuickAdapter<HomeSearchComponentBea, BaseViewHolder>
	(R.layout.item_top_entry, null) {

    override fun convert(holder: BaseViewHolder, item: HomeSearchComponentBea) {
        val tvText = holder.getView<TextView>(R.id.tv_text)
        val ivImage = holder.getView<ImageView>(R.id.iv_image)

        tvText.hide()
        ivImage.hide()

        if (item.showType == "1") {
            tvText.show()
            tvText.text = item.content
        } else {
            ivImage.show()
            // 按图片宽高比根据布局高度计算宽度
            val param = ivImage.layoutParams
            // Integer math on the layout's fixed height: height 60, imgWidth 300 and imgHeight 200
            // give 60*300/200 = 90, and any remainder is truncated.
            param.width = param.height * item.imgWidth / item.imgHeight
            ivImage.layoutParams = param
            GlideUtils.loadImage(context, item.content, ivImage)
        }
    }
}
