/*
 * Binds a live session to an item_main_find_liveing row, showing a title, a shortened start time
 * and a thumbnail.
 */
package com.ixlevio.lcyy_android.ui.main.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.FindLiveBean

class MainFindLiveIngAdapter : BaseQuickAdapter<FindLiveBean, BaseViewHolder>(R.layout.item_main_find_liveing) {
    override fun convert(holder: BaseViewHolder, item: FindLiveBean) {
        // tvLiveSoon stays visible only on the row at layoutPosition 0. The time text removes
        // every occurrence of startTime's first five characters, so yyyy-MM-dd HH:mm becomes MM-dd
        // HH:mm. A null startTime gives null.
        holder.setGone(R.id.tvLiveSoon, holder.layoutPosition != 0)
            .setText(R.id.tvTitle, item.courseName)
            .setText(R.id.tvTime,item.startTime?.replace(item.startTime?.take(5)!!,""))

        holder.getView<ImageView>(R.id.ivImage).let {
            GlideUtils.loadImage(context, item.thumb, it)
        }
    }
}
