/*
 * Shows one search tag per row, with its title, and draws it in the selected or plain style
 * according to isCheck.
 */
package com.ixlevio.lcyy_android.ui.find.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R

class FindSearchHeadAdapter :
    BaseQuickAdapter<FindSearchBean, BaseViewHolder>(R.layout.item_find_search_head) {

    /**
     * Text colour and background are both set on every bind, so after isCheck changes the item has
     * to be rebound before its look changes.
     */
    override fun convert(holder: BaseViewHolder, item: FindSearchBean) {
        //类型名字
        val holderTv = holder.getView(R.id.tv_name) as TextView
        holderTv.text = item.title
        //选中名字颜色
        holderTv.setTextColor(ContextCompat.getColor(context, if (item.isCheck) R.color.color_FF3300 else R.color.color_333333))
        //选中背景
        holderTv.setBackgroundResource(if (item.isCheck) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)
    }
}
