/*
 * Turns a LiveData of SubAccountBean into a callback; every call replaces the held bean, and
 * active observers receive it.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean

internal class SubAccountResultSetter(
    private val result: MutableLiveData<SubAccountBean>,
) : (SubAccountBean) -> Unit {
    override fun invoke(bean: SubAccountBean) {
        result.value = bean
    }
}
