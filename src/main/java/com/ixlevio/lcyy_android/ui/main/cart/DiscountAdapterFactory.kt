/*
 * Supplies a new DiscountAdapter on each call, as a no-argument factory function.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.ui.main.cart.adapter.DiscountAdapter

internal object DiscountAdapterFactory : Function0<DiscountAdapter> {
    override fun invoke(): DiscountAdapter = DiscountAdapter()
}
