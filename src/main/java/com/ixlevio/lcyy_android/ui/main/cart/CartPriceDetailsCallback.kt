package com.ixlevio.lcyy_android.ui.main.cart

/**
 * Callback of the cart's price breakdown dialog (CartPriceDetailsDialog): a goods chosen from a
 * promotion there opens that SKU's goods page.
 */
class CartPriceDetailsCallback(private val fragment: MainCartFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        fragment.goToGoodsDetails(sku)
    }
}
