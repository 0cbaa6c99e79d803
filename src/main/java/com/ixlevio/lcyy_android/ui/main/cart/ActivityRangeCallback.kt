package com.ixlevio.lcyy_android.ui.main.cart

/**
 * What ActivityRangeHelper.doJump does when a promotion's range is a single goods: the cart opens
 * that SKU's goods page.
 */
class ActivityRangeCallback(private val fragment: MainCartFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        fragment.goToGoodsDetails(sku)
    }
}
