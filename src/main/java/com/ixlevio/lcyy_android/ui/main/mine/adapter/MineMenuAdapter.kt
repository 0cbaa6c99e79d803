/*
 * Binds each MineMenuBean to an item_mine_menu row: name, icon, red dot and count badge.
 */
package com.ixlevio.lcyy_android.ui.main.mine.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R

class MineMenuAdapter : BaseQuickAdapter<MineMenuBean, BaseViewHolder>(R.layout.item_mine_menu) {
    override fun convert(helper: BaseViewHolder, item: MineMenuBean) {
        helper.setText(R.id.tvName, item.name)
        val ivImage = helper.getView<ImageView>(R.id.ivImage)

        // A non-empty icoUrl is loaded with Glide. The local src resource is used only when icoUrl
        // is empty.
        if (StringUtils.isEmpty(item.icoUrl)){
            ivImage.setImageResource(item.src)
        }else{
            GlideUtils.loadImage(context,item.icoUrl,ivImage)
        }

        helper.setVisible(R.id.viewRed,item.isShowRead)

        helper.setText(R.id.tvCount1,item.redNum.toString())
        // The badge shows only for a positive redNum. For example, 3 shows "3", while 0 or a
        // negative number hides it.
        helper.setVisible(R.id.tvCount1,item.redNum  >  0)
    }

}
