/*
 * Supplies a fresh AdvertImageAdapter on each call, usable as a lazy initializer.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.adapter.AdvertImageAdapter

internal object AdvertAdapterInitializer : () -> AdvertImageAdapter {
    override fun invoke() = AdvertImageAdapter()
}
