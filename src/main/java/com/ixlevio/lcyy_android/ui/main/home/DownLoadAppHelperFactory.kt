/*
 * Builds a DownLoadAppHelper from the fragment's mContext, cast to Context on each call.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.content.Context
import com.ixlevio.common.helper.DownLoadAppHelper

internal class DownLoadAppHelperFactory(private val fragment: MainHomeFragment) : () -> DownLoadAppHelper {
    override fun invoke() = DownLoadAppHelper(fragment.mContext as Context)
}
