/*
 * Wraps a LiveData of AliPayBean as a callback; each invocation replaces the held bean and
 * notifies active observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean

internal class PayAlipayResultSetter(
    private val result: MutableLiveData<AliPayBean>,
) : (AliPayBean) -> Unit {
    override fun invoke(bean: AliPayBean) {
        result.value = bean
    }
}
