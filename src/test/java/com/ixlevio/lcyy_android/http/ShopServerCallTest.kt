package com.ixlevio.lcyy_android.http

import com.ixlevio.lcyy_android.AppHost
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel
import com.ixlevio.standin.ShopServer
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A view model's calls go through the app's real Retrofit client to the shop server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShopServerCallTest {

    companion object {
        /**
         * Started on first use and shared by every test in this class.
         */
        val server: ShopServer by lazy { ShopServer.start() }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh view model.
     */
    private val viewModel = RegisterForOneViewModel()
    private lateinit var activity: AppCompatActivity

    @Before
    fun pointAppAtStandIn() {
        // what the start screen does once the user has agreed
        Utils.init(ApplicationProvider.getApplicationContext())
        // no region chosen by an earlier run: every call follows the server setting
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("spf_location")
        // Must come after the preference removal, so the rebuilt client and repositories see this
        // run's server URL.
        AppHost.newProcess(server.url())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        // Gives up after ten seconds without failing; the assertions that follow then report the
        // miss.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs whatever has been posted to the main looper so far, then sleeps briefly while
            // the request is still in flight.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRefusalReachesTheCallersErrorPath() {
        // the phone of a seeded account: the server answers "01", the screen offers to log in
        viewModel.phone.value = "13900000001"
        viewModel.senSms(activity)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(com.ixlevio.common.R.id.tvMessage)
        assertEquals("该手机已注册，可直接登录", message.text.toString())
    }

    @Test
    fun anUnreachableServerReachesTheErrorToast() {
        // Binds a free port and closes it at once, so nothing is listening there when the app
        // connects.
        val closedPort = ServerSocket(0).use { it.localPort }
        AppHost.newProcess("http://127.0.0.1:$closedPort/")
        AsShardPreUtils.getInstant().setStrPreference("spf_location", "BJ")
        viewModel.phone.value = "13911113333"
        viewModel.senSms(activity)
        waitFor { ShadowToast.getLatestToast() != null }
        // The text is read from the message TextView inside the toast's own view.
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("网络错误", message.text.toString())
    }
}
