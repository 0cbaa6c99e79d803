/*
 * Binds a past live session (FindLiveBean) to an item_main_find_live_his row, showing its
 * thumbnail, course name and start date.
 */
package com.ixlevio.lcyy_android.ui.main.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.FindLiveBean

class MainFindLiveHisAdapter : BaseQuickAdapter<FindLiveBean, BaseViewHolder>(R.layout.item_main_find_live_his) {
    override fun convert(holder: BaseViewHolder, item: FindLiveBean) {
        holder.getView<ImageView>(R.id.ivImage).let {
            GlideUtils.loadImage(context, item.thumb, it)
        }
        // take(10) keeps the first ten characters of startTime, so a value shaped yyyy-MM-dd HH:mm
        // shows only yyyy-MM-dd. A null startTime passes null to setText.
        holder.setText(R.id.tvTitle, item.courseName)
            .setText(R.id.tvTime,item.startTime?.take(10))
    }
}
