/*
 * Opens goods details through the fragment for the given string, as a Function1 callback.
 */
package com.ixlevio.lcyy_android.ui.main.cart

class GoodsDetailsOpener(
    private val fragment: MainCartFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.goToGoodsDetails(it)
    }
}
