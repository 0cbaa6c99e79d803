/*
 * Adapts a LiveData of any nullable value into a callback that sets the value on each invocation.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

internal class SendRecordDownloadCertificateResultSetter(
    private val result: MutableLiveData<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.value = value
    }
}
