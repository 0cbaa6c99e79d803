/*
 * Stores each modify-remark result, null included, into the held LiveData; invoke it from the main
 * thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.Unit

class ModifyOrderRemarkCallback(
    private val result: MutableLiveData<Any>
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        result.value = p1
    }
}
