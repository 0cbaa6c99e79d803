/*
 * Passes each non-null CenterUserBean into getUser, replacing its earlier value and notifying
 * active observers; call from the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import kotlin.Unit

class UserAuthStatusCallback(
    private val getUser: MutableLiveData<CenterUserBean>
) : (CenterUserBean) -> Unit {
    override fun invoke(p1: CenterUserBean) {
        getUser.value = p1
    }
}
