/*
 * Handles taps on a search flipper entry by opening the goods search with the entry at that
 * position.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.goods.SearchGoodsActivity
import com.ixlevio.lcyy_android.ui.main.home.adapter.SearchViewsFlipperAdapter

internal class MainHomeSearchHistoryClick1(private val fragment: MainHomeFragment, private val searchAdapter: SearchViewsFlipperAdapter) :
    SearchViewsFlipperAdapter.OnClickItem {
    /**
     * A pos outside the adapter's data makes the index lookup throw.
     */
    override fun clickItem(pos: Int) {
        // The tapped entry becomes the search keyword.
        SearchGoodsActivity.startActivity(fragment.mContext, searchAdapter.getData()[pos])
    }
}
