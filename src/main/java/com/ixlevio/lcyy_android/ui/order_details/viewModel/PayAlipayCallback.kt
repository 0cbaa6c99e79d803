/*
 * Stores each non-null payment bean it receives into payAlipay, replacing the earlier value and
 * notifying active observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import kotlin.Unit

class PayAlipayCallback(private val payAlipay: MutableLiveData<AliPayBean>) :
    (AliPayBean) -> Unit {
    override fun invoke(p1: AliPayBean) {
        payAlipay.value = p1
    }
}
