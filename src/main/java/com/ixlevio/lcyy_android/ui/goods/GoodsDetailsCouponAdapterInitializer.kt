/*
 * Returns a new GoodsDetailsCouponAdapter per call so a lazy delegate can create it on first
 * access.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsCouponAdapter

/**
 * 优惠券
 */
internal object GoodsDetailsCouponAdapterInitializer : () -> GoodsDetailsCouponAdapter {
    override fun invoke() = GoodsDetailsCouponAdapter()
}
