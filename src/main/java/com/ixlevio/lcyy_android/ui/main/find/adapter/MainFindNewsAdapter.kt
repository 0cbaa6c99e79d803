/*
 * Binds a daily news entry to an item_main_find_news row with its title, the date part of
 * beginTime and its cover image.
 */
package com.ixlevio.lcyy_android.ui.main.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsBean

class MainFindNewsAdapter : BaseQuickAdapter<DailyNewsBean, BaseViewHolder>(R.layout.item_main_find_news) {
    override fun convert(holder: BaseViewHolder, item: DailyNewsBean) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime,item.beginTime?.take(10))
        holder.getView<ImageView>(R.id.ivImage).let {
            GlideUtils.loadImage(context, item.coverUrl, it)
        }
        // lineView is hidden only on the last row. With five items, data.size minus 1 is 4, so
        // only the row at layoutPosition 4 loses its divider.
        holder.setGone(R.id.lineView,data?.size?.minus(1) == holder.layoutPosition)
    }
}
