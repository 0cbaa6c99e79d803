/*
 * Supplies a new CartGoodsAdapter on each call, as a no-argument factory function.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsAdapter

internal object CartGoodsAdapterFactory : Function0<CartGoodsAdapter> {
    override fun invoke(): CartGoodsAdapter = CartGoodsAdapter()
}
