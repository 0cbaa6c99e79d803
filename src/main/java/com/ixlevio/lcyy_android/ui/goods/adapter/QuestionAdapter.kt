/*
 * Shows only the question text of each entry in item_question. A null item passes null text to the
 * row.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionQABean

class QuestionAdapter : BaseQuickAdapter<QuestionQABean?, BaseViewHolder>(R.layout.item_question) {
    override fun convert(holder: BaseViewHolder, item: QuestionQABean?) {
        holder.setText(R.id.tvQuestion, item?.question)
    }
}
