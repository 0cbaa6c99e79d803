/*
 * Forwards each invocation unchanged to the finishLoad function given at construction.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

internal class OrderListFinishCallback(
    private val finishLoad: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        finishLoad.invoke()
    }
}
