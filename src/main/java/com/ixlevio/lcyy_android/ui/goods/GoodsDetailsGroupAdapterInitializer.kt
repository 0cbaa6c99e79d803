/*
 * Produces a fresh GoodsDetailsGroupAdapter on every call, meant as a lazy property initializer.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsGroupAdapter

internal object GoodsDetailsGroupAdapterInitializer : () -> GoodsDetailsGroupAdapter {
    override fun invoke() = GoodsDetailsGroupAdapter()
}
