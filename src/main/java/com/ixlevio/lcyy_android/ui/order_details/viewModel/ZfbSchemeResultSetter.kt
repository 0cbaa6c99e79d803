/*
 * Wraps a LiveData of ZfbSchemeBean as a callback; each call overwrites the held bean, which then
 * goes to active observers.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean

internal class ZfbSchemeResultSetter(
    private val result: MutableLiveData<ZfbSchemeBean>,
) : (ZfbSchemeBean) -> Unit {
    override fun invoke(bean: ZfbSchemeBean) {
        result.value = bean
    }
}
