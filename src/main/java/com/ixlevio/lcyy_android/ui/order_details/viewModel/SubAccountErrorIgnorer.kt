/*
 * A singleton error callback that accepts a ResponseThrowable and does nothing with it, so the
 * failure is discarded.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.common.network.ResponseThrowable

internal object SubAccountErrorIgnorer : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) = Unit
}
