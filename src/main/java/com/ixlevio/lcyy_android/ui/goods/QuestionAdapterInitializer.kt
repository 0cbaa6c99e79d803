/*
 * Returns a new QuestionAdapter on each call, for lazy initialization.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.QuestionAdapter

internal object QuestionAdapterInitializer : () -> QuestionAdapter {
    override fun invoke() = QuestionAdapter()
}
