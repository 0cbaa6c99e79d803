package com.ixlevio.lcyy_android

import android.view.View
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.app.AppManager
import com.ixlevio.lcyy_android.jobs.JobSteps
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.SplashActivity
import com.ixlevio.lcyy_android.ui.main.StartActivity
import com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app from its launcher: StartActivity, the first-run agreement, the splash countdown and
 * MainActivity's home tab filled from the shop server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    private val host = AppHost(server)

    @After
    fun closeApp() = AppHost.closeAll()

    private fun acceptAgreement() {
        val start = host.launch()
        host.run(0) { host.dialog() != null }
        host.dialog()!!.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { host.top() !== start }
    }

    @Test
    fun acceptingTheAgreementLeadsThroughTheSplashToTheHomeTab() {
        acceptAgreement()
        assertTrue(host.top() is SplashActivity)
        host.run(5000) { host.top() is MainActivity }
        val main = host.top()
        assertTrue("top: $main", main is MainActivity)
        // the seeded notices, as the stand-in's notice list serves them, turned through one at a time
        val flipper = main.findViewById<ViewsFlipper>(R.id.flipper)
        host.run(0) { flipper.adapter != null }
        val notices = (0 until flipper.adapter!!.itemCount).flatMap { JobSteps.shown(flipper).also { host.run(flipper.interval) } }
        assertTrue(notices.toString(), notices.contains("满减活动：全场满199减20"))
        assertTrue(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_first_open_app"))
    }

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

    @Test
    fun aSecondStartSkipsTheAgreementAndTheSplash() {
        acceptAgreement()
        host.run(5000) { host.top() is MainActivity }
        AppManager.getInstance().finishAllActivity()
        host.started.clear()
        val start = host.launch()
        host.run(8000) { host.top() is MainActivity }
        assertNull(host.dialog()?.takeIf { it.ownerActivity === start })
        assertTrue(host.started.none { it is SplashActivity })
        assertTrue("top: ${host.top()}", host.top() is MainActivity)
        assertTrue(host.started.first() is StartActivity)
    }
}
