package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.mine.setting.AccountSecurityActivity
import com.ixlevio.lcyy_android.ui.mine.setting.ChangePasswordActivity
import com.ixlevio.lcyy_android.ui.mine.setting.SettingActivity
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps the account jobs share: open the login screen from the Mine tab, log in with a password. */
object AccountSteps {

    const val MOBILE = "13900000001"
    const val PASSWORD = "lichi123"

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Taps the Mine tab while logged out: the app opens its login screen. */
    fun openLogin(host: AppHost, main: Activity): Activity {
        main.view<View>(R.id.llMine).performClick()
        host.run(0) { host.top() is LoginActivity }
        return host.top()
    }

    fun typeLogin(login: Activity, mobile: String, password: String, agree: Boolean = true) {
        login.view<EditText>(R.id.etNormalPhone).setText(mobile)
        login.view<EditText>(R.id.etPassword).setText(password)
        if (agree) login.view<View>(R.id.llAgree).performClick()
        login.view<View>(R.id.tvLogin).performClick()
    }

    /** From the Mine tab, logs the seeded user in by phone and password; back on MainActivity. */
    fun logIn(host: AppHost, main: Activity, mobile: String = MOBILE, password: String = PASSWORD) {
        val login = openLogin(host, main)
        typeLogin(login, mobile, password)
        host.run(0) { login.isFinishing }
        host.run(0) { host.top() === main }
    }

    /** Taps the Mine tab (a second tap within the tab's one-second debounce is ignored). */
    fun openMine(host: AppHost, main: Activity) {
        host.run(1100)
        main.view<View>(R.id.llMine).performClick()
        host.run(0) { main.findViewById<TextView>(R.id.tvUserName)?.text?.isNotEmpty() == true }
    }

    /** Logged in, from the Mine tab's gear: the settings screen. */
    fun openSettings(host: AppHost, main: Activity): Activity {
        logIn(host, main)
        openMine(host, main)
        main.view<View>(R.id.ivSetting).performClick()
        host.run(0) { host.top() is SettingActivity }
        return host.top()
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    /** A new process: no user held in memory from an earlier test in this JVM. */
    @Before
    fun newProcess() {
        UserUtils.getInstance().setUser(null)
    }

    /** What the app still has on its way (answers, their toasts) arrives in this test, not a later one. */
    @After
    fun endProcess() {
        AppHost(server).run(3000) { true }
        ToastUtils.cancel()
    }

    @Test
    fun logInWithPhoneAndPasswordFromTheMineTab() {
        val host = AppHost(server)
        val main = host.startToMain()
        AccountSteps.logIn(host, main)
        assertTrue(UserUtils.getInstance().isLogin())
        assertEquals(server.store().userByMobile(AccountSteps.MOBILE).userId, UserUtils.getInstance().getToken())
        AccountSteps.openMine(host, main)
        assertEquals("示例口腔诊所", main.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun changePasswordWhileLoggedIn() {
        val host = AppHost(server)
        val main = host.startToMain()
        val settings = AccountSteps.openSettings(host, main)
        settings.findViewById<View>(R.id.llAccountSecurity).performClick()
        host.run(0) { host.top() is AccountSecurityActivity }
        host.top().findViewById<View>(R.id.llChangePassword).performClick()
        host.run(0) { host.top() is ChangePasswordActivity }
        val change = host.top()
        change.findViewById<EditText>(R.id.etPassword).setText(AccountSteps.PASSWORD)
        change.findViewById<EditText>(R.id.etPasswordAgain).setText("newpass88")
        change.findViewById<EditText>(R.id.etPasswordAgain2).setText("newpass88")
        change.findViewById<View>(R.id.tvNest).performClick()
        host.run(0) { change.findViewById<EditText>(R.id.etPassword).text.isEmpty() }
        val user = server.store().userByMobile(AccountSteps.MOBILE)
        val password = user.javaClass.getDeclaredField("password").apply { isAccessible = true }
        assertEquals("newpass88", password.get(user))
        password.set(user, AccountSteps.PASSWORD)
    }

    @Test
    fun logOutFromTheSettings() {
        val host = AppHost(server)
        val main = host.startToMain()
        val settings = AccountSteps.openSettings(host, main)
        settings.findViewById<View>(R.id.tvLoginOut).performClick()
        host.run(0) { host.dialog() != null }
        host.dialog()!!.findViewById<View>(R.id.tvRight).performClick()
        host.run(0) { !UserUtils.getInstance().isLogin() }
        assertFalse(UserUtils.getInstance().isLogin())
        assertNull(UserUtils.getInstance().loadUserFromCache())
    }
}
