package com.ixlevio.lcyy_android.ui.main.cart

/**
 * Callback of the cart's "all promotions" dialog (CartAllGroupDialog): a goods chosen from a
 * promotion there opens that SKU's goods page.
 */
class CartAllGroupCallback(private val fragment: MainCartFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        fragment.goToGoodsDetails(sku)
    }
}
