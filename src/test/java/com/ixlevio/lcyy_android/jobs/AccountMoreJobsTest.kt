package com.ixlevio.lcyy_android.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.google.gson.JsonParser
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.register.AuthMailActivity
import com.ixlevio.lcyy_android.view.dialog.ChangeSubAccountConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ChangeSubAccountDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogInputPhoneBinding
import com.ixlevio.lcyy_android.ui.login.BindPhoneActivity
import com.ixlevio.lcyy_android.ui.login.ForgetPasswordOneActivity
import com.ixlevio.lcyy_android.ui.login.ForgetPasswordTwoActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.CancellationActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.SignOutActivity
import com.ixlevio.lcyy_android.ui.mine.setting.AccountSecurityActivity
import com.ixlevio.lcyy_android.ui.mine.setting.SettingActivity
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import com.ixlevio.lcyy_android.wxapi.WXEntryActivity
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InputPhoneDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps of the account jobs: the login screen from the Mine tab, typing, the code the stand-in sent. */
object AccountSteps {

    /** Taps the Mine tab while logged out: the login screen. */
    fun openLogin(host: AppHost, main: Activity): Activity {
        main.findViewById<View>(R.id.llMine).performClick()
        host.run(0) { host.top() is LoginActivity }
        return host.top()
    }

    /** The showing dialog that shows `text` (the home's pop-ups may open over or under it). */
    fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && JobSteps.find(it.window!!.decorView, text) != null }?.window?.decorView

    /** Waits for the dialog showing `text` and taps its button `button`. */
    fun answerDialog(host: AppHost, text: String, button: String) {
        host.run(0) { dialogWith(text) != null }
        JobSteps.tapText(dialogWith(text) ?: error("no dialog shows $text; toast: ${ShadowToast.getTextOfLatestToast()}"), button)
    }

    /** What the latest toast says (ToastUtils may show it in a view of its own). */
    fun toast(): List<String> {
        val t = ShadowToast.getLatestToast() ?: return emptyList()
        return listOfNotNull(ShadowToast.getTextOfLatestToast()) + (t.view?.let { JobSteps.shown(it) } ?: emptyList())
    }

    fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /** With the SMS code left empty, the screen's button gives its message and calls nothing. */
    fun emptyCodeRefused(host: AppHost, screen: Activity, button: Int, message: String, server: ShopServer, path: String) {
        val calls = server.calls(path)
        screen.findViewById<View>(button).performClick()
        host.run(1000) { message in CartSteps.toast() }
        assertTrue(CartSteps.toast().toString(), message in CartSteps.toast())
        assertEquals(calls, server.calls(path))
    }

    /** Taps the screen's send-code button and waits for the code the stand-in "texted" to the phone. */
    fun sendCode(host: AppHost, screen: Activity, server: ShopServer, purpose: String, mobile: String): String {
        screen.findViewById<View>(R.id.tvSendCode).performClick()
        host.run(0) { server.store().lastSms(purpose, mobile) != null }
        return server.store().lastSms(purpose, mobile)
    }

    fun password(user: Any): String =
        user.javaClass.getDeclaredField("password").apply { isAccessible = true }.get(user) as String

    fun setPassword(user: Any, password: String) =
        user.javaClass.getDeclaredField("password").apply { isAccessible = true }.set(user, password)

    /** WeChat answers the app's SendAuth request: the user authorised it and WeChat hands over its code. */
    fun answerWeChat(host: AppHost, from: Activity, req: SendAuth.Req, code: String) {
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            this.code = code
            state = req.state
        }
        from.startActivity(Intent(from, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) }))
        // back on the screen that asked, or that screen closed (a bound account is logged straight in)
        host.run(0) { host.top() === from || from.isFinishing }
    }

    /** Taps an image slot and answers the gallery the app opens with a picture the user chose. */
    fun pickImage(host: AppHost, screen: Activity, slot: Int, name: String) {
        val uri = Uri.parse("content://media/external/images/media/$name")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(screen.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        screen.findViewById<View>(slot).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, asked.intent.action)
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        host.run(0) { true }
    }

    /** A new account made through the stand-in's registration calls, as another phone would. */
    fun registerOnTheServer(server: ShopServer, mobile: String, password: String, clinic: String) {
        post(server, "lichidental-web/user/regist-sms-code", mapOf("mobile" to mobile))
        post(server, "lichidental-web/user/regist", mapOf("account" to mobile, "pwd" to password, "clinicName" to clinic,
            "agree" to "true", "phoneMsg" to server.store().lastSms("register", mobile)))
    }

    fun post(server: ShopServer, path: String, form: Map<String, String>, userId: String? = null): String =
        send(server, path, "application/x-www-form-urlencoded", form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }, userId)

    fun postJson(server: ShopServer, path: String, json: String): String = send(server, path, "application/json", json, null)

    private fun send(server: ShopServer, path: String, type: String, body: String, userId: String?): String {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        userId?.let { c.setRequestProperty("USERID", it) }
        c.outputStream.use { out -> out.write(body.toByteArray()) }
        return c.inputStream.use { it.reader().readText() }
    }

    /** Logged in as `mobile` from the Mine tab, the settings screen from its gear. */
    fun openSettings(host: AppHost, main: Activity, mobile: String, password: String): Activity {
        JobSteps.logIn(host, main, mobile, password)
        JobSteps.openMine(host, main)
        main.findViewById<View>(R.id.ivSetting).performClick()
        host.run(0) { host.top() is SettingActivity }
        return host.top()
    }
}

/**
 * WeChat's open platform (api.weixin.qq.com), a host the app calls itself with its code: a small
 * server here answers sns/oauth2/access_token for the codes WeChat handed out, and requests the
 * app builds for that host are sent to it.
 */
@Implements(className = "okhttp3.Request\$Builder", isInAndroidSdk = false)
class WeChatOAuthHost {
    @RealObject
    lateinit var real: Request.Builder

    @Implementation
    fun url(url: String): Request.Builder =
        real.url((if (url.startsWith(HOST)) server.url() + url.removePrefix(HOST) else url).toHttpUrl())

    /** A WeChat user, as the open platform knows it for this app. */
    data class Account(val openid: String, val unionid: String)

    class Server {
        val codes = ConcurrentHashMap<String, Account>()
        private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/sns/oauth2/access_token") { exchange ->
                val query = exchange.requestURI.rawQuery.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
                val account = if (query["appid"] == "WX_APP_ID" && query["secret"] == "WX_APP_SECRET") codes.remove(query["code"]) else null
                val json = if (account == null) """{"errcode":40029,"errmsg":"invalid code"}"""
                else """{"access_token":"AT-${account.openid}","expires_in":7200,"refresh_token":"RT-${account.openid}","openid":"${account.openid}","scope":"snsapi_userinfo","unionid":"${account.unionid}"}"""
                val bytes = json.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }

        fun url() = "http://127.0.0.1:${http.address.port}/"

        /** The user authorises the app in WeChat: a one-time code for the account. */
        fun issue(account: Account): String = "CODE-" + UUID.randomUUID().toString().take(8).also { codes["CODE-$it"] = account }
    }

    companion object {
        const val HOST = "https://api.weixin.qq.com/"
        val server by lazy { Server() }
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountMoreJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    private var opened: AppHost? = null

    private fun host() = AppHost(server).also { opened = it }

    /** What the app still has on its way arrives while its screens are open; then the process ends. */
    @After
    fun endProcess() {
        opened?.run(3000) { true }
        AppHost.closeAll()
        ToastUtils.cancel()
    }

    // job 18: log in by phone and SMS code
    @Test
    fun logInWithPhoneAndSmsCode() {
        val host = host()
        val main = host.startToMain()
        val login = AccountSteps.openLogin(host, main)
        login.findViewById<View>(R.id.tvTypeCode).performClick()
        host.run(0) { login.findViewById<View>(R.id.tvForgetPassword).visibility == View.GONE }
        AccountSteps.type(login, R.id.etNormalPhone, JobSteps.MOBILE)
        login.findViewById<View>(R.id.llAgree).performClick()
        // no code typed: the screen's own message, no login call
        AccountSteps.emptyCodeRefused(host, login, R.id.tvLogin, "请输入正确的验证码", server, "lichidental-web/user/sms-login")
        val code = AccountSteps.sendCode(host, login, server, "login", JobSteps.MOBILE)
        AccountSteps.type(login, R.id.etCode, code)
        login.findViewById<View>(R.id.tvLogin).performClick()
        host.run(0) { login.isFinishing }
        assertTrue(UserUtils.getInstance().isLogin())
        assertEquals(server.store().userByMobile(JobSteps.MOBILE).userId, UserUtils.getInstance().getToken())
        // the code is used up
        assertEquals(null, server.store().lastSms("login", JobSteps.MOBILE))
    }

    // jobs 18 and 22: an unregistered phone asking for a login code is offered registration; it registers
    // with an SMS code, a clinic and a password, agreements accepted, and is logged in
    @Test
    fun anUnregisteredPhoneIsOfferedRegistrationAndRegisters() {
        val mobile = "13700000077"
        val host = host()
        val main = host.startToMain()
        val login = AccountSteps.openLogin(host, main)
        login.findViewById<View>(R.id.tvTypeCode).performClick()
        AccountSteps.type(login, R.id.etNormalPhone, mobile)
        login.findViewById<View>(R.id.tvSendCode).performClick()
        AccountSteps.answerDialog(host, "该手机号尚未注册，请注册", "去注册")
        host.run(0) { host.top() is RegisterForOneActivity }
        val register = host.top()
        AccountSteps.type(register, R.id.etNormalPhone, mobile)
        AccountSteps.emptyCodeRefused(host, register, R.id.tvNest, "验证码长度不能小于6位", server, "lichidental-web/user/regist")
        val code = AccountSteps.sendCode(host, register, server, "register", mobile)
        AccountSteps.type(register, R.id.etCode, code)
        AccountSteps.type(register, R.id.etClinicName, "新开口腔门诊")
        AccountSteps.type(register, R.id.etPassword, "reg12345")
        register.findViewById<View>(R.id.llAgree).performClick()
        register.findViewById<View>(R.id.tvNest).performClick()
        host.run(0) { register.isFinishing }
        val user = server.store().userByMobile(mobile)
        assertNotNull(user)
        assertEquals("reg12345", AccountSteps.password(user))
        assertEquals(user.userId, UserUtils.getInstance().getToken())
        assertEquals("MainActivity", host.top().javaClass.simpleName)
    }

    // job 23: forgot password: the phone verified by SMS, a new password set, then logging in with it
    @Test
    fun forgotPasswordVerifiedBySmsThenLogInWithTheNewOne() {
        val user = server.store().userByMobile(JobSteps.MOBILE)
        val host = host()
        val main = host.startToMain()
        val login = AccountSteps.openLogin(host, main)
        login.findViewById<View>(R.id.tvForgetPassword).performClick()
        host.run(0) { host.top() is ForgetPasswordOneActivity }
        val one = host.top()
        AccountSteps.type(one, R.id.etNormalPhone, JobSteps.MOBILE)
        AccountSteps.emptyCodeRefused(host, one, R.id.tvNest, "验证码错误", server, "lichidental-web/forget/confirm-sms-code")
        val code = AccountSteps.sendCode(host, one, server, "forget", JobSteps.MOBILE)
        // the sent code starts the button's countdown
        host.run(0) { one.findViewById<TextView>(R.id.tvSendCode).text.startsWith("已发送(") }
        assertTrue(one.findViewById<TextView>(R.id.tvSendCode).text.startsWith("已发送("))
        AccountSteps.type(one, R.id.etCode, code)
        one.findViewById<View>(R.id.tvNest).performClick()
        host.run(0) { host.top() is ForgetPasswordTwoActivity }
        val two = host.top()
        AccountSteps.type(two, R.id.etPassword, "forgot777")
        AccountSteps.type(two, R.id.etPasswordAgain, "forgot777")
        two.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { AccountSteps.dialogWith("密码修改成功") != null }
        try {
            assertEquals("forgot777", AccountSteps.password(user))
            AccountSteps.answerDialog(host, "密码修改成功", "去登录")
            host.run(0) { host.top() === login }
            JobSteps.logInOnLoginScreen(host, JobSteps.MOBILE, "forgot777")
            host.run(0) { host.top() === main }
            assertEquals(user.userId, UserUtils.getInstance().getToken())
        } finally {
            AccountSteps.setPassword(user, JobSteps.PASSWORD)
        }
    }

    // jobs 20 and 21: WeChat login hands WeChat a SendAuth request; WeChat's answer for an account bound
    // to no shop account (9400) leads to binding, where the phone's account, proven by its password, is
    // bound and logged in
    @Test
    @Config(shadows = [WeChatAtTheSdk::class, WeChatOAuthHost::class])
    fun weChatLoginOfAnUnboundAccountGoesToBindingThenLogsIn() {
        WeChatAtTheSdk.sent.clear()
        val wechat = WeChatOAuthHost.Account("oWX" + System.nanoTime(), "uWX" + System.nanoTime())
        val host = host()
        val main = host.startToMain()
        val login = AccountSteps.openLogin(host, main)
        login.findViewById<View>(R.id.ivWxLogin).performClick()
        val req = WeChatAtTheSdk.sent.single() as SendAuth.Req
        assertEquals("snsapi_userinfo", req.scope)
        AccountSteps.answerWeChat(host, login, req, WeChatOAuthHost.server.issue(wechat))
        AccountSteps.answerDialog(host, "当前微信并未绑定任何账号，是否前往绑定", "去绑定")
        host.run(0) { host.top() is BindPhoneActivity }
        val bind = host.top()
        AccountSteps.type(bind, R.id.etNormalPhone, JobSteps.MOBILE)
        AccountSteps.type(bind, R.id.etPassword, JobSteps.PASSWORD)
        bind.findViewById<View>(R.id.llAgree).performClick()
        bind.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { host.top() === main }
        val user = server.store().userByMobile(JobSteps.MOBILE)
        assertEquals(user.userId, UserUtils.getInstance().getToken())
        assertTrue(login.isFinishing)
    }

    // job 20: WeChat's answer for a WeChat account bound earlier to a shop account logs that account in
    @Test
    @Config(shadows = [WeChatAtTheSdk::class, WeChatOAuthHost::class])
    fun weChatLoginOfABoundAccountLogsStraightIn() {
        WeChatAtTheSdk.sent.clear()
        val wechat = WeChatOAuthHost.Account("oWX" + System.nanoTime(), "uWX" + System.nanoTime())
        val mobile = "13700000044"
        AccountSteps.registerOnTheServer(server, mobile, "wx123456", "微信诊所")
        AccountSteps.postJson(server, "lichidental-web/user/bind-unionId",
            """{"unionId":"${wechat.unionid}","openId":"${wechat.openid}","userMobile":"$mobile","wxMobileAuth":"2","password":"wx123456"}""")
        val host = host()
        val main = host.startToMain()
        val login = AccountSteps.openLogin(host, main)
        login.findViewById<View>(R.id.ivWxLogin).performClick()
        AccountSteps.answerWeChat(host, login, WeChatAtTheSdk.sent.single() as SendAuth.Req, WeChatOAuthHost.server.issue(wechat))
        host.run(0) { login.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals(server.store().userByMobile(mobile).userId, UserUtils.getInstance().getToken())
        assertEquals(mobile, UserUtils.getInstance().getUser()!!.mobile)
    }

    // job 27: with the back office's switch on, deleting the account asks the server, which drops it;
    // the app logs out and opens the login screen
    @Test
    fun deleteTheAccountWhenTheSwitchIsOn() {
        val mobile = "13700000088"
        AccountSteps.registerOnTheServer(server, mobile, "gone12345", "将注销诊所")
        val host = host()
        val main = host.startToMain()
        val settings = AccountSteps.openSettings(host, main, mobile, "gone12345")
        settings.findViewById<View>(R.id.llAccountSecurity).performClick()
        host.run(0) { host.top() is AccountSecurityActivity }
        host.top().findViewById<View>(R.id.llCancellation).performClick()
        host.run(0) { host.top() is SignOutActivity }
        host.top().findViewById<View>(R.id.tvConfirm).performClick()
        AccountSteps.answerDialog(host, "注销后不可恢复，确定要注销账号吗？", "确定")
        host.run(0) { host.top() is LoginActivity }
        assertNull(server.store().userByMobile(mobile))
        assertFalse(UserUtils.getInstance().isLogin())
    }

    // job 27, the switch off: the form only says it was sent; the account stays
    @Test
    fun deleteTheAccountWhenTheSwitchIsOffIsOnlyAForm() {
        val before = server.store().setSetting("homeConfig", "CLIENT_USER_CANCEL_ACCOUNT_SWITCH", "\"0\"")
        try {
            val asked = server.calls("lichidental-web/center/cancel-account")
            val host = host()
            val main = host.startToMain()
            val settings = JobSteps.openSettings(host, main)
            settings.findViewById<View>(R.id.llAccountSecurity).performClick()
            host.run(0) { host.top() is AccountSecurityActivity }
            host.top().findViewById<View>(R.id.llCancellation).performClick()
            host.run(0) { host.top() is CancellationActivity }
            val form = host.top()
            form.findViewById<View>(R.id.tvSave).performClick()
            host.run(0) { form.isFinishing }
            assertTrue(form.isFinishing)
            assertEquals(asked, server.calls("lichidental-web/center/cancel-account"))
            assertNotNull(server.store().userByMobile(JobSteps.MOBILE))
            assertTrue(UserUtils.getInstance().isLogin())
        } finally {
            server.store().setSetting("homeConfig", "CLIENT_USER_CANCEL_ACCOUNT_SWITCH", before)
        }
    }

    // job 29: the inviter is bound by a rep's invite code and shown; a second try is refused by the app
    @Test
    fun bindAnInviterOnce() {
        val mobile = "13700000099"
        AccountSteps.registerOnTheServer(server, mobile, "invite123", "邀请诊所")
        val host = host()
        val main = host.startToMain()
        val settings = AccountSteps.openSettings(host, main, mobile, "invite123")
        host.run(1100)
        settings.findViewById<View>(R.id.llInviter).performClick()
        host.run(0) { ShadowDialog.getShownDialogs().any { it is InputPhoneDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is InputPhoneDialog }
        val input = ReflectionHelpers.getField<DialogInputPhoneBinding>(dialog, "mBinding")
        input.etInput.setText("LC8002")
        input.tvRight.performClick()
        host.run(0) { !dialog.isShowing }
        assertEquals("LC8002", settings.findViewById<TextView>(R.id.llInviterPhone).text.toString())
        val userId = server.store().userByMobile(mobile).userId
        assertTrue(AccountSteps.post(server, "lichidental-web/user-sales/get-info", emptyMap(), userId).contains("13800002222"))
        host.run(1100)
        settings.findViewById<View>(R.id.llInviter).performClick()
        host.run(0) { "已设置邀请人，无法修改" in AccountSteps.toast() }
        assertTrue(AccountSteps.toast().toString(), "已设置邀请人，无法修改" in AccountSteps.toast())
    }

    // job 28: another account of the same clinic is the user's sub-account; from the Mine tab's switch
    // icon the user picks it and confirms, and the app works as that account from then on
    @Test
    fun switchToASubAccount() {
        val mobile = "13700000066"
        AccountSteps.registerOnTheServer(server, mobile, "branch123", "示例口腔诊所")
        val sub = server.store().userByMobile(mobile)
        val host = host()
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        val change = main.findViewById<View>(R.id.ivChangeUser)
        host.run(0) { change.isShown }
        change.performClick()
        host.run(0) { ShadowDialog.getShownDialogs().any { it is ChangeSubAccountDialog && it.isShowing } }
        val list = ShadowDialog.getShownDialogs().last { it is ChangeSubAccountDialog }.window!!.decorView
        host.run(0) { JobSteps.find(list, mobile) != null }
        assertTrue(JobSteps.shown(list).contains("示例口腔诊所（原账号）"))
        CartSteps.row(host, list, mobile, R.id.tvChange).findViewById<View>(R.id.tvChange).performClick()
        host.run(0) { ShadowDialog.getShownDialogs().any { it is ChangeSubAccountConfirmDialog && it.isShowing } }
        ShadowDialog.getShownDialogs().last { it is ChangeSubAccountConfirmDialog }.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { UserUtils.getInstance().getToken() == sub.userId }
        assertEquals(sub.userId, UserUtils.getInstance().getToken())
        assertEquals(sub.userId, UserUtils.getInstance().getUser()!!.realUserId)
        assertEquals(mobile, UserUtils.getInstance().getUser()!!.mobile)
    }

    // job 25: qualification from the Mine tab: both licences picked from the gallery are uploaded and
    // kept in a draft; with the contact filled and the promise ticked the papers are submitted and
    // wait for the audit
    @Test
    fun qualificationUploadsLicencesKeepsADraftAndSubmits() {
        val mobile = "13700000055"
        AccountSteps.registerOnTheServer(server, mobile, "auth12345", "认证诊所")
        val userId = server.store().userByMobile(mobile).userId
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = host()
        val main = host.startToMain()
        JobSteps.logIn(host, main, mobile, "auth12345")
        JobSteps.openMine(host, main)
        val tvAuth = main.findViewById<TextView>(R.id.tvAuth)
        host.run(0) { tvAuth.text.toString() == "去认证" }
        tvAuth.performClick()
        host.run(0) { host.top() is AuthActivity }
        val auth = host.top()
        // the layout shows the empty slots at once; they take taps when the user's papers have come
        host.run(0) { auth.findViewById<View>(R.id.ivZhiYeBg).hasOnClickListeners() }
        fun filed() = JsonParser.parseString(AccountSteps.post(server, "lichidental-web/user-medicine-auth/check-user-auth", emptyMap(), userId))
            .asJsonObject.getAsJsonObject("body")

        AccountSteps.pickImage(host, auth, R.id.ivZhiYeBg, "practice.png")
        host.run(0) { filed().get("medicalInstitutionLicenceImage").asString.startsWith("data:image/png") }
        AccountSteps.pickImage(host, auth, R.id.ivYingYeBg, "business.png")
        host.run(0) { auth.findViewById<View>(R.id.ivYingYeClose).isShown }
        assertTrue(filed().toString(), filed().get("medicalInstitutionLicenceImage").asString.startsWith("data:image/png"))
        assertTrue(auth.findViewById<View>(R.id.ivYingYeClose).isShown)
        assertEquals(0, filed().get("medicineAuditStatus").asInt)

        AccountSteps.type(auth, R.id.etStaffName, "张医生")
        AccountSteps.type(auth, R.id.etStaffPhone, mobile)
        auth.findViewById<View>(R.id.ivAgree).performClick()
        host.run(0) { filed().get("agreement").asInt == 1 }
        assertEquals("张医生", filed().get("staffName").asString)
        auth.findViewById<View>(R.id.tvGoAuth).performClick()
        host.run(0) { AccountSteps.dialogWith("提交成功") != null }
        assertEquals(1, filed().get("medicineAuditStatus").asInt)
        assertEquals("审核中...", auth.findViewById<TextView>(R.id.tvGoAuth).text.toString())
    }

    // job 25, the papers mailed: a certified clinic licensed in a city whose clinics mail their papers
    // finds the mail entry on its qualification page, which opens where and how to send them
    @Test
    fun aCertifiedClinicInAMailCityChoosesToMailThePapers() {
        val host = host()
        val main = host.startToMain()
        JobSteps.logIn(host, main, "13900000007", "lichi123")
        JobSteps.openMine(host, main)
        val tvAuth = main.findViewById<TextView>(R.id.tvAuth)
        host.run(0) { tvAuth.text.toString() == "已认证" }
        tvAuth.performClick()
        host.run(0) { host.top() is AuthActivity }
        val auth = host.top()
        val post = auth.findViewById<View>(R.id.tvPost)
        host.run(0) { post.isShown }
        assertEquals("杭州地区诊所的资质认证需邮寄纸质材料，收到后方可发货", auth.findViewById<TextView>(R.id.tvPassTip).text.toString())
        post.performClick()
        host.run(0) { host.top() is AuthMailActivity }
        val mail = host.top()
        host.run(0) { mail.findViewById<TextView>(R.id.tvAccount).text.isNotEmpty() }
        val shown = JobSteps.shown(mail.window.decorView)
        for (text in listOf("西湖口腔诊所", "13900000007", "励齿资质审核部", "0571-88001234", "浙江省杭州市西湖区文三路100号5楼", "推荐顺丰到付，寄件咨询 95338")) {
            assertTrue("$text in $shown", text in shown)
        }
    }
}
