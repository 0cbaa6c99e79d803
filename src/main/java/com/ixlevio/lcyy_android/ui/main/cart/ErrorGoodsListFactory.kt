/*
 * Supplies a new, empty list of cart beans on each call, as a no-argument factory.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean

internal object ErrorGoodsListFactory : Function0<ArrayList<MainCartBean>> {
    override fun invoke(): ArrayList<MainCartBean> = ArrayList()
}
