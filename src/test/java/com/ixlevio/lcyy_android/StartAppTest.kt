package com.ixlevio.lcyy_android

import android.view.View
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app from its launcher: StartActivity's first-run agreement, declined (ShellJobsTest takes the
 * agreement accepted, the splash and the main screen, and a later start).
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    private val host = AppHost(server)

    @After
    fun closeApp() = AppHost.closeAll()

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val start = host.launch()
        host.run(0) { host.dialog() != null }
        host.dialog()!!.findViewById<View>(R.id.tvCancel).performClick()
        host.run(1000)
        assertTrue(start.isFinishing)
        assertEquals(listOf(start), host.started)
        assertTrue(!AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_first_open_app"))
    }
}
