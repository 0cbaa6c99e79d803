/*
 * Returns a new TopEntryAdapter on each invocation, so callers never share an instance.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.home.adapter.TopEntryAdapter

internal object MainHomeTopEntryAdapterProvider : () -> TopEntryAdapter {
    override fun invoke(): TopEntryAdapter {
        return TopEntryAdapter()
    }
}
