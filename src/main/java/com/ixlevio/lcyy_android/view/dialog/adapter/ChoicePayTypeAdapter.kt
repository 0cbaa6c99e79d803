/*
 * Binds payment type rows with the item's icon and name, plus a selected or unselected mark image
 * picked by isChoice.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean

class ChoicePayTypeAdapter :
    BaseQuickAdapter<ChoicePayTypeBean, BaseViewHolder>(R.layout.item_choice_paytype) {
    override fun convert(holder: BaseViewHolder, item: ChoicePayTypeBean) {
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        holder.getView<TextView>(R.id.tvName).text = item.name
        // Both branches set an image, so a recycled row never keeps the previous item's selection
        // mark.
        holder.getView<ImageView>(R.id.ivChoice)
            .setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }
}
