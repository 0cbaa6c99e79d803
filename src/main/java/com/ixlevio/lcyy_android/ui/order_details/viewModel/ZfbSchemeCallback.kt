/*
 * Stores each non-null ZfbSchemeBean into the held LiveData, replacing its earlier value; invoke
 * it from the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import kotlin.Unit

class ZfbSchemeCallback(private val result: MutableLiveData<ZfbSchemeBean>) : (ZfbSchemeBean) -> Unit{
    override fun invoke(p1: ZfbSchemeBean) {
        result.value = p1
    }
}
