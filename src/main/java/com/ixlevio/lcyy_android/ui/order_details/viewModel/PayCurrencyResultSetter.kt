/*
 * Turns a LiveData of any nullable value into a callback that stores each received value.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

internal class PayCurrencyResultSetter(
    private val result: MutableLiveData<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.value = value
    }
}
