/*
 * Binds each keyword string straight into the tag's tvText, with no other state.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R

/**
 * 搜索页的关键词标签（历史记录、推荐词），一个词一个圆角标签。
 */
class FlowHisAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_flow_his) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvText, item)
    }
}
