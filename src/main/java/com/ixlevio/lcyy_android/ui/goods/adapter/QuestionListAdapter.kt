package com.ixlevio.lcyy_android.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionQABean

/**
 * Shows each question together with its answer in item_question_list rows. Items here are
 * non-null, unlike the shorter question adapter.
 */
class QuestionListAdapter : BaseQuickAdapter<QuestionQABean, BaseViewHolder>(R.layout.item_question_list) {
    override fun convert(helper: BaseViewHolder, item: QuestionQABean) {
        helper.setText(R.id.tvQuestion,item.question)
            .setText(R.id.tvAnswer,item.answer)
    }
}
