/*
 * Starts AuthActivity from the fragment's context when invoked, with no arguments and no state.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.register.AuthActivity

internal class AuthAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        AuthActivity.startActivity(fragment.mContext)
    }
}
