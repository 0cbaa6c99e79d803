/*
 * Shared steps and Robolectric tests for the Find tab's further screens, plus the live room
 * reached from Home. The steps build on each other: openCourseOrders runs openCourses, which runs
 * openFind, and each one waits through host.run until the next screen is on top before returning
 * it. Each test drives the screens and then asks the ShopServer for the same orders the app reads
 * (courseOrder, courseOrders, CartSteps.ask) to check what was stored. Several tests that change
 * orders or the cart start a ShopServer of their own rather than the class's lazy one, and WeChat
 * payment requests are read from the WeChatAtTheSdk shadow.
 */
package com.ixlevio.lcyy_android.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.module_core.utils.AsShardPreUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.ui.find.CourseCreateOrderActivity
import com.ixlevio.lcyy_android.ui.find.CourseDetailsActivity
import com.ixlevio.lcyy_android.ui.find.CourseOrderDetailsActivity
import com.ixlevio.lcyy_android.ui.find.CourseOrderListActivity
import com.ixlevio.lcyy_android.ui.find.CoursePaySuccessActivity
import com.ixlevio.lcyy_android.ui.find.FindCourseActivity
import com.ixlevio.lcyy_android.ui.find.FindNewsActivity
import com.ixlevio.lcyy_android.ui.find.FindVideoPlayActivity
import com.ixlevio.lcyy_android.ui.find.dialog.ConfirmCouponDialog
import com.ixlevio.lcyy_android.ui.find.fragment.FindVideoPlayFragment
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.maintenance.MaintenanceActivity
import com.ixlevio.lcyy_android.ui.maintenance.MaintenanceInputSuccessActivity
import com.ixlevio.lcyy_android.ui.maintenance.MaintenancePreviewActivity
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceBrandDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceBrandTypeDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceMaintenanceTimeDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForCourseDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmInputDialog
import com.ixlevio.lcyy_android.view.dialog.ShowMaintenanceDialog
import com.ixlevio.standin.FindMoreRoutes
import com.ixlevio.standin.ShopServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveHalfModeActivity
import com.zalrerex.sdk.HtLifeLiveSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/** Steps of the find tab's further jobs: its menu's screens, a course's pages, the server's view. */
object FindMoreSteps {

    /**
     * openCourses only returns once this course is in the catalogue adapter's data, and the
     * sign-up test opens it by this name.
     */
    const val IMPLANT_COURSE = "种植修复实操班（线下）"

    /** Logged in, the Find tab open with its menu shown. */
    fun openFind(host: AppHost, main: Activity, login: Boolean = true) {
        // Logging in is optional so the logged-out paths (the sold-out course and login prompt,
        // news, videos) can reuse this step.
        if (login) JobSteps.logIn(host, main)
        JobSteps.openTab(host, main, JobSteps.FIND_TAB)
        // Waits for 线下课程; the check below then throws IllegalStateException with the fragment's
        // texts if the wait ended without it, so a failure names what was on screen instead of
        // failing later at a tap.
        host.run(0) { "线下课程" in JobSteps.texts(host, main, "MainFindFragment") }
        check("线下课程" in JobSteps.texts(host, main, "MainFindFragment")) { JobSteps.texts(host, main, "MainFindFragment").toString() }
    }

    fun tapMenu(host: AppHost, main: Activity, title: String) {
        // Taps the entry whose text matches the title inside the Find fragment's view, not
        // anywhere on the main screen.
        JobSteps.tapText(JobSteps.fragment(main, "MainFindFragment").requireView(), title)
    }

    /** From the Find tab's 线下课程: the course catalogue, filled from the server. */
    fun openCourses(host: AppHost, main: Activity, login: Boolean = true): Activity {
        openFind(host, main, login)
        tapMenu(host, main, "线下课程")
        // the course in the catalogue's list (the newest courses come first, it may be below the screen)
        host.run(0) { host.top() is FindCourseActivity && (host.top().view<RecyclerView>(R.id.recyclerView).adapter as com.ixlevio.lcyy_android.ui.find.adapter.CourseProductAdapter).data.any { it.productName == IMPLANT_COURSE } }
        return host.top()
    }

    /** A course of the catalogue tapped: its details loaded. */
    fun openCourse(host: AppHost, courses: Activity, name: String): Activity {
        // CartSteps.row finds the catalogue row by the course's name; clicking it opens the
        // details screen.
        CartSteps.row(host, courses.window.decorView, name).performClick()
        // Waiting on the title matching the tapped name, not just on the activity type, keeps a
        // details screen of another course from being taken.
        host.run(0) { host.top() is CourseDetailsActivity && host.top().view<TextView>(R.id.tvTitle).text == name }
        return host.top()
    }

    fun edit(activity: Activity, hint: String): EditText {
        // Depth-first over the view tree, children in index order: the first EditText whose hint
        // equals the given text wins, and a null hint never matches.
        fun walk(v: View): EditText? = when {
            v is EditText && v.hint?.toString() == hint -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        // Throws IllegalStateException naming the hint when no field matches, so a changed layout
        // fails here.
        return walk(activity.window.decorView) ?: error("no field $hint")
    }

    /** Logged in, from the catalogue's 我的订单: the course order list, filled from the server. */
    fun openCourseOrders(host: AppHost, main: Activity): Activity {
        val courses = openCourses(host, main)
        courses.view<View>(R.id.tvMyOrder).performClick()
        // The list counts as loaded once the order awaiting review is shown by its number; the
        // order tests act on that order and on the paid one.
        host.run(0) { host.top() is CourseOrderListActivity && "订单号：CO202504200002" in JobSteps.shown(host.top().window.decorView) }
        return host.top()
    }

    /** The video pager's page of that video, once created. */
    fun videoPage(play: Activity, name: String): FindVideoPlayFragment? =
        (play as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FindVideoPlayFragment>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.tvVideoTitle)?.text == name }

    /** The user's course order as the server answers the app. */
    fun courseOrder(server: ShopServer, orderId: String) =
        CartSteps.ask(server, "lichidental-web/vas/web/course/order/details?orderId=$orderId").asJsonObject

    /** The user's course orders on the server, newest first. */
    fun courseOrders(server: ShopServer) =
        CartSteps.ask(server, "lichidental-web/vas/web/course/order/list").asJsonObject.getAsJsonArray("list").map { it.asJsonObject }
}

/** Steps of the repair jobs: the repair form reached from the Find menu, its address sheet. */
object RepairSteps {

    /** Logged in, the Find menu's 设备维修: the repair form. */
    fun openForm(host: AppHost, main: Activity): Activity {
        FindMoreSteps.openFind(host, main)
        // openFind only waits for 线下课程, so this waits separately until the 设备维修 entry is present
        // before tapping it.
        host.run(0) { "设备维修" in JobSteps.texts(host, main, "MainFindFragment") }
        FindMoreSteps.tapMenu(host, main, "设备维修")
        host.run(0) { host.top() is MaintenanceActivity }
        return host.top()
    }

    /** The pick-up address row: province, city and district tapped in its sheet, then confirmed. */
    fun chooseAddress(host: AppHost, form: Activity, province: String, city: String, district: String) {
        form.view<View>(R.id.llAddress).performClick()
        // The sheet taken is the last shown BottomSheetDialog still showing, so an earlier closed
        // sheet is never used.
        host.run(0) { ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing } }
        val sheet = ShadowDialog.getShownDialogs().last { it is BottomSheetDialog && it.isShowing }
        val root = sheet.window!!.decorView
        for (name in listOf(province, city, district)) {
            // Each name is waited for before it is tapped, so a level's tap never runs before that
            // name appears in the sheet.
            host.run(0) { name in JobSteps.shown(root) }
            JobSteps.tapText(root, name)
        }
        root.findViewById<View>(R.id.tvAddressSure).performClick()
        // Waits for the sheet to close so the form's address row is read only after the choice was
        // confirmed.
        host.run(0) { !sheet.isShowing }
    }
}

/**
 * The WeChatAtTheSdk shadow stands in for the WeChat SDK in every test here, so tests read the
 * payment requests from its sent list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatAtTheSdk::class])
class FindMoreJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    // jobs 100, 101: the catalogue → a course's details → sign two people up → pay by WeChat → the result
    @Test
    fun aCourseIsSignedUpForAndPaidByWeChat() {
        // The sent list is reached through the class and keeps its contents across tests, so it is
        // emptied first; single() below needs exactly one request.
        WeChatAtTheSdk.sent.clear()
        // A fresh server keeps the order placed here at index 0 of courseOrders and its status at
        // the starting value.
        val server = ShopServer.start()
        val host = AppHost(server)
        val main = host.startToMain()
        val courses = FindMoreSteps.openCourses(host, main)
        val details = FindMoreSteps.openCourse(host, courses, FindMoreSteps.IMPLANT_COURSE)
        assertEquals("立即报名（¥1980.00)", details.view<TextView>(R.id.tvInput).text.toString())
        assertEquals("上海市徐汇区漕溪北路88号培训中心", details.view<TextView>(R.id.tvAddress).text.toString())

        details.view<View>(R.id.tvInput).performClick()
        host.run(0) { host.top() is CourseCreateOrderActivity && host.top().view<TextView>(R.id.tvTitle).text.isNotEmpty() }
        val order = host.top()
        order.view<View>(R.id.tvAdd).performClick()
        // One tap on add raises the count from 1 to 2, so the total is 2 × 1980.00 = 3960.00.
        host.run(0) { order.view<TextView>(R.id.tvCheckNum).text == "2" }
        assertEquals("3960.00", order.view<TextView>(R.id.tvTotalPrice).text.toString())
        FindMoreSteps.edit(order, "请输入报名人姓名").setText("李医生")
        FindMoreSteps.edit(order, "请输入报名人手机号码").setText("13900000009")
        order.view<View>(R.id.tvPay).performClick()
        host.run(0) { CheckoutSteps.showing<ChoicePayTypeForCourseDialog>() != null }
        val dialog = CheckoutSteps.showing<ChoicePayTypeForCourseDialog>()!!
        // Once the pay-type dialog is showing the order already exists on the server, unpaid with
        // status "0", before any payment is chosen.
        val placed = FindMoreSteps.courseOrders(server)[0]
        assertEquals("李医生", placed.get("registerUserName").asString)
        assertEquals(2, placed.get("quantity").asInt)
        assertEquals("0", placed.get("orderStatus").asString)

        CheckoutSteps.pick(host, dialog, "微信支付")
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as PayReq
        // The prepay id handed to WeChat is "wx" followed by the server's order id, which ties the
        // request to the order read above.
        assertEquals("wx" + placed.get("orderId").asString, req.prepayId)
        assertEquals("pay_order", req.extData)

        // The server is told the payment went through before the app gets the result;
        // CheckoutSteps.answer then delivers ERR_OK to the order screen and waits for
        // CoursePaySuccessActivity.
        assertTrue(server.providerPaid(req.prepayId, 3))
        CheckoutSteps.answer(host, order, req, BaseResp.ErrCode.ERR_OK, CoursePaySuccessActivity::class.java)
        val success = host.top()
        host.run(0) { success.view<TextView>(R.id.tvPrice).text.isNotEmpty() }
        assertTrue(success.view<TextView>(R.id.tvPrice).text.toString(), "3960.00" in success.view<TextView>(R.id.tvPrice).text.toString())
        // After payment the same order reads status "1" on the server.
        assertEquals("1", FindMoreSteps.courseOrders(server)[0].get("orderStatus").asString)
    }

    // jobs 100, 101 rules: a course whose limited places are gone is closed; one with unlimited
    // places stays open whatever its stock; a logged-out user's 立即报名 asks to log in first
    @Test
    fun aSoldOutCourseIsClosedAndSigningUpLoggedOutAsksToLogIn() {
        val host = AppHost(server)
        val main = host.startToMain()
        val courses = FindMoreSteps.openCourses(host, main, login = false)
        val soldOut = FindMoreSteps.openCourse(host, courses, "隐形矫治入门（线上+线下）")
        // A sold-out course shows 已售罄 and its sign-up button is disabled, so it cannot be tapped.
        assertEquals("已售罄", soldOut.view<TextView>(R.id.tvInput).text.toString())
        assertFalse(soldOut.view<View>(R.id.tvInput).isEnabled)
        soldOut.finish()
        // The details screen is finished and the test waits until the catalogue is on top again,
        // because openCourse taps a row in it.
        host.run(0) { host.top() === courses }
        val open = FindMoreSteps.openCourse(host, courses, "根管治疗线上课")
        assertEquals("立即报名（¥299.00)", open.view<TextView>(R.id.tvInput).text.toString())
        open.view<View>(R.id.tvInput).performClick()
        // The user is logged out here, so signing up for an open course leads to LoginActivity
        // instead of the order form.
        host.run(0) { host.top() is LoginActivity }
        assertTrue(host.top() is LoginActivity)
    }

    // job 97: the Find menu's 行业资讯 → the daily news list → an article in the web page
    @Test
    fun theNewsListOpensAnArticle() {
        val host = AppHost(server)
        val main = host.startToMain()
        FindMoreSteps.openFind(host, main, login = false)
        FindMoreSteps.tapMenu(host, main, "行业资讯")
        host.run(0) { host.top() is FindNewsActivity && "诊所院感管理要点" in JobSteps.shown(host.top().window.decorView) }
        val news = host.top()
        // Filtering keeps only the three titles in the order they are shown, so the assert checks
        // their order as well as their presence.
        assertEquals(listOf("口腔种植新材料临床应用进展", "诊所院感管理要点", "复合树脂分层充填技巧"),
            JobSteps.shown(news.window.decorView).filter { it in setOf("口腔种植新材料临床应用进展", "诊所院感管理要点", "复合树脂分层充填技巧") })
        CartSteps.row(host, news.window.decorView, "诊所院感管理要点").performClick()
        host.run(0) { host.top() is WebActivity }
        // The second title opens the web screen with the article's address ending in the id N2.
        assertTrue(host.top().intent.getStringExtra("url")!!.endsWith("/find/daily-news?id=N2"))
    }

    // job 99: a video of the Find tab plays in the pager with the goods it shows; the goods open their page
    @Test
    fun aVideoPlaysWithItsGoodsWhichOpenTheGoodsPage() {
        val host = AppHost(server)
        val main = host.startToMain()
        FindMoreSteps.openFind(host, main, login = false)
        // the videos come below the page's head: the user scrolls down to them
        val page = JobSteps.fragment(main, "MainFindFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        host.run(0) { page.adapter!!.itemCount > 1 }
        // Jumps to the last item of the page's list so the video rows below the head are laid out.
        page.scrollToPosition(page.adapter!!.itemCount - 1)
        host.run(100) { "种植体植入演示" in JobSteps.texts(host, main, "MainFindFragment") }
        JobSteps.tapText(JobSteps.fragment(main, "MainFindFragment").requireView(), "种植体植入演示")
        host.run(0) { host.top() is FindVideoPlayActivity }
        val play = host.top()
        // Read again at every poll, since the pager's page and its goods views are created after
        // the play screen starts.
        val video = { FindMoreSteps.videoPage(play, "种植体植入演示") }
        host.run(0) { video()?.view?.findViewById<TextView>(R.id.tvSkuName)?.text?.isNotEmpty() == true }
        val goods = video()!!.requireView()
        // The goods' name is CartSteps.RESIN followed by the sku's spec.
        assertEquals(CartSteps.RESIN + " A2 4g", goods.findViewById<TextView>(R.id.tvSkuName).text.toString())
        // the goods' hand price (228.00) is shown before their list price
        assertEquals("228.00", goods.findViewById<TextView>(R.id.tvPrice).text.toString())
        goods.findViewById<View>(R.id.llGoods).performClick()
        host.run(0) { host.top() is GoodsDetailsActivity }
        // Tapping the goods opens the details screen with the sku SKU00101 in its intent.
        assertEquals("SKU00101", host.top().intent.getStringExtra("proSku"))
    }

    // job 102: my course orders: the one awaiting review cancelled from the list, the paid one's
    // refund asked from its details
    @Test
    fun courseOrdersAreCancelledFromTheListAndRefundedFromTheDetails() {
        // A fresh server so the cancel and refund below change orders no other test reads.
        val server = ShopServer.start()
        val host = AppHost(server)
        val main = host.startToMain()
        val list = FindMoreSteps.openCourseOrders(host, main)
        // The cancel button is looked up inside the row of the order awaiting review, not on the
        // whole list.
        CartSteps.row(host, list.window.decorView, "订单号：CO202504200002").findViewById<View>(R.id.tvCancelOrder).performClick()
        host.run(0) { CheckoutSteps.showing<ConfirmDialog>() != null }
        // tvRight is the dialog's confirming button; cancellation is then confirmed by the 取消成功
        // toast.
        CheckoutSteps.showing<ConfirmDialog>()!!.findViewById<View>(R.id.tvRight).performClick()
        host.run(0) { "取消成功" in CartSteps.toast() }
        // The cancelled order reads status "4" on the server.
        assertEquals("4", FindMoreSteps.courseOrder(server, "CO202504200002").get("orderStatus").asString)

        CartSteps.row(host, list.window.decorView, "订单号：CO202505010001").performClick()
        // The paid order's details show 待核销 before the refund is asked.
        host.run(0) { host.top() is CourseOrderDetailsActivity && host.top().view<TextView>(R.id.tvOrderStatus).text == "待核销" }
        val details = host.top()
        assertEquals("张医生", details.view<TextView>(R.id.tvName).text.toString())
        details.view<View>(R.id.tvShouhou).performClick()
        host.run(0) { CheckoutSteps.showing<ConfirmInputDialog>() != null }
        val refund = CheckoutSteps.showing<ConfirmInputDialog>()!!
        refund.findViewById<EditText>(R.id.etMessage).setText("时间冲突，无法参加")
        refund.findViewById<View>(R.id.tvRight).performClick()
        // The screen's status turns to 待退款 once the refund with its reason is sent.
        host.run(0) { details.view<TextView>(R.id.tvOrderStatus).text == "待退款" }
        val order = FindMoreSteps.courseOrder(server, "CO202505010001")
        // On the server the order reads status "2" and keeps the typed reason as its refund
        // remark.
        assertEquals("2", order.get("orderStatus").asString)
        assertEquals("时间冲突，无法参加", order.get("refundRemark").asString)
    }

    // job 102: a course attended (redeemed) asks for its invoice from the list: the invoice type and
    // title chosen and confirmed, the server invoices it
    @Test
    fun aRedeemedCourseOrderAsksForItsInvoice() {
        val server = ShopServer.start()
        // The paid order is marked redeemed on a fresh server for the user of JobSteps.MOBILE
        // before the app starts, so the list offers an invoice request for it.
        assertTrue(FindMoreRoutes.courseRedeemed(server, JobSteps.MOBILE, "CO202505010001"))
        val host = AppHost(server)
        val main = host.startToMain()
        val list = FindMoreSteps.openCourseOrders(host, main)
        CartSteps.row(host, list.window.decorView, "订单号：CO202505010001", R.id.tvFapiaoRequest).findViewById<View>(R.id.tvFapiaoRequest).performClick()
        host.run(0) { host.top() is ChoiceInvoiceActivity }
        val choice = host.top()
        // Waits until both the invoice type and the title are listed before picking either.
        host.run(0) { JobSteps.shown(choice.window.decorView).containsAll(listOf("电子增值税普通发票", "上海示例口腔门诊部有限公司")) }
        CartSteps.row(host, choice.window.decorView, "电子增值税普通发票").performClick()
        CartSteps.row(host, choice.window.decorView, "上海示例口腔门诊部有限公司").performClick()
        host.run(0) { true }
        choice.view<View>(R.id.tvConfirm).performClick()
        host.run(0) { CheckoutSteps.showing<ConfirmCouponDialog>() != null }
        // Confirming in ConfirmCouponDialog sends the request and returns to the order list.
        CheckoutSteps.showing<ConfirmCouponDialog>()!!.findViewById<View>(R.id.tvRight).performClick()
        host.run(0) { host.top() === list }
        val order = FindMoreSteps.courseOrder(server, "CO202505010001")
        // The server reads invoicing status 1 and the chosen title for the order.
        assertEquals(1, order.get("invoicingStatus").asInt)
        assertEquals("上海示例口腔门诊部有限公司", order.get("invoiceTitle").asString)
        // The list row then shows its invoicing-in-progress marker.
        host.run(0) { CartSteps.row(host, list.window.decorView, "订单号：CO202505010001").findViewById<View>(R.id.tvFapiaoIng).isShown }
    }

    // jobs 103, 104: the Find menu's 设备维修 (the repair platform's operation activity): the form
    // filled — sender, pick-up address, brand, product, SN, a fault photo, pick-up time — and sent;
    // the result page names where the device goes and opens the work order
    @Test
    fun aRepairWorkOrderIsSubmittedAndItsResultShown() {
        // Storage permissions are granted up front for the fault photo step below.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = AppHost(server)
        val main = host.startToMain()
        val form = RepairSteps.openForm(host, main)
        form.view<EditText>(R.id.etUserName).setText("王医生")
        form.view<EditText>(R.id.etMobile).setText("13900000001")
        form.view<EditText>(R.id.etAddressDetail).setText("漕溪北路88号3楼")
        form.view<EditText>(R.id.etSnNo).setText("SN-KV-0001")
        // a weight past the limit, however many digits, is held at 9999
        form.view<EditText>(R.id.etEstimatedWeight).setText("123456789012")
        host.run(0) { form.view<EditText>(R.id.etEstimatedWeight).text.toString() == "9999" }
        assertEquals("9999", form.view<EditText>(R.id.etEstimatedWeight).text.toString())
        RepairSteps.chooseAddress(host, form, "上海", "上海市", "徐汇区")
        // The address row joins province, city and district with no separator.
        assertEquals("上海上海市徐汇区", form.view<TextView>(R.id.tvAddress).text.toString())

        form.view<View>(R.id.llChoiceBank).performClick()
        host.run(0) { CheckoutSteps.showing<ChoiceBrandDialog>()?.let { "KaVo" in JobSteps.shown(it.window!!.decorView) } == true }
        val brands = CheckoutSteps.showing<ChoiceBrandDialog>()!!
        JobSteps.tapText(brands.window!!.decorView, "KaVo")
        brands.findViewById<View>(R.id.tvInput).performClick()
        // The brand must be confirmed and its dialog closed before the product row is tapped.
        host.run(0) { !brands.isShowing }
        form.view<View>(R.id.llChoiceGoods).performClick()
        host.run(0) { CheckoutSteps.showing<ChoiceBrandTypeDialog>()?.let { "KaVo 高速手机" in JobSteps.shown(it.window!!.decorView) } == true }
        val products = CheckoutSteps.showing<ChoiceBrandTypeDialog>()!!
        JobSteps.tapText(products.window!!.decorView, "KaVo 高速手机")
        products.findViewById<View>(R.id.tvInput).performClick()
        // The product dialog's choice shows in the form once confirmed.
        host.run(0) { form.view<TextView>(R.id.tvProductName).text == "KaVo 高速手机" }

        AccountSteps.pickImage(host, form, R.id.llAddImg, "fault1")
        // The chosen photo appears in the first image slot.
        host.run(0) { form.view<View>(R.id.rlImage1).isShown }

        form.view<View>(R.id.llMakeTime).performClick()
        host.run(0) { CheckoutSteps.showing<ChoiceMaintenanceTimeDialog>() != null }
        val time = CheckoutSteps.showing<ChoiceMaintenanceTimeDialog>()!!
        val days = time.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the day list has laid out its second row.
        host.run(0) { days.findViewHolderForAdapterPosition(1) != null }
        // tomorrow: its first hour is preselected
        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        time.findViewById<View>(R.id.tvConfirm).performClick()
        // LocalDate.toString gives yyyy-MM-dd and now uses the machine's default zone, so the
        // expected text follows the test machine's clock, for example tomorrow's date followed by
        // 09:00.
        val tomorrow = java.time.LocalDate.now().plusDays(1).toString()
        host.run(0) { form.view<TextView>(R.id.tvMakeTime).text.toString() == "$tomorrow 09:00" }
        // With every field filled in, the send button must be enabled.
        assertTrue(form.view<View>(R.id.tvInput).isEnabled)

        form.view<View>(R.id.tvInput).performClick()
        host.run(0) { CheckoutSteps.showing<ShowMaintenanceDialog>() != null }
        // Submitting shows a summary dialog; its confirm button sends the work order.
        CheckoutSteps.showing<ShowMaintenanceDialog>()!!.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { host.top() is MaintenanceInputSuccessActivity }
        val done = host.top()
        assertEquals("KaVo维修中心", done.view<TextView>(R.id.tvName).text.toString())
        assertEquals("021-54000001", done.view<TextView>(R.id.tvPhone).text.toString())
        assertEquals("上海上海市闵行区虹梅南路1000号维修中心", done.view<TextView>(R.id.tvAddress).text.toString())
        assertEquals("请等待快递员上门取件", done.view<TextView>(R.id.tvPayStatusContent).text.toString())
        // The form finishes once the result page opens.
        assertTrue(form.isFinishing)

        done.view<View>(R.id.tvSeeOrderDetails).performClick()
        host.run(0) { host.top() is WebActivity }
        val url = host.top().intent.getStringExtra("url")!!
        // The work order number is the last path segment of the web screen's address and starts
        // with WX.
        val no = url.substringAfterLast("/")
        assertTrue(url, no.startsWith("WX"))
        val work = CartSteps.ask(server, "lichidental-web/maintain/workorder?workOrderNo=$no").asJsonObject
        // The new work order is unpaid on the server and its first detail has quantity 1.
        assertEquals(false, work.getAsJsonObject("workOrder").get("payment").asBoolean)
        assertEquals(1, work.getAsJsonArray("orderDetails")[0].asJsonObject.get("quantity").asInt)
    }

    // job 103: the form's 参考图 shows the platform's reference photo
    @Test
    fun theRepairFormShowsTheReferencePhoto() {
        val host = AppHost(server)
        val main = host.startToMain()
        val form = RepairSteps.openForm(host, main)
        form.view<View>(R.id.flToPre).performClick()
        host.run(0) { host.top() is MaintenancePreviewActivity }
        val preview = host.top()
        val image = preview.view<SubsamplingScaleImageView>(R.id.imageView)
        // SubsamplingScaleImageView keeps its source in a private field named uri, so reflection
        // shows whether an image was set.
        host.run(0) { ReflectionHelpers.getField<Any?>(image, "uri") != null }
        // The server must have answered at least one request for the reference picture.
        assertTrue(server.calls("lichidental-web/maintain/reference/pic") > 0)
        assertTrue(ReflectionHelpers.getField<Any?>(image, "uri") != null)
    }

    // jobs 95, 96: in Shanghai the Home ribbon shows the live session on air; its page starts the
    // native live room (goLive), which plays over the live SDK, adds the stream's goods to the cart,
    // and floats in a window over the goods page a goods card opens
    @Test
    fun theLiveRoomOnAirPlaysAddsToTheCartAndFloatsOverTheGoodsItOpens() {
        // Location SH makes Home's ribbon show the session on air, and overlay drawing is allowed
        // for the floating window used later.
        AsShardPreUtils.getInstant().setStrPreference("spf_location", "SH")
        ShadowSettings.setCanDrawOverlays(true)
        // A fresh server because this test adds goods to the cart.
        val server = ShopServer.start()
        val host = AppHost(server)
        val main = host.startToMain()
        // on a device ARouter.init finds the generated route classes by scanning the dex files
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$main`())
        JobSteps.logIn(host, main)
        val home = { JobSteps.fragment(main, "MainHomeFragment").requireView() }
        host.run(0) { JobSteps.find(home(), "正在直播") != null }
        JobSteps.tapText(home(), "正在直播")
        host.run(0) { host.top() is WebActivity }
        // The web page's bridge is called directly with the live id, the viewer token and page
        // mode "1", which opens the full room.
        PaymentSteps.bridge(host.top()).goLive("l1", "viewer-l1", "1")
        host.run(0) { host.top() is LifeLiveActivity }
        val room = host.top()
        val sdk = HtLifeLiveSdk.getInstance()
        // The token given to goLive reaches the live SDK, and its video view is placed inside the
        // room's flVideo.
        assertEquals("viewer-l1", sdk.token)
        assertTrue(sdk.videoView!!.parent === room.findViewById<View>(R.id.flVideo))
        assertTrue(sdk.isPlaying)

        // An addCart link from the stream adds 3 of SKU00201, checked both by the toast and by the
        // cart on the server.
        sdk.clickLink(server.url() + "live/#/addCart?productSku=SKU00201&quantity=3")
        host.run(0) { "加入购物车成功" in CartSteps.toast() }
        assertEquals(3, CartSteps.cartQuantity(server, "SKU00201"))

        // A jump-product link opens the goods page; the sku arrives upper-cased though the link
        // carries it in lower case.
        sdk.clickLink(server.url() + "live/#/jump-product?pdCode=P002&selSku=sku00201")
        host.run(0) { host.top() is GoodsDetailsActivity }
        assertEquals("SKU00201", host.top().intent.getStringExtra("proSku"))
        // The video view has moved into the floating window's videoLayout and is still playing
        // over the goods page.
        assertEquals(R.id.videoLayout, (sdk.videoView!!.parent as View).id)
        assertTrue(sdk.isPlaying)
    }

    // job 96: goLive with page mode "0" opens the half-screen room
    @Test
    fun goLiveInPageModeZeroOpensTheHalfScreenRoom() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        val home = { JobSteps.fragment(main, "MainHomeFragment").requireView() }
        host.run(0) { JobSteps.find(home(), "直播") != null }
        JobSteps.tapText(home(), "直播")
        host.run(0) { host.top() is WebActivity }
        // Page mode "0" opens the half-screen room, and the token given still reaches the SDK.
        PaymentSteps.bridge(host.top()).goLive("l1", "viewer-half", "0")
        host.run(0) { host.top() is LifeLiveHalfModeActivity }
        assertEquals("viewer-half", HtLifeLiveSdk.getInstance().token)
    }
}
