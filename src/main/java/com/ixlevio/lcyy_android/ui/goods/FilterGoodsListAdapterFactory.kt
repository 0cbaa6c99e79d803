/*
 * Zero-argument function object that returns a new FilterGoodsListAdapter(true) on every call.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsListAdapter

object FilterGoodsListAdapterFactory : () -> FilterGoodsListAdapter{
    override fun invoke(): FilterGoodsListAdapter {
        return FilterGoodsListAdapter(true)
    }
}
