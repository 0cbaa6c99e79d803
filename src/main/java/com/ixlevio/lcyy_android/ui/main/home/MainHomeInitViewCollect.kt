package com.ixlevio.lcyy_android.ui.main.home

import kotlinx.coroutines.flow.asFlow

// Retries the request up to ten times, three seconds apart.
internal suspend fun collectHomeFlow(fragment: MainHomeFragment) {
    (1..10).asFlow().collect(MainHomeFlowCollector(fragment))
}
