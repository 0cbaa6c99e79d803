/*
 * Zero-argument function object that returns a new FilterGoodsBrandAdapter on every call.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsBrandAdapter

object FilterGoodsBrandListAdapterFactory : () -> FilterGoodsBrandAdapter{
    override fun invoke(): FilterGoodsBrandAdapter {
        return FilterGoodsBrandAdapter()
    }

}
