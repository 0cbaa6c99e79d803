/*
 * Lets a LiveData of any nullable value be passed where a one-argument callback is expected.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

internal class CheckOrderAfterResultSetter(
    private val result: MutableLiveData<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.value = value
    }
}
