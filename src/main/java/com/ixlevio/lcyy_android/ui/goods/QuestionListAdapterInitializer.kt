/*
 * Constructs a fresh QuestionListAdapter per call, which the question list activity uses lazily.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.QuestionListAdapter

internal object QuestionListAdapterInitializer : () -> QuestionListAdapter {
    override fun invoke() = QuestionListAdapter()
}
