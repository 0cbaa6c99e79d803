/*
 * Supplies a new InvalidationGoodsAdapter on each call, as a no-argument factory for the
 * invalid-goods list.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.ui.main.cart.adapter.InvalidationGoodsAdapter

internal object InvalidationGoodsAdapterFactory : Function0<InvalidationGoodsAdapter> {
    override fun invoke(): InvalidationGoodsAdapter = InvalidationGoodsAdapter()
}
