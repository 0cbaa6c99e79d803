/*
 * Binds video entries (HomeFindVideoData) to item_main_find_video cards with a preview image and a
 * name. When isMargeTop is set, it also rewrites each card's margins according to its layout
 * position, so the first two cards get a top gap.
 */
package com.ixlevio.lcyy_android.ui.main.find.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setMargin
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoData

/**
 * 描述 : 视频列表Adapter
 *
 * [isMargeTop] = true 表示第一、二项上边距为 10，其他项上边距为 0，左右为 5，下为 10
 * [isMargeTop] = false 表示不修改边距
 */
class MainFindVideoAdapter @JvmOverloads constructor(
    var isMargeTop: Boolean = false
) : BaseQuickAdapter<HomeFindVideoData, BaseViewHolder>(R.layout.item_main_find_video) {
    override fun convert(holder: BaseViewHolder, item: HomeFindVideoData) {

        holder.getView<ImageView>(R.id.ivImage).let {
            GlideUtils.loadImage(context,item.previewUrl,it)
        }
        holder.setText(R.id.tvTitle,item.videoName)
        if (isMargeTop) {
            holder.getView<CardView>(R.id.rootView).apply {
                // The cast needs the CardView with id rootView to be the row root placed directly
                // in a RecyclerView, so that its layoutParams are RecyclerView.LayoutParams.
                val params = layoutParams as RecyclerView.LayoutParams
                // Margins are set again on every bind because holders are recycled. Without that,
                // a holder that moves from position 0 to position 5 would keep its top margin of
                // 10.
                when (holder.layoutPosition) {
                    0 -> setMargin(this, params, 5, 10, 5, 10)
                    1 -> setMargin(this, params, 5, 10, 5, 10)
                    else -> setMargin(this, params, 5, 0, 5, 10)
                }
            }
        }

    }

}
