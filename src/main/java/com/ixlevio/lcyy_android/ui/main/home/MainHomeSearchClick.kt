/*
 * Opens SearchGoodsActivity from the fragment's context each time it is invoked.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.goods.SearchGoodsActivity

internal class MainHomeSearchClick(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        SearchGoodsActivity.startActivity(fragment.mContext)
    }
}
