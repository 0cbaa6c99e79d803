/*
 * Shows search suggestions with every non-overlapping match of the typed text in the product name
 * coloured red. It also shows the buy marker only for products with sales.
 * findAllIndicesOfSubstring supplies the start positions, and each match becomes a
 * ForegroundColorSpan as long as the search text.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean

class SearchGoodsTextAdapter :
    BaseQuickAdapter<SearchTagBean, BaseViewHolder>(R.layout.item_search_goods_text) {
    override fun convert(holder: BaseViewHolder, item: SearchTagBean) {
        val view = holder.getView<TextView>(R.id.text)
        // A null product name is treated as empty, which yields no matches and plain empty text.
        val indices = findAllIndicesOfSubstring(item.pro_name ?: "", item.searchText)
        val spannableStringBuilder = SpannableStringBuilder(item.pro_name ?: "")
        for (index in indices) {
            // Keeps every span start inside the name before the span is applied.
            if (index >= 0 && index < (item.pro_name?.length ?: 0)) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3300")), index,
                    index + item.searchText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }

        view.text = spannableStringBuilder

        // tv_buy shows only when pdSales is above zero.
        holder.setVisible(R.id.tv_buy, item.pdSales > 0)
    }

    private fun findAllIndicesOfSubstring(input: String, substring: String): List<Int> {
        val indices = mutableListOf<Int>()

        // An empty search text would make indexOf return startIndex forever without advancing, so
        // it returns an empty list here.
        if (StringUtils.isEmpty(input) || StringUtils.isEmpty(substring)) {
            return indices
        }

        var startIndex = 0

        while (true) {
            val index = input.indexOf(substring, startIndex)
            if (index == -1) {
                break // No more occurrences found
            }
            indices.add(index)
            // Jumping past the whole match keeps hits from overlapping: searching "aa" in "aaaa"
            // gives [0, 2], not [0, 1, 2].
            startIndex = index + substring.length // Move past the found substring
        }

        return indices
    }
}
