/*
 * Adapts a LiveData of AppWechat into a callback; the value is set, not posted, so call it on the
 * main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.helper.AppWechat

internal class PayWxpayResultSetter(
    private val result: MutableLiveData<AppWechat>,
) : (AppWechat) -> Unit {
    override fun invoke(wechat: AppWechat) {
        result.value = wechat
    }
}
