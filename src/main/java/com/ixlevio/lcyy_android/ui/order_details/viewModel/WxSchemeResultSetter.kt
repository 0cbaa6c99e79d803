/*
 * Adapts a LiveData of strings into a callback that stores each received link for observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

internal class WxSchemeResultSetter(
    private val result: MutableLiveData<String>,
) : (String) -> Unit {
    override fun invoke(link: String) {
        result.value = link
    }
}
