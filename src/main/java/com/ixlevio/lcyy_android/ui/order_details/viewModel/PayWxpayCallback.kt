/*
 * Stores each non-null AppWechat it receives into payWxpay, replacing the earlier value and
 * notifying active observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.helper.AppWechat
import kotlin.Unit

class PayWxpayCallback(private val payWxpay: MutableLiveData<AppWechat>) :
    (AppWechat) -> Unit {
    override fun invoke(p1: AppWechat) {
        payWxpay.value = p1
    }
}
