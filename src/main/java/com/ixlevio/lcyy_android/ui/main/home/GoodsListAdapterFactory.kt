/*
 * Supplies a new HomeGoodsListAdapter, built with no arguments, on each call.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeGoodsListAdapter

internal object GoodsListAdapterFactory : () -> HomeGoodsListAdapter {
    override fun invoke() = HomeGoodsListAdapter()
}
