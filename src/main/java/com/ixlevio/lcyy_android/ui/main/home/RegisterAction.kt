/*
 * Starts RegisterForOneActivity from the fragment's context when invoked, passing no arguments and
 * keeping no state.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity

internal class RegisterAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        RegisterForOneActivity.startActivity(fragment.mContext)
    }
}
