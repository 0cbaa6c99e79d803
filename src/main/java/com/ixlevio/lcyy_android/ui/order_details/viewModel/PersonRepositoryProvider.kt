/*
 * A singleton supplier that gets a repository from InjectorUtil.getPersonRepository() each time it
 * is invoked, rather than caching one itself.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

internal object PersonRepositoryProvider : () -> PersonRepository {
    override fun invoke(): PersonRepository {
        return InjectorUtil.getPersonRepository()
    }
}
