/*
 * Builds a new GoodsDetailsArgumentAdapter on every call, so it can back a lazy property.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsArgumentAdapter

/**
 * 商品属性
 */
internal object ArgumentAdapterInitializer : () -> GoodsDetailsArgumentAdapter {
    override fun invoke() = GoodsDetailsArgumentAdapter()
}
