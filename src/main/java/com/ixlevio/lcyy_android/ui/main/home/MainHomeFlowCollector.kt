package com.ixlevio.lcyy_android.ui.main.home

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Waits three seconds for every emitted value, then retries the failed request.
 */
internal class MainHomeFlowCollector(private val fragment: MainHomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The delay comes before each retry, so even the first retry waits.
        delay(3000)
        fragment.errorRequestAgain()
    }

}
