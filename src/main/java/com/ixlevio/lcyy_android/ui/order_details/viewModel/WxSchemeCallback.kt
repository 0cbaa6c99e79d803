/*
 * Stores each non-null scheme string into the held LiveData; invoke it from the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.Unit

class WxSchemeCallback(private val result: MutableLiveData<String>) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        result.value = p1
    }
}
