/*
 * Binds bundle component rows by prefixing the product name with a colored tag label, then filling
 * quantity and SKU into their own text views.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean

class ComposeListAdapter : BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.item_compose_list) {
    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        val content = " 套装   ${item.productName}"
        val builder = SpannableString(content)
        // The content always begins with the tag text, so indexOf returns 0 and the span covers
        // indices 0 to 3: the leading space, the two tag characters and the trailing space.
        builder.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(context, R.color.color_ff5400)),
            content.indexOf(" 套装 ", 0),
            content.indexOf(" 套装 ", 0) + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // White text over the same range as the background span, so the tag reads as a label in
        // front of the name.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
            content.indexOf(" 套装 ", 0),
            content.indexOf(" 套装 ", 0) + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder.getView<TextView>(R.id.tvName).text = builder
        holder.setText(R.id.tvCount, "x${item.quantity}")
            .setText(R.id.tvModel, item.productSku)
    }
}
