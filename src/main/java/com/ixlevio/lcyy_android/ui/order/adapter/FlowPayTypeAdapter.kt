/*
 * Renders each pay-type option as a text chip whose colour and background follow the item's
 * isCheck flag. The adapter only reads that flag, so a selection must be changed on the items and
 * the list refreshed by whoever owns it.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean

class FlowPayTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_flow_pay_type) {
    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = item.text
        // Colour and background are set in both branches, so a recycled row never keeps the
        // previous chip's state.
        tvContent.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isCheck) R.color.white else R.color.color_666666
            )
        )

        tvContent.setBackgroundResource(
            if (item.isCheck) R.drawable.shape_g_df541c_45 else R.drawable.shape_g_f7f7f7_45
        )
    }
}
