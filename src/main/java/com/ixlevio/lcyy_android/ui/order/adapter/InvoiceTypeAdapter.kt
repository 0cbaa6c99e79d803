/*
 * Renders invoice-type options using PayTypeBean items. Each chip is styled from isCheck: red text
 * on a tinted, outlined background when checked, and grey otherwise.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean

class InvoiceTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_invoice_type) {

    override fun convert(helper: BaseViewHolder, item: PayTypeBean) {
        val tvContent=helper.getView<TextView>(R.id.tvContent)
        tvContent.text=item.text
        // Colour and background are both reset on every bind, so recycled views carry no stale
        // selection.
        tvContent.setTextColor(ContextCompat.getColor(context,if(item.isCheck) R.color.color_FF3300 else R.color.color_999999))
        tvContent.setBackgroundResource(if(item.isCheck) R.drawable.shape_g_fef5f1_l_ff3300_18 else R.drawable.shape_g_f5f5f5_18)
    }


}
