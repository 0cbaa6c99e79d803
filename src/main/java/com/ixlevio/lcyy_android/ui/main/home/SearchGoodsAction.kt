/*
 * Starts SearchGoodsActivity from the fragment's context, passing no arguments and keeping no
 * state.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.goods.SearchGoodsActivity

internal class SearchGoodsAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        SearchGoodsActivity.startActivity(fragment.mContext)
    }
}
