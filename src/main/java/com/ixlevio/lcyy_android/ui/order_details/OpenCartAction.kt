/*
 * Navigates to MainActivity with its cart bottom tab selected, using the order page's context.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.ui.main.MainActivity

/**
 *    desc   :  跳转主页购物车
 */
class OpenCartAction(private val activity: OrderDetailsActivity): () -> Unit{
   override fun invoke(){
        MainActivity.startActivity(
            activity.mContext,
            MainActivity.BOTTOM_TAB_CART
        )
    }
}
