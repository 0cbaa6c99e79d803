/*
 * Shows brand type options. An item's isCheck flag marks it as selected with a check icon and the
 * color_DF541C title color instead of color_333333. Items may be null; a null item shows null
 * text, no check icon and the unselected color.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.view.dialog.bean.ChoiceBrandBean

class ChoiceBrandTypeAdapter :
    BaseQuickAdapter<ChoiceBrandBean?, BaseViewHolder>(R.layout.item_choice_brand_type) {
    override fun convert(holder: BaseViewHolder, item: ChoiceBrandBean?) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item?.name
        holder.getView<ImageView>(R.id.ivCheck).visibility =
            if (item != null && item.isCheck) View.VISIBLE else View.GONE
        tvTitle.setTextColor(
            ContextCompat.getColor(
                context, if (item != null && item.isCheck) R.color.color_DF541C else R.color.color_333333
            )
        )
    }
}
