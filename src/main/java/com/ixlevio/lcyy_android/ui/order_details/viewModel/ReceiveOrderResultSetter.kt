/*
 * Lets a LiveData of any nullable value serve as a one-argument callback that overwrites it.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

internal class ReceiveOrderResultSetter(
    private val result: MutableLiveData<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.value = value
    }
}
