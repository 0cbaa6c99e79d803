/*
 * A singleton function object that returns whatever InjectorUtil.getHomeRepository() gives on each
 * call, so callers can take a supplier instead of a repository instance.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil

internal object HomeRepositoryProvider : () -> HomeRepository {
    override fun invoke(): HomeRepository {
        return InjectorUtil.getHomeRepository()
    }
}
