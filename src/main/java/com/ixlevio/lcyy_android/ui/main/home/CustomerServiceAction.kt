/*
 * Opens customer service for the fragment's context through CustomerServiceHelper with fixed
 * arguments.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.helper.CustomerServiceHelper

internal class CustomerServiceAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        CustomerServiceHelper(fragment.mContext).gotoCustomerService(4, "")
    }
}
