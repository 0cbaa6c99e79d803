package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.ui.mine.collection.MyCollectionActivity
import com.ixlevio.lcyy_android.ui.mine.footprint.FootPrintActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.example.module_core.constant.WebUrlString
import android.os.SystemClock
import com.ixlevio.lcyy_android.ui.main.mine.widget.HomeMineOrderWidget
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargePayActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargePaySuccessActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import org.robolectric.annotation.Config
import android.view.MotionEvent
import android.widget.TextView
import ch.ielse.view.SwitchView
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.lcyy_android.ui.mine.setting.AboutUsActivity
import com.ixlevio.lcyy_android.ui.mine.setting.PushSettingActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.ChangeClinicNameActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.ChangeEmailActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.ChangePhoneActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.ChangeUserNameActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.PersonCenterActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.standin.ShopServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps of the Mine jobs: asking the stand-in what it holds for the logged-in user, editing a field. */
object MineMoreSteps {

    /** The stand-in's answer body to `path` for the logged-in user. */
    fun ask(server: ShopServer, path: String, json: String = "{}"): JsonObject {
        // The request is a POST to the server's base URL plus the path, with the token the app
        // holds in the USERID header, so the answer is for whichever user the app is logged in as
        // at that moment.
        val request = Request.Builder().url(server.url() + "lichidental-web/" + path)
            .header("USERID", UserUtils.getInstance().getToken())
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // execute runs the call synchronously on the test thread; use closes the response, and a
        // missing body fails the test through the !!.
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // An answer that is not a JSON object throws here instead of giving a result.
        return JsonParser.parseString(answer).asJsonObject
    }

    /**
     * Only the answer's "body" member is returned, holding the user fields the personal-centre
     * test checks.
     */
    fun centerUser(server: ShopServer): JsonObject = ask(server, "center/get-user").getAsJsonObject("body")

    /**
     * Runs the app in steps of 100 ms of app time (lists lay out on the frames these let happen)
     * until `until` holds, for up to 15 s of real time.
     */
    fun waitFor(host: AppHost, until: () -> Boolean) {
        // The limit is wall-clock time, not app time, so a condition that never holds ends the
        // loop after about 15 s and leaves the failure to the caller's next assertion.
        val end = System.currentTimeMillis() + 15000
        // until is checked before each step, so a condition already true runs no app time; each
        // pass hands host.run 100 ms and a condition that always holds.
        while (!until() && System.currentTimeMillis() < end) host.run(100) { true }
    }

    /**
     * Mine's menu icon named `name` (the server's menu), or null. The page sits in the tab pager,
     * where its grid may not have been laid out yet: it is laid out at the screen's width first.
     */
    fun menuItem(main: Activity, name: String): View? {
        // The grid is found through the MainMineFragment's own view; requireView throws if the
        // fragment has no view yet.
        val grid = JobSteps.fragment(main, "MainMineFragment").requireView().findViewById<RecyclerView>(R.id.recycleView)
        // Fewer children than adapter items means not every icon has been laid out; a null adapter
        // counts as zero items, so nothing is forced. For example, 8 items with 0 children trigger
        // the measure and layout below.
        if (grid.childCount < (grid.adapter?.itemCount ?: 0)) {
            val width = main.window.decorView.width
            // The width is exact and the height UNSPECIFIED, so the grid may grow as tall as its
            // rows need and lay them all out as children.
            grid.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The grid keeps its left and top edges and spans the decor view's width.
            grid.layout(grid.left, grid.top, grid.left + width, grid.top + grid.measuredHeight)
        }
        // The first child whose texts include `name`, per JobSteps.allTexts, is returned; null
        // when none matches.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { name in JobSteps.allTexts(it) }
    }

    /** Taps Mine's menu icon named `name`, once the server's menu shows it. */
    fun tapMenu(host: AppHost, main: Activity, name: String) {
        // waitFor gives up without failing, so the lines below build the failure message
        // themselves.
        waitFor(host) { menuItem(main, name) != null }
        // The grid is looked up again only to report whether it is shown, its size, and how many
        // of its items have child views.
        val grid = JobSteps.fragment(main, "MainMineFragment").requireView().findViewById<RecyclerView>(R.id.recycleView)
        (menuItem(main, name) ?: error("no $name in the menu: shown ${grid.isShown}, ${grid.width}x${grid.height}, " +
            "${grid.childCount} of ${grid.adapter?.itemCount}")).performClick()
    }

    /**
     * Counts laid-out child views, not adapter items, so rows not yet laid out or off screen are
     * not counted.
     */
    fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.recyclerView).childCount

    /**
     * `i` counts among the laid-out children in layout order, not among the adapter's positions.
     */
    fun row(screen: Activity, i: Int): View = screen.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(i)

    /** Taps `row` and checks the web screen opened at `url`; back where it started. */
    fun opensWeb(host: AppHost, from: Activity, row: Int, url: String) {
        // `row` is a view id on `from`, not a list position.
        from.findViewById<View>(row).performClick()
        MineMoreSteps.waitFor(host) { host.top() is WebActivity }
        assertTrue(host.top().toString(), host.top() is WebActivity)
        // The address is read from the "url" extra of the web screen's starting intent.
        assertEquals(url, host.top().intent.getStringExtra("url"))
        host.top().finish()
        // The web screen is finished and the app run for up to 1.1 s until `from` is on top again,
        // so the next call starts from the same screen.
        host.run(1100) { host.top() === from }
    }

    /** A finger lifted on the switch (the switch turns on a finger's lift inside it). */
    fun flip(switch: View) {
        // Down time and event time are the same instant; no ACTION_DOWN is sent before this
        // ACTION_UP.
        val now = SystemClock.uptimeMillis()
        // (2, 2) is in the switch's own coordinates, near its top-left corner, so it falls inside
        // any switch wider and taller than 2 px.
        switch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2f, 2f, 0))
    }

    /**
     * Depth-first: the first EditText in child order wins, and a view that is neither an EditText
     * nor a ViewGroup gives null.
     */
    fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /** In the personal centre: taps a row, types the value into its editor and saves; back on the centre. */
    fun edit(host: AppHost, centre: Activity, row: Int, editor: Class<out Activity>, value: String) {
        // Each call opens a new editor and returns to the same centre, so calls can follow one
        // another on one centre.
        centre.findViewById<View>(row).performClick()
        MineMoreSteps.waitFor(host) { editor.isInstance(host.top()) }
        val screen = host.top()
        // The first EditText found in the editor's view tree gets the value; !! fails the test if
        // the editor has none.
        editText(screen.window.decorView)!!.setText(value)
        screen.findViewById<View>(R.id.tvSave).performClick()
        // Only the return to the centre is awaited; the caller checks what the server and the
        // centre hold.
        MineMoreSteps.waitFor(host) { host.top() === centre }
    }
}

@RunWith(RobolectricTestRunner::class)
class MineMoreJobsTest {

    /**
     * Started once on first use and shared by the tests that only read; tests that change orders,
     * the user or coins start their own server.
     */
    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    @After
    fun endProcess() {
        // Runs the app 3 s more so that answers and toasts still pending land in this test, then
        // cancels any toast left.
        AppHost(server).run(3000) { true }
        ToastUtils.cancel()
    }

    // job 81: an order bought now and left unpaid at WeChat waits on Mine with its countdown; 去支付 opens it
    @Test
    @Config(shadows = [WeChatAtTheSdk::class])
    fun anOrderLeftUnpaidWaitsOnMineForPayment() {
        // `sent` belongs to the shadow class rather than to a test, so it is emptied before this
        // payment.
        WeChatAtTheSdk.sent.clear()
        // A server of its own, so the unpaid order stays out of the data the other tests read from
        // the shared one.
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val checkout = PaymentSteps.buyNow(host, main, "SKU00201")
            CheckoutSteps.choosePayType(host, checkout, "微信支付")
            CheckoutSteps.submit(host, checkout)
            // Runs until the app has handed a request to the WeChat SDK shadow.
            host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
            // single() fails if more than one request was sent; the answer is a user cancel, after
            // which OrderDetailsActivity is expected on top.
            CheckoutSteps.answer(host, checkout, WeChatAtTheSdk.sent.single() as PayReq, BaseResp.ErrCode.ERR_USER_CANCEL, OrderDetailsActivity::class.java)
            // The newest order on the server is the one just left unpaid; its id is matched later
            // on the details screen.
            val orderId = CheckoutSteps.newestOrder(server).get("orderId").asString
            // Every started screen other than main is finished, leaving only the main screen for
            // Mine.
            host.started.filter { it !== main }.forEach { it.finish() }
            host.run(0) { host.top() === main }
            JobSteps.openMine(host, main)
            // cl_pay is the panel for the order still awaiting payment, and tv_pay inside it is
            // its 去支付 button.
            host.run(0) { main.findViewById<View>(R.id.cl_pay).isShown }
            assertTrue(main.findViewById<View>(R.id.cl_pay).isShown)
            main.findViewById<View>(R.id.tv_pay).performClick()
            // Waits until the order details screen on top carries the same orderId extra.
            host.run(0) { (host.top() as? OrderDetailsActivity)?.intent?.getStringExtra("orderId") == orderId }
            assertEquals(orderId, host.top().intent.getStringExtra("orderId"))
        } finally {
            // In finally, so the server stops even when an assertion fails.
            server.stop()
        }
    }

    // jobs 82-83: the personal centre from Mine's name; each field edited is held by the server
    @Test
    fun thePersonalCentreEditsNameClinicPhoneAndEmail() {
        // Its own server, since the user's name, clinic, mobile and email are changed.
        val server = ShopServer.start()
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        main.findViewById<View>(R.id.tvUserName).performClick()
        // The seeded mobile showing in the centre means the user's data has loaded, not only the
        // screen.
        MineMoreSteps.waitFor(host) { host.top() is PersonCenterActivity && "13900000001" in JobSteps.shown(host.top().window.decorView) }
        val centre = host.top()
        assertTrue(JobSteps.shown(centre.window.decorView).contains("示例口腔诊所"))
        // Each edit waits for its editor and for the return to the centre, so the four edits run
        // strictly one after another.
        MineMoreSteps.edit(host, centre, R.id.llUserName, ChangeUserNameActivity::class.java, "王医生")
        MineMoreSteps.edit(host, centre, R.id.llClinicName, ChangeClinicNameActivity::class.java, "新华口腔门诊")
        MineMoreSteps.edit(host, centre, R.id.llPhone, ChangePhoneActivity::class.java, "13900000077")
        MineMoreSteps.edit(host, centre, R.id.llEmail, ChangeEmailActivity::class.java, "wang@clinic.example")
        // Waits for the last value edited to reach the centre's texts before all four are checked.
        MineMoreSteps.waitFor(host) { "wang@clinic.example" in JobSteps.shown(centre.window.decorView) }
        val shown = JobSteps.shown(centre.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("王医生", "新华口腔门诊", "13900000077", "wang@clinic.example")))
        // centerUser sends the token the app holds, so it still reads the same user after the
        // mobile number changed.
        val user = MineMoreSteps.centerUser(server)
        assertEquals("王医生", user.get("userName").asString)
        assertEquals("新华口腔门诊", user.get("clinicName").asString)
        assertEquals("13900000077", user.get("mobile").asString)
        assertEquals("wang@clinic.example", user.get("email").asString)
        // the clinic's new name waits for review: Mine shows it under audit
        assertTrue(user.get("showClinicNameAudit").asBoolean)
        centre.findViewById<View>(R.id.iv_back).performClick()
        // Back on main, the clinic-name audit label must be shown, matching showClinicNameAudit on
        // the server.
        MineMoreSteps.waitFor(host) { host.top() === main && main.findViewById<View>(R.id.tv_clinic_name_examine).isShown }
        assertTrue(main.findViewById<View>(R.id.tv_clinic_name_examine).isShown)
        server.stop()
    }

    // job 91: account pages from Mine's menu and its coupon row open the web screen at their addresses
    @Test
    fun accountPagesOpenInTheWebScreen() {
        // Uses the shared server: it only opens pages and changes no data.
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        val urls = WebUrlString.getInstance()
        // linkedMapOf keeps insertion order, so the icons are tapped in the order listed; the
        // coins address ends with the user's token, and 抽奖活动 maps to null because only its
        // address's ending is checked.
        val pages = linkedMapOf(
            "我的积分" to urls.MEMBER_INTEGRAL,
            "我的星点币" to urls.COINS + "/" + UserUtils.getInstance().getToken(),
            "会员中心" to urls.MEMBER_CENTER,
            "维修工单" to urls.SERVICE_ORDER,
            "常见问题" to urls.PROBLEM,
            "抽奖活动" to null,
        )
        for ((name, url) in pages) {
            // tapMenu waits for the icon, since the menu comes from the server and may not be laid
            // out yet.
            MineMoreSteps.tapMenu(host, main, name)
            MineMoreSteps.waitFor(host) { host.top() is WebActivity }
            val web = host.top()
            assertTrue(name, web is WebActivity)
            // For a page with a known address the whole "url" extra must match; otherwise only its
            // ending is checked.
            if (url != null) assertEquals(name, url, web.intent.getStringExtra("url"))
            else assertTrue(web.intent.getStringExtra("url")!!, web.intent.getStringExtra("url")!!.endsWith("/pages/lottery/daily"))
            web.finish()
            MineMoreSteps.waitFor(host) { host.top() === main }
            // The app runs 1.1 s more on main before the next icon is tapped.
            host.run(1100)
        }
        // The coupon row is found in the fragment's view and must open the COUPON address.
        JobSteps.fragment(main, "MainMineFragment").requireView().findViewById<View>(R.id.llCoupon).performClick()
        MineMoreSteps.waitFor(host) { host.top() is WebActivity }
        assertEquals(urls.COUPON, host.top().intent.getStringExtra("url"))
    }

    // jobs 84 and 86: the settings hub shows the ICP record and opens its link; 关于我们 opens the
    // agreement, privacy, legal and feature pages in the web screen
    @Test
    fun theSettingsHubOpensTheRecordLinkAndTheAboutUsPages() {
        val host = AppHost(server)
        val main = host.startToMain()
        val settings = JobSteps.openSettings(host, main)
        // The record number is read from the settings screen as shown text.
        assertEquals("沪ICP备20260001号-1", settings.findViewById<TextView>(R.id.tvBeianhao).text.toString())
        host.run(1100)
        // opensWeb returns to settings afterwards, so the 关于我们 row can be tapped next.
        MineMoreSteps.opensWeb(host, settings, R.id.llBeianhao, "https://beian.miit.gov.cn/")
        settings.findViewById<View>(R.id.llAboutUs).performClick()
        MineMoreSteps.waitFor(host) { host.top() is AboutUsActivity }
        val about = host.top()
        val urls = WebUrlString.getInstance()
        // Each opensWeb returns to the about screen, so the four pages are opened from it in turn.
        MineMoreSteps.opensWeb(host, about, R.id.llServiceAgreement, urls.USER_AGREEMENT)
        MineMoreSteps.opensWeb(host, about, R.id.llYszc, urls.FILE_POLICY)
        MineMoreSteps.opensWeb(host, about, R.id.llFlsm, urls.FILE_STATE)
        MineMoreSteps.opensWeb(host, about, R.id.llFunctionIntroduction, urls.VERSION_DESC)
    }

    // job 85: push preferences are kept on the device: a switch turned off stays off when the screen is opened again
    @Test
    fun aPushSwitchTurnedOffStaysOff() {
        val host = AppHost(server)
        val main = host.startToMain()
        val settings = JobSteps.openSettings(host, main)
        host.run(1100)
        settings.findViewById<View>(R.id.llPushSetting).performClick()
        MineMoreSteps.waitFor(host) { host.top() is PushSettingActivity }
        val push = host.top()
        // The personalized switch starts on.
        assertTrue(push.findViewById<SwitchView>(R.id.switchViewPersonalized).isOpened)
        MineMoreSteps.flip(push.findViewById(R.id.switchViewPersonalized))
        // flip acts at once: the switch reads off with no app time run.
        assertFalse(push.findViewById<SwitchView>(R.id.switchViewPersonalized).isOpened)
        // Default true is passed, so a missing preference would read true and fail the check; only
        // a stored false passes.
        assertFalse(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_push_switch_status_personalized", true))
        push.finish()
        host.run(1100)
        settings.findViewById<View>(R.id.llPushSetting).performClick()
        // `!== push` requires a new screen, so the switch state comes from the stored preference,
        // not the old view.
        MineMoreSteps.waitFor(host) { host.top() is PushSettingActivity && host.top() !== push }
        val again = host.top()
        assertFalse(again.findViewById<SwitchView>(R.id.switchViewPersonalized).isOpened)
        // The two switches not touched stay on.
        assertTrue(again.findViewById<SwitchView>(R.id.switchView).isOpened)
        assertTrue(again.findViewById<SwitchView>(R.id.switchViewAdvertising).isOpened)
    }

    // jobs 92-93: from Home's 充值 icon, an amount typed, the terms accepted, paid by WeChat: the
    // server holds the recharge; once WeChat's server has told the shop and WeChat answers paid,
    // the success page shows it and the coins are the user's
    @Test
    @Config(shadows = [WeChatAtTheSdk::class])
    fun aTypedAmountIsRechargedByWeChat() {
        WeChatAtTheSdk.sent.clear()
        // Its own server, since the recharge adds coins and a paid order.
        val server = ShopServer.start()
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        // The user's coins before the recharge, compared after payment.
        val coins = MineMoreSteps.ask(server, "user-account").getAsJsonObject("body").get("currency").asDouble
        host.run(1100)
        main.findViewById<View>(R.id.llHome).performClick()
        // Waits until a view with the text 充值 appears on Home.
        MineMoreSteps.waitFor(host) { JobSteps.find(main.window.decorView, "充值") != null }
        JobSteps.tapText(main.window.decorView, "充值")
        MineMoreSteps.waitFor(host) { host.top() is RechargeActivity }
        val recharge = host.top()
        // Waits for the amount rows, so the screen has its amounts before any tap.
        MineMoreSteps.waitFor(host) { MineMoreSteps.rows(recharge) > 0 }
        // no amount chosen: nothing to pay, even with the terms accepted
        recharge.findViewById<View>(R.id.llCheck).performClick()
        recharge.findViewById<View>(R.id.tvPay).performClick()
        host.run(100)
        // With no amount chosen, tapping pay leaves the recharge screen on top.
        assertTrue(host.top() === recharge)
        // The second tap on llCheck withdraws the acceptance again before the typed amount of 300
        // is entered.
        recharge.findViewById<View>(R.id.llCheck).performClick()
        recharge.findViewById<View>(R.id.llOtherPrice).performClick()
        recharge.findViewById<EditText>(R.id.etOtherPrice).setText("300")
        host.run(100)
        // the terms not yet accepted: nothing to pay
        recharge.findViewById<View>(R.id.tvPay).performClick()
        host.run(100)
        // With the terms not accepted, pay still leaves the recharge screen on top.
        assertTrue(host.top() === recharge)
        // The third tap accepts the terms again, so amount and terms are both set.
        recharge.findViewById<View>(R.id.llCheck).performClick()
        recharge.findViewById<View>(R.id.tvPay).performClick()
        MineMoreSteps.waitFor(host) { host.top() is RechargePayActivity }
        val pay = host.top()
        // The pay screen's button carries the typed amount.
        assertEquals("支付300元", pay.findViewById<TextView>(R.id.tvPay).text.toString())
        pay.findViewById<View>(R.id.llWx).performClick()
        pay.findViewById<View>(R.id.tvPay).performClick()
        MineMoreSteps.waitFor(host) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as PayReq
        // extData marks the request as a recharge payment.
        assertEquals("pay_order_recharge", req.extData)
        // The order id is the prepayId without its leading "wx"; for "wx123" it is "123".
        val orderId = req.prepayId.removePrefix("wx")
        // A local function that asks the server anew on each call, so later calls see the current
        // payStatus.
        fun detail() = MineMoreSteps.ask(server, "order/submit-special/detail?orderId=$orderId").getAsJsonObject("body")
        assertEquals("300.00", detail().get("amount").asString)
        assertEquals("0", detail().get("payStatus").asString)

        // The server must accept the provider's paid notice for this prepayId before the app is
        // told the payment succeeded.
        assertTrue(server.providerPaid(req.prepayId, 3))
        // The app gets ERR_OK, and RechargePaySuccessActivity is expected on top afterwards.
        CheckoutSteps.answer(host, pay, req, BaseResp.ErrCode.ERR_OK, RechargePaySuccessActivity::class.java)
        val success = host.top()
        assertEquals(orderId, success.intent.getStringExtra("orderId"))
        MineMoreSteps.waitFor(host) { success.findViewById<TextView>(R.id.tvPayType).text.toString() == "支付方式：微信支付" }
        assertEquals("支付方式：微信支付", success.findViewById<TextView>(R.id.tvPayType).text.toString())
        assertEquals("+300", success.findViewById<TextView>(R.id.tvPrice).text.toString())
        // the points the recharge earns at the user's level (1.2 a yuan)
        assertEquals("获得积分：+360", success.findViewById<TextView>(R.id.tvOrderNo).text.toString())
        assertEquals("1", detail().get("payStatus").asString)
        // Coins rise by exactly the 300 recharged, within 0.001.
        assertEquals(coins + 300, MineMoreSteps.ask(server, "user-account").getAsJsonObject("body").get("currency").asDouble, 0.001)
        // The app is closed before its server is stopped.
        AppHost.closeAll()
        server.stop()
    }

    // job 81: Mine shows the order counts per state and the draw chances on the 抽奖活动 icon, as
    // the server holds them
    @Test
    fun theDashboardShowsTheOrderCountsAndTheDrawChances() {
        // Its own server, started fresh for this test.
        val server = ShopServer.start()
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        // statusPage holds the number of orders per state, keyed by state name.
        val counts = MineMoreSteps.ask(server, "order/list").getAsJsonObject("body").getAsJsonObject("statusPage")
        val widget = main.findViewById<HomeMineOrderWidget>(R.id.widgetHomeMineOrder)
        // A badge that is hidden counts as 0; for example WAIT_SEND at 0 with tvCount1 hidden
        // gives 0. A shown badge's text is parsed as an Int.
        fun count(id: Int) = widget.findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()?.toInt() ?: 0
        // Only the WAIT_RECEIVE badge is awaited; the other badges are then checked at once.
        MineMoreSteps.waitFor(host) { count(R.id.tvCount2) == counts.get("WAIT_RECEIVE").asInt }
        assertEquals(counts.get("WAIT_CONFIRM").asInt, count(R.id.tvCount0))
        assertEquals(counts.get("WAIT_SEND").asInt, count(R.id.tvCount1))
        assertEquals(counts.get("WAIT_RECEIVE").asInt, count(R.id.tvCount2))
        // tvCount6 is the badge that holds the awaiting-payment count.
        assertEquals(counts.get("WAIT_PAYMENT").asInt, count(R.id.tvCount6))

        // size is the number of draw chances the server holds for the user.
        val draws = MineMoreSteps.ask(server, "yqx-game/draw").getAsJsonObject("body").get("size").asInt
        fun drawIcon(): View? = MineMoreSteps.menuItem(main, "抽奖活动")
        // tvCount1 here is the badge inside the 抽奖活动 menu icon, not the order widget's, and is
        // awaited until visible.
        MineMoreSteps.waitFor(host) { drawIcon()?.findViewById<TextView>(R.id.tvCount1)?.visibility == View.VISIBLE }
        assertEquals(draws.toString(), drawIcon()!!.findViewById<TextView>(R.id.tvCount1).text.toString())
        AppHost.closeAll()
        server.stop()
    }
}
