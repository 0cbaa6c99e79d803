package com.ixlevio.lcyy_android.jobs

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.module_core.bean.LoginBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.PushManager
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.login.ForgetPasswordOneActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.NewExclusiveDialog
import com.ixlevio.lcyy_android.view.dialog.OneImgDialog
import com.ixlevio.standin.ShopServer
import org.robolectric.shadows.ShadowDialog
import com.qiyukf.unicorn.api.Unicorn
import com.example.module_core.utils.AppConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start-up and main shell, from the app's start (JOBS.md rows 1-16). */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    // rows 1, 2, 4: agreement accepted, config fetched, splash counted down to the main screen; back twice leaves
    @Test
    fun firstStartFetchesTheConfigAndOpensTheMainScreenWithItsTabs() {
        val host = AppHost(server)
        val main = host.startToMain()
        assertTrue(main is MainActivity)
        assertEquals("1.0.0", HomeConfigUtils.getInstance().homeConfigBean?.APP_VERSION)
        // the Find tab, switched on by the stand-in's VAS_DISCOVER_SWITCH
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llFind).visibility)
        assertEquals("发现", main.findViewById<TextView>(R.id.tvMainFind).text.toString())
        assertEquals(5, main.findViewById<ViewPager>(R.id.viewPagerSlide).adapter!!.count)

        // back twice leaves the app; the first press only warns
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        host.run(0) { "再按一次退出程序" in CartSteps.toast() }
        assertTrue(CartSteps.toast().toString(), "再按一次退出程序" in CartSteps.toast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    // row 3: a later start shows the start page's ad with its countdown; skip opens the main screen
    @Test
    fun aLaterStartShowsTheStartAdAndSkipOpensTheMainScreen() {
        val host = AppHost(server)
        host.startToMain()
        JobSteps.leave(host)
        val start = host.launch()
        host.run(0) { start.findViewById<View>(R.id.tvTimer).isShown }
        val timer = start.findViewById<TextView>(R.id.tvTimer)
        assertTrue(timer.text.toString(), timer.text.toString().endsWith("跳过"))
        timer.performClick()
        host.run(0) { host.top() is MainActivity }
        assertTrue(start.isFinishing)
        assertTrue(host.top() is MainActivity)
    }

    // rows 3, 16: a tap on the start ad opens its goods over the main screen; the goods' 客服 opens
    // the chat for those goods
    @Test
    fun aTapOnTheStartAdOpensItsGoodsWhoseChatIsAboutThem() {
        val host = AppHost(server)
        host.startToMain()
        JobSteps.leave(host)
        val page = server.store().setSetting("startPage", "skipPage", "\"PRO_DETAIL\"")
        val param = server.store().setSetting("startPage", "skipParam", "\"{\\\"pdCode\\\":\\\"P001\\\"}\"")
        try {
            val start = host.launch()
            host.run(0) { start.findViewById<View>(R.id.tvTimer).isShown }
            start.findViewById<View>(R.id.ivGuanggao).performClick()
            host.run(0) { host.top() is GoodsDetailsActivity }
        } finally {
            server.store().setSetting("startPage", "skipPage", page)
            server.store().setSetting("startPage", "skipParam", param)
        }
        val goods = host.top()
        assertTrue(goods is GoodsDetailsActivity)
        assertTrue(host.started.any { it is MainActivity && !it.isFinishing })
        host.run(0) { "Filtek Z350 XT" in host.texts(goods.window.decorView).joinToString() }
        goods.findViewById<View>(R.id.llCustomer).performClick()
        val chat = Unicorn.lastOpened()!!
        assertEquals("商品咨询", chat.title)
        assertEquals("#/product-info?pdCode=P001&selSku=SKU00101", chat.uri)
    }

    // row 5: with the config's Find switch off the bar has no Find tab and no Find page
    @Test
    fun theFindTabStaysHiddenWhenTheConfigSwitchesItOff() {
        val find = server.store().setSetting("homeConfig", "VAS_DISCOVER_SWITCH", "\"{\\\"switch\\\":false}\"")
        try {
            val main = AppHost(server).startToMain()
            assertEquals(View.GONE, main.findViewById<View>(R.id.llFind).visibility)
            assertEquals(4, main.findViewById<ViewPager>(R.id.viewPagerSlide).adapter!!.count)
        } finally {
            server.store().setSetting("homeConfig", "VAS_DISCOVER_SWITCH", find)
        }
    }

    // rows 5, 6: Cart asks for login; after it the push id is bound on the log host, the unread
    // count shows and the Mine tab opens
    @Test
    fun cartAsksForLoginThenThePushIdIsBoundAndMineOpens() {
        val host = AppHost(server)
        val main = host.startToMain()
        main.findViewById<View>(R.id.llCart).performClick()
        JobSteps.logInOnLoginScreen(host, "13900000001", "lichi123")
        host.run(0) { host.top() === main && server.store().pushIds.isNotEmpty() }
        val user = server.store().userByMobile("13900000001")
        assertEquals(PushManager.getInstance().getClientid(main), server.store().pushIds[user.userId])
        host.run(0) { main.findViewById<TextView>(R.id.tvNotificationNum).text.toString() == "2" }
        assertEquals("2", main.findViewById<TextView>(R.id.tvNotificationNum).text.toString())
        // the cart badge counts the user's three cart lines
        host.run(0) { main.findViewById<TextView>(R.id.tvCartCount).isShown }
        assertEquals("3", main.findViewById<TextView>(R.id.tvCartCount).text.toString())
        main.findViewById<View>(R.id.llMine).performClick()
        host.run(0)
        assertEquals(MainActivity.BOTTOM_TAB_MINE, main.findViewById<ViewPager>(R.id.viewPagerSlide).currentItem)
    }

    // row 7: the server asks for a password reset; the prompt leads to the forgot-password flow
    @Test
    fun aPasswordResetAnswerLeadsToTheForgotPasswordFlow() {
        val host = AppHost(server)
        val main = host.startToMain()
        main.findViewById<View>(R.id.llMine).performClick()
        JobSteps.logInOnLoginScreen(host, "13900000002", "123456")
        host.run(0) { host.dialog()?.let { "好的" in host.texts(it.window!!.decorView) } == true }
        val prompt = host.dialog()!!
        assertTrue(host.texts(prompt.window!!.decorView).contains("好的"))
        prompt.findViewById<View>(R.id.tvBtn).performClick()
        host.run(0) { host.top() is ForgetPasswordOneActivity }
        assertTrue(host.top() is ForgetPasswordOneActivity)
        assertFalse(UserUtils.getInstance().isLogin())
    }

    // row 8: a restored session the server no longer knows logs the user out and opens login
    @Test
    fun anExpiredSessionLogsOutAndOpensLogin() {
        val host = AppHost(server)
        host.startToMain()
        JobSteps.leave(host)
        val stale = LoginBean()
        stale.setUserId("expired-session")
        stale.setMobile("13900000001")
        UserUtils.getInstance().setUser(stale)
        JobSteps.skipAd(host, host.launch())
        host.run(0) { host.started.any { it is LoginActivity && !it.isFinishing } }
        assertTrue(host.started.any { it is LoginActivity && !it.isFinishing })
        assertFalse(UserUtils.getInstance().isLogin())
        assertTrue(host.started.any { it is MainActivity })
    }

    // row 16: Mine's 联系客服 hands the customer-service SDK a chat for the general scene
    @Test
    fun minesContactServiceOpensTheChatForTheGeneralScene() {
        val host = AppHost(server)
        val main = host.startToMain()
        main.findViewById<View>(R.id.llMine).performClick()
        JobSteps.logInOnLoginScreen(host, "13900000001", "lichi123")
        host.run(0) { host.top() === main }
        main.findViewById<View>(R.id.llMine).performClick()
        host.run(0) { JobSteps.find(main.window.decorView, "联系客服") != null }
        JobSteps.tapText(main.window.decorView, "联系客服")
        val chat = Unicorn.lastOpened()!!
        assertEquals("咨询客服", chat.title)
        assertEquals(AppConfigUtils.getInstance().qiYuGroupId, chat.groupId)
    }

    // row 16: for a user with a sales contact, Home's 客服 icon opens the contact's page
    @Test
    fun homesServiceIconOpensTheUsersSalesContactPage() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        // Home reloads its parts after the login; they are drawn before the user leaves
        host.run(1000)
        JobSteps.leave(host)
        JobSteps.skipAd(host, host.launch())
        host.run(0) { host.started.any { it is MainActivity } }
        val again = host.started.first { it is MainActivity }
        host.run(0) { again.findViewById<View>(R.id.ivKefu).isShown && UserUtils.getInstance().getSaleUrl().isNotEmpty() }
        JobSteps.tap(again.findViewById(R.id.ivKefu))
        host.run(0) { host.top() is WebActivity }
        val page = host.top().intent
        assertEquals("客服", page.getStringExtra("title"))
        assertEquals(AppConfigUtils.getInstance().baseWebUrl + "/pages/sales/contact?rep=S01", page.getStringExtra("url"))
    }

    // row 12: a visitor's Home pop-up queue: the server's ad image, then the newcomer offer with
    // the newcomer coupons' total, whose button leads to registration
    @Test
    fun homeQueuesTheAdImageAndTheNewcomerOfferForAVisitor() {
        val host = AppHost(server)
        val main = host.startToMain()
        host.run(300) { ShadowDialog.getShownDialogs().any { it is NewExclusiveDialog && it.isShowing } }
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.toString(), shown.any { it is OneImgDialog })
        val offer = shown.last { it is NewExclusiveDialog }
        assertEquals("30", offer.findViewById<TextView>(R.id.tvPrice).text.toString())
        offer.findViewById<View>(R.id.ivGet).performClick()
        host.run(0) { host.started.any { it is RegisterForOneActivity } }
        assertTrue(host.started.any { it is RegisterForOneActivity })
        assertTrue(host.started.contains(main))
    }
}
