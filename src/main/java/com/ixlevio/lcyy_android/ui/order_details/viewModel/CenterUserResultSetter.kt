/*
 * Turns a LiveData of user beans into a function; each call replaces the held bean, and active
 * observers then receive it.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean

internal class CenterUserResultSetter(
    private val result: MutableLiveData<CenterUserBean>,
) : (CenterUserBean) -> Unit {
    override fun invoke(bean: CenterUserBean) {
        result.value = bean
    }
}
