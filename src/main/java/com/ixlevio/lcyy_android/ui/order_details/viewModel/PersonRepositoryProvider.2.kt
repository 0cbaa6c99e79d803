package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

object PersonRepositoryProvider :() -> PersonRepository {
    /**
     * Stateless factory that fits any () -> PersonRepository parameter; every call goes through
     * InjectorUtil.
     */
    override fun invoke() = InjectorUtil.getPersonRepository()
}
