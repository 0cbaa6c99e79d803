/*
 * Adapts a LiveData of any value into a callback that stores whatever it receives, including null.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

internal class CancelOrderResultSetter(
    private val result: MutableLiveData<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.value = value
    }
}
