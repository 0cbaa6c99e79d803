/*
 * Builds a CheckPermissionHelper from the fragment's mContext, which must be a Context for the
 * cast.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.content.Context
import com.ixlevio.common.helper.CheckPermissionHelper

internal class CheckPermissionHelperFactory(private val fragment: MainHomeFragment) : () -> CheckPermissionHelper {
    override fun invoke() = CheckPermissionHelper(fragment.mContext as Context)
}
