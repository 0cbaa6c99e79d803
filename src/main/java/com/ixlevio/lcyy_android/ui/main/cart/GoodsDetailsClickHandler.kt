/*
 * Passes the given string to the fragment's goToGoodsDetails as a one-argument callback.
 */
package com.ixlevio.lcyy_android.ui.main.cart

class GoodsDetailsClickHandler(
    private val fragment: MainCartFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.goToGoodsDetails(it)
    }
}
