/*
 * Action that opens the activity's order price-details dialog when invoked.
 */
package com.ixlevio.lcyy_android.ui.order_details

/**
 *    desc   : 展示订单金额明细信息
 */
class ShowPriceDetailsAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showOrderPriceDetailsDialog()
    }

}
