package com.ixlevio.lcyy_android.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.setting.AccountSecurityActivity
import com.ixlevio.lcyy_android.ui.mine.setting.ChangePasswordActivity
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        /**
         * Started on first use and shared by every test, so a change to its store, such as a new
         * password, stays for later tests unless it is put back.
         */
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    /** What the app still has on its way (answers, their toasts) arrives in this test, not a later one. */
    @After
    fun endProcess() {
        // The until check is always true, so this runs exactly 3000 ms of app time in 30 steps of
        // 100 ms each.
        AppHost(server).run(3000) { true }
        ToastUtils.cancel()
    }

    @Test
    fun logInWithPhoneAndPasswordFromTheMineTab() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        assertTrue(UserUtils.getInstance().isLogin())
        assertEquals(server.store().userByMobile(JobSteps.MOBILE).userId, UserUtils.getInstance().getToken())
        JobSteps.openMine(host, main)
        assertEquals("示例口腔诊所", main.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun changePasswordWhileLoggedIn() {
        val host = AppHost(server)
        val main = host.startToMain()
        val settings = JobSteps.openSettings(host, main)
        settings.findViewById<View>(R.id.llAccountSecurity).performClick()
        host.run(0) { host.top() is AccountSecurityActivity }
        host.top().findViewById<View>(R.id.llChangePassword).performClick()
        host.run(0) { host.top() is ChangePasswordActivity }
        val change = host.top()
        change.findViewById<EditText>(R.id.etPassword).setText(JobSteps.PASSWORD)
        change.findViewById<EditText>(R.id.etPasswordAgain).setText("newpass88")
        change.findViewById<EditText>(R.id.etPasswordAgain2).setText("newpass88")
        change.findViewById<View>(R.id.tvNest).performClick()
        // The emptied password field is taken as the sign that the change went through.
        host.run(0) { change.findViewById<EditText>(R.id.etPassword).text.isEmpty() }
        val user = server.store().userByMobile(JobSteps.MOBILE)
        val password = user.javaClass.getDeclaredField("password").apply { isAccessible = true }
        assertEquals("newpass88", password.get(user))
        // Puts the seeded password back, so later logins with JobSteps.PASSWORD still work on the
        // shared server.
        password.set(user, JobSteps.PASSWORD)
    }

    @Test
    fun logOutFromTheSettings() {
        val host = AppHost(server)
        val main = host.startToMain()
        val settings = JobSteps.openSettings(host, main)
        settings.findViewById<View>(R.id.tvLoginOut).performClick()
        host.run(0) { host.dialog() != null }
        host.dialog()!!.findViewById<View>(R.id.tvRight).performClick()
        host.run(0) { !UserUtils.getInstance().isLogin() }
        assertFalse(UserUtils.getInstance().isLogin())
        // The cached user has to be gone as well, not only the in-memory login state.
        assertNull(UserUtils.getInstance().loadUserFromCache())
    }
}
