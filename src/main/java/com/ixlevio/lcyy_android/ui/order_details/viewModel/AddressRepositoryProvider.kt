/*
 * Supplies the address repository on demand by delegating each invocation to
 * InjectorUtil.getAddressRepository().
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.lcyy_android.http.repository.AddressRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil

object AddressRepositoryProvider : () -> AddressRepository {
    override fun invoke() = InjectorUtil.getAddressRepository()
}
