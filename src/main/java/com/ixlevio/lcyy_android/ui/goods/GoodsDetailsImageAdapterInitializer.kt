/*
 * Each call constructs a new GoodsDetailsImageAdapter, letting a lazy delegate build it when first
 * read.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsImageAdapter

/**
 * 商品介绍图
 */
internal object GoodsDetailsImageAdapterInitializer : () -> GoodsDetailsImageAdapter {
    override fun invoke() = GoodsDetailsImageAdapter()
}
