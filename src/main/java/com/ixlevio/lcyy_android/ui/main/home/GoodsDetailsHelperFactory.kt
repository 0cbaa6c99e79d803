/*
 * Builds a GoodsDetailsHelper from the fragment's mContext, cast to Context each time it is
 * invoked.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.content.Context
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper

internal class GoodsDetailsHelperFactory(private val fragment: MainHomeFragment) : () -> GoodsDetailsHelper {
    override fun invoke() = GoodsDetailsHelper(fragment.mContext as Context)
}
