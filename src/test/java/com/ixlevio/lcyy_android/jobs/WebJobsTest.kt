package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.message.GTTransmitMessage
import com.ixlevio.common.view.itemview.BaseWebView
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.common.view.itemview.ViewPagerSlide
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.ui.goods.FilterSomeGoodsActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.ImageShowActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderDetailsActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.service.GetuiIntentService
import com.ixlevio.lcyy_android.ui.web.MyJavascriptInterface
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.wxapi.WXEntryActivity
import com.ixlevio.standin.ShopServer
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Steps of the web jobs: the page a Home entry opens, its bridge, WeChat's answers. */
object WebSteps {

    /** The page's JS bridge, as the page's script calls it. */
    fun bridge(web: Activity): MyJavascriptInterface = PaymentSteps.bridge(web)

    fun installWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    /** WeChat hands its answer to the app's entry activity, which closes after it. */
    fun answer(host: AppHost, from: Activity, resp: BaseResp) {
        from.startActivity(Intent(from, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) }))
        host.run(0) { host.started.any { it is WXEntryActivity && it.isDestroyed } }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { JobSteps.allTexts(it).joinToString() }

    /** Waits for the screen of `type` the app opened last. */
    fun <T : Activity> opened(host: AppHost, type: Class<T>): T {
        host.run(0) { host.started.any { type.isInstance(it) && !it.isFinishing } }
        @Suppress("UNCHECKED_CAST")
        return host.started.last { type.isInstance(it) && !it.isFinishing } as T
    }

    /** Closes the top screen as the back button would; waits until `under` shows again. */
    fun back(host: AppHost, under: Activity) {
        host.top().finish()
        host.run(0) { host.top() === under }
    }

    /** The user allows what the screen asked the system for (storage). */
    fun allow(host: AppHost, screen: Activity) {
        host.run(0) { shadowOf(screen).lastRequestedPermission != null }
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    fun tab(main: Activity): Int = main.view<ViewPagerSlide>(R.id.viewPagerSlide).currentItem
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatAtTheSdk::class])
class WebJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @Before
    fun clear() {
        WeChatAtTheSdk.sent.clear()
    }

    @After
    fun closeApp() {
        AppHost.closeAll()
        ToastUtils.cancel()
    }

    // rows 106, 109: Home's repair entry opens the repair platform's page from the stand-in under
    // its title; the page asks for the title's share button, which hands the page to WeChat; WeChat
    // answers shared; the back arrow closes the page
    @Test
    fun aHomePageOpensFromTheServerSharesToWeChatAndGoesBack() {
        WebSteps.installWeChat()
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        val page = web.view<BaseWebView>(R.id.webView)
        // the page's host is the stand-in the app first started with (WebUrlString keeps it)
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("/pages/maintain/fill-rapair"))
        assertEquals(WebUrlString.getInstance().FILL_RAPAIR, shadowOf(page).lastLoadedUrl)
        val title = web.view<MyTitleView>(R.id.myTitleView)
        assertEquals("设备维修平台", title.tvTitle.text.toString())
        assertTrue(page.isShown)
        assertFalse(title.getIvRight().isShown)

        WebSteps.bridge(web).showAppTitleShare("""{"isShow":true,"shareType":"webpage","title":"设备维修平台","content":"寄修设备",""" +
            """"imgUrl":"","shareUrl":"/maintain/fill-rapair","isAddBaseUrl":true}""")
        host.run(0) { title.getIvRight().isShown }
        title.getIvRight().performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as SendMessageToWX.Req
        assertEquals(AppConfigUtils.getInstance().baseWebUrl + "/maintain/fill-rapair", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("设备维修平台", req.message.title)
        assertEquals("寄修设备", req.message.description)

        WebSteps.answer(host, web, SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = req.transaction })
        assertEquals("分享成功!", WebSteps.toast())
        assertTrue(host.top() === web)

        title.ivBack.performClick()
        host.run(0) { host.top() === main }
        assertTrue(web.isFinishing)
    }

    // rows 106, 107: a game page asks for the title's share button with its own path; the share
    // hands WeChat the page under the shop's web host, for the user's city
    @Test
    fun aGamePageSharesItselfForTheUsersCity() {
        WebSteps.installWeChat()
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        val title = web.view<MyTitleView>(R.id.myTitleView)
        WebSteps.bridge(web).sharingGame("/game/lottery?", "抽奖赢好礼", true)
        host.run(0) { title.getIvRight().isShown }
        title.getIvRight().performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as SendMessageToWX.Req
        assertEquals(AppConfigUtils.getInstance().baseWebUrl + "/game/lottery?city=" + LocationUtils.location,
            (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("抽奖赢好礼", req.message.title)
    }

    // row 106: a page opened without a title takes the page's own title when it arrives
    @Test
    fun aPageWithoutATitleShowsThePagesOwnTitle() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).openWebView(server.url() + "pages/notice")
        host.run(0) { host.top() is WebActivity && host.top() !== web }
        val other = host.top()
        val page = other.view<BaseWebView>(R.id.webView)
        assertEquals(server.url() + "pages/notice", shadowOf(page).lastLoadedUrl)
        shadowOf(page).webChromeClient.onReceivedTitle(page, "商城通知")
        assertEquals("商城通知", other.view<MyTitleView>(R.id.myTitleView).tvTitle.text.toString())
        // a page opened with a title keeps it
        shadowOf(web.view<BaseWebView>(R.id.webView)).webChromeClient.onReceivedTitle(web.view(R.id.webView), "维修")
        assertEquals("设备维修平台", web.view<MyTitleView>(R.id.myTitleView).tvTitle.text.toString())
        // the page closes itself
        WebSteps.bridge(other).closeWebView()
        host.run(0) { host.top() === web }
        assertTrue(other.isFinishing)
    }

    // row 107: the page asks the app for the user and opens goods, an order for its goods and a tab
    @Test
    fun theBridgeGivesTheTokenAndOpensGoodsAnOrderAndATab() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        val season = WebSteps.bridge(web)
        assertEquals(server.store().userByMobile(JobSteps.MOBILE).userId, season.getToken())
        // a page of another host, opened through the bridge or reached by a link, gets no token
        season.openWebView("https://pages.example.org/offer")
        host.run(0) { host.top() is WebActivity && host.top() !== web }
        assertEquals("", WebSteps.bridge(host.top()).getToken())
        WebSteps.back(host, web)
        val page = web.view<BaseWebView>(R.id.webView)
        val own = shadowOf(page).lastLoadedUrl
        shadowOf(page).webViewClient.onPageStarted(page, "https://pages.example.org/offer", null)
        assertEquals("", season.getToken())
        shadowOf(page).webViewClient.onPageStarted(page, own, null)

        season.openCommodityDetail("P001", "SKU00101")
        val goods = WebSteps.opened(host, GoodsDetailsActivity::class.java)
        assertEquals("P001", goods.intent.getStringExtra("pdCode"))
        assertEquals("SKU00101", goods.intent.getStringExtra("proSku"))
        WebSteps.back(host, web)

        season.openOrderForH5Detail("SKU00101", "2", "10", season.getToken())
        val order = WebSteps.opened(host, NewCreateOrderActivity::class.java)
        assertEquals("SKU00101", order.intent.getStringExtra("productSku"))
        assertEquals("2", order.intent.getStringExtra("quantity"))
        assertEquals("10", order.intent.getStringExtra("expressFee"))
        host.run(0) { order.getViewModel().addressData.value?.id?.isNotEmpty() == true }
        WebSteps.back(host, web)

        season.switchTab(MainActivity.BOTTOM_TAB_TYPE)
        host.run(300) { host.top() === main && WebSteps.tab(main) == MainActivity.BOTTOM_TAB_TYPE }
        assertEquals(MainActivity.BOTTOM_TAB_TYPE, WebSteps.tab(main))
        assertTrue(web.isFinishing)
    }

    // row 107: webToApp's actions: goods, a game's goods, a route like the server's banners, the
    // cart; an action this app doesn't know asks to update
    @Test
    fun webToAppOpensGoodsAGamesGoodsARouteAndTheCart() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        val season = WebSteps.bridge(web)

        season.webToApp(MyJavascriptInterface.OPEN_GOODS_DETAILS, """{"pdCode":"P002","selSku":"SKU00201"}""")
        assertEquals("P002", WebSteps.opened(host, GoodsDetailsActivity::class.java).intent.getStringExtra("pdCode"))
        WebSteps.back(host, web)

        season.webToApp(MyJavascriptInterface.GAME_TO_SOME_GOODS, """["SKU00101","SKU00201"]""")
        val some = WebSteps.opened(host, FilterSomeGoodsActivity::class.java)
        assertEquals(listOf("SKU00101", "SKU00201"), some.intent.getStringArrayListExtra("skus"))
        WebSteps.back(host, web)

        season.webToApp(MyJavascriptInterface.APP_ROUTER, """{"skipPage":"PRO_DETAIL","goContent":"{\"pdCode\":\"P001\",\"sku\":\"SKU00101\"}"}""")
        assertEquals("P001", WebSteps.opened(host, GoodsDetailsActivity::class.java).intent.getStringExtra("pdCode"))
        WebSteps.back(host, web)

        season.toRouterURL("PRO_DETAIL", """{"pdCode":"P002","sku":"SKU00201"}""")
        assertEquals("P002", WebSteps.opened(host, GoodsDetailsActivity::class.java).intent.getStringExtra("pdCode"))
        WebSteps.back(host, web)

        season.webToApp("OPEN_SOMETHING_NEW", "{}")
        assertEquals("请升级app版本后再试试", WebSteps.toast())

        season.webToApp(MyJavascriptInterface.OPEN_CART, "{}")
        host.run(300) { host.top() === main && WebSteps.tab(main) == MainActivity.BOTTOM_TAB_CART }
        assertEquals(MainActivity.BOTTOM_TAB_CART, WebSteps.tab(main))
    }

    // row 107: the page reads the app's version, city and warehouse, shares pages to WeChat in both
    // forms, opens a link in the browser and a coupon's goods
    @Test
    fun thePageReadsTheAppSharesAndOpensALinkAndACouponsGoods() {
        WebSteps.installWeChat()
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        val season = WebSteps.bridge(web)
        assertEquals("1.0.0", season.getVersionInfo())
        assertTrue(season.getLocation(), season.getLocation() in listOf("SH", "BJ", "GZ"))
        assertEquals("SH01", season.getAppWarehouse())

        season.shareToWechat("/goods/P001", "Filtek Z350 XT")
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val page = WeChatAtTheSdk.sent.last() as SendMessageToWX.Req
        assertEquals(AppConfigUtils.getInstance().baseWebUrl + "/goods/P001", (page.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("Filtek Z350 XT", page.message.title)
        season.shareToWechatForUrl("开学季", "满减活动", "", "https://shop.example/act", false)
        host.run(0) { WeChatAtTheSdk.sent.size == 2 }
        val link = WeChatAtTheSdk.sent.last() as SendMessageToWX.Req
        assertEquals("https://shop.example/act", (link.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("满减活动", link.message.description)

        season.openCustomURL("https://shop.example/app")
        val browser = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.example/app", browser.dataString)
        host.run(0) { true }

        season.groupJump("2", "SKU00101,SKU00201")
        assertEquals(listOf("SKU00101", "SKU00201"), WebSteps.opened(host, FilterSomeGoodsActivity::class.java).intent.getStringArrayListExtra("skus"))
    }

    // row 107: a page opened from an order's page picks an address: the order shows it and the
    // pages close; a page closing with nothing to hand back just closes
    @Test
    fun anAddressPageHandsItsAddressBackToTheOrder() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).navigateBack("""{"delta":1}""")
        assertEquals("页面关闭", WebSteps.toast())
        assertTrue(host.top() === web)
        WebSteps.bridge(web).openOrderForH5Detail("SKU00101", "1", "0", "")
        val order = WebSteps.opened(host, NewCreateOrderActivity::class.java)
        host.run(0) { order.getViewModel().addressData.value?.id?.isNotEmpty() == true }
        WebSteps.bridge(web).openWebView(server.url() + "pages/address/choose")
        host.run(0) { host.top() is WebActivity }
        val picker = host.top()
        WebSteps.bridge(picker).navigateBack("""{"delta":1,"params":{"address":{"id":"A9","province":"浙江省","city":"杭州市",""" +
            """"county":"西湖区","addr":"文三路1号","recName":"王医生","recTel":"13900000009","isDefault":0,"licenseAddr":1}}}""")
        host.run(0) { host.top() === order }
        assertTrue(picker.isFinishing)
        val address = order.getViewModel().addressData.value!!
        assertEquals("A9", address.id)
        assertEquals("文三路1号", address.addr)
        assertEquals("王医生", address.recPerson)
        assertTrue(web.isFinishing)
    }

    // row 107: the page's service, recharge and live links: the chat asked of QiYu with the page,
    // the recharge screen, the live room with the viewer's token
    @Test
    fun thePageOpensCustomerServiceRechargeAndALiveRoom() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        val season = WebSteps.bridge(web)

        season.toCustomerService(2, "https://pages/order/77")
        assertEquals("订单咨询", Unicorn.lastOpened().title)
        assertEquals("https://pages/order/77", Unicorn.lastOpened().uri)

        season.toRecharge()
        WebSteps.opened(host, RechargeActivity::class.java)
        WebSteps.back(host, web)

        season.goLive("L1", "VIEWER-TOKEN")
        val live = WebSteps.opened(host, LifeLiveActivity::class.java)
        assertEquals("VIEWER-TOKEN", live.intent.getStringExtra("token"))
    }

    // row 107: the page logs the user out: the app forgets the user and opens the login screen
    @Test
    fun clearTokenLogsOutToTheLoginScreen() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).clearToken()
        host.run(0) { host.top() is LoginActivity }
        assertFalse(UserUtils.getInstance().isLogin())
        assertEquals("", WebSteps.bridge(web).getToken())
    }

    // row 108: a page opens an image document: once the user allows storage the viewer downloads
    // it from the server, and shares the file to WeChat (its save to the gallery writes through
    // ContentResolver.openOutputStream, which Robolectric on JDK 17 can't close without
    // --add-opens java.base/java.io)
    @Test
    fun aPagesImageDocumentIsDownloadedSharedAndSaved() {
        WebSteps.installWeChat()
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).openDocument("医疗器械注册证", server.url() + "img/goods.png")
        val viewer = WebSteps.opened(host, ImageShowActivity::class.java)
        WebSteps.allow(host, viewer)
        assertEquals("医疗器械注册证", viewer.view<MyTitleView>(R.id.myTitleView).tvTitle.text.toString())
        assertEquals("下载证件", viewer.view<android.widget.TextView>(R.id.tvDownLoad).text.toString())
        val saved = File(com.ixlevio.common.utils.FileUtils.getTempImageStorageDirectory(), "goods.png")
        host.run(0) { saved.exists() && saved.length() > 0 }
        host.run(100)
        assertTrue(java.net.URL(server.url() + "img/goods.png").readBytes().contentEquals(saved.readBytes()))
        viewer.view<View>(R.id.tvShare).performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        assertTrue((WeChatAtTheSdk.sent.single() as SendMessageToWX.Req).message.mediaObject is WXImageObject)
        viewer.view<View>(R.id.tvSave).performClick()
        assertEquals(1, galleryJpegs())
    }

    // row 108: a PDF document: its pages rendered in the pager, each saved to the gallery
    @Test
    fun aPdfDocumentShowsItsPagesAndSavesThemToTheGallery() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).openDocument("医疗器械注册证", server.url() + "img/certificate.pdf")
        val viewer = WebSteps.opened(host, PdfShowActivity::class.java)
        WebSteps.allow(host, viewer)
        val pager = viewer.view<androidx.viewpager.widget.ViewPager>(R.id.htlViewPager)
        host.run(0) { pager.adapter?.count == 2 && pager.isAttachedToWindow }
        host.run(100)
        assertEquals(2, pager.adapter!!.count)
        host.run(1100)
        viewer.view<View>(R.id.tvSave).performClick()
        assertEquals(2, galleryJpegs())
    }

    private fun galleryJpegs() = shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver).insertStatements
        .count { it.uri == android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI && it.contentValues.getAsString("mime_type") == "image/jpeg" }

    // row 108: a PDF the server doesn't have: the viewer opens and says the download failed
    @Test
    fun aMissingPdfDocumentSaysTheDownloadFailed() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).webToApp(MyJavascriptInterface.OPEN_DOCUMENT,
            """{"url":"${server.url()}img/invoice_none.pdf","title":"发票","type":"invoice"}""")
        val viewer = WebSteps.opened(host, PdfShowActivity::class.java)
        WebSteps.allow(host, viewer)
        assertEquals("下载发票", viewer.view<android.widget.TextView>(R.id.tvDownLoad).text.toString())
        host.run(0) { WebSteps.toast() == "文件下载失败，请稍后再试" }
        assertEquals("文件下载失败，请稍后再试", WebSteps.toast())
    }

    // row 109: WeChat login refused: the login screen, told by the entry's broadcast, says so and stays
    @Test
    fun aRefusedWeChatLoginIsToldOnTheLoginScreen() {
        WebSteps.installWeChat()
        val host = AppHost(server)
        val main = host.startToMain()
        main.view<View>(R.id.llMine).performClick()
        host.run(0) { host.top() is LoginActivity }
        val login = host.top()
        login.view<View>(R.id.ivWxLogin).performClick()
        val req = WeChatAtTheSdk.sent.single() as SendAuth.Req
        WebSteps.answer(host, login, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = req.state })
        host.run(0) { WebSteps.toast() == "取消微信授权" }
        assertEquals("取消微信授权", WebSteps.toast())
        assertTrue(host.top() === login)
        assertFalse(UserUtils.getInstance().isLogin())
    }

    private fun push(context: Context, json: String) {
        val message = GTTransmitMessage()
        message.payload = json.toByteArray()
        Robolectric.buildService(GetuiIntentService::class.java).create().get().onReceiveMessageData(context, message)
    }

    /** Each push the server sends has an id of its own. */
    private var ids = 100

    /** Pushes one message on a cleared shade; the notification it posts, if any. */
    private fun pushed(context: Context, json: String): Notification? {
        context.getSystemService(NotificationManager::class.java).cancelAll()
        push(context, json)
        return posted(context).singleOrNull()
    }

    private fun posted(context: Context): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun target(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    // row 112: system pushes by node: coupons, after-sales, orders, a game, anything else; an order
    // push without its order posts nothing; tapping one opens its page
    @Test
    fun systemPushesPostNotificationsOpeningTheirPages() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        fun node(node: String, params: String = "{}"): Intent {
            val n = pushed(main, """{"id":${++ids},"pushTitle":"$node","pushContent":"c","pushType":1,"pushNode":"$node","params":$params}""")!!
            assertEquals(node, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            return target(n)
        }
        val web = WebUrlString.getInstance()
        node("COUPON_BACK").let { assertEquals(web.COUPON, it.getStringExtra("url")) }
        node("COUPON_OVERDUE_REMIND").let { assertEquals("我的优惠券", it.getStringExtra("title")) }
        node("HAND_PRICE_ACTIVITY_REMIND").let { assertEquals(MainActivity::class.java.name, it.component!!.className) }
        node("SUBMIT_ORDER_AWARD_GAME").let { assertEquals(3, it.getIntExtra("page", -1)) }
        node("SOMETHING_ELSE").let { assertEquals(0, it.getIntExtra("page", -1)) }
        val order = node("ORDER_SEND", """{"orderId":"O123"}""")
        assertTrue(order.getStringExtra("url")?.endsWith("/O123") ?: (order.getStringExtra("orderId") == "O123"))
        assertNull(pushed(main, """{"id":99,"pushTitle":"t","pushType":1,"pushNode":"WAIT_PAY","params":{}}"""))

        val after = node("AFTER_ORDER_AUDIT", """{"afterId":"SH20261210003"}""")
        assertEquals(AfterOrderDetailsActivity::class.java.name, after.component!!.className)
        val sale = host.open(after)
        host.run(0) { "已驳回" in JobSteps.shown(sale.window.decorView) }
        assertTrue("已驳回" in JobSteps.shown(sale.window.decorView))
    }

    // row 112: marketing pushes by page: goods lists by search or brand, goods, tabs, web pages,
    // the coins page of the user, a link
    @Test
    fun marketingPushesPostNotificationsByTheirPage() {
        val host = AppHost(server)
        val main = host.startToMain()
        fun page(page: String, goContent: String? = null, skipType: Int = 1, link: String? = null): Intent {
            val params = if (goContent == null) "{}" else """{"goContent":${com.google.gson.Gson().toJson(goContent)}}"""
            val n = pushed(main, """{"id":${++ids},"pushTitle":"$page","pushContent":"c","pushType":2,"skipType":$skipType,""" +
                """"skipPage":"$page",${if (link != null) "\"skipLink\":\"$link\"," else ""}"params":$params}""")
            return target(n ?: error("nothing posted for $page"))
        }
        val web = WebUrlString.getInstance()
        page("PRODUCT_LIST", """{"searchInfo":"手套"}""").let { assertEquals("FilterGoodsListActivity", it.component!!.shortClassName.substringAfterLast('.')) }
        page("PRODUCT_LIST", """{"brandInfo":"B01"}""").let { assertEquals("FilterBrandGoodsListActivity", it.component!!.shortClassName.substringAfterLast('.')) }
        page("PRO_DETAIL", """{"pdCode":"P001","sku":"SKU00101"}""").let {
            assertEquals(GoodsDetailsActivity::class.java.name, it.component!!.className)
            assertEquals("P001", it.getStringExtra("pdCode"))
        }
        page("SHOPING").let { assertEquals(2, it.getIntExtra("page", -1)) }
        page("MY").let { assertEquals(3, it.getIntExtra("page", -1)) }
        page("TYPE").let { assertEquals(1, it.getIntExtra("page", -1)) }
        page("FAQ").let { assertEquals(web.PROBLEM, it.getStringExtra("url")) }
        page("MY_CURRENCY").let { assertEquals(web.COINS + "/0", it.getStringExtra("url")) }
        page("LINK", Uri.encode(server.url() + "pages/act?x=1")).let { assertEquals(server.url() + "pages/act?x=1", it.getStringExtra("url")) }
        // a link push without its link opens Home
        page("LINK").let { assertEquals(0, it.getIntExtra("page", -1)) }
        page("", skipType = 2, link = Uri.encode(server.url() + "pages/news")).let { assertEquals(server.url() + "pages/news", it.getStringExtra("url")) }

        JobSteps.logIn(host, main)
        page("MY_CURRENCY").let { assertEquals(web.COINS + "/" + UserUtils.getInstance().getToken(), it.getStringExtra("url")) }
    }

    // row 112: a push's smart link routes the running app by page: the cart tab, a web link, an
    // after-sale; a link without its order leaves the app on its home
    @Test
    fun pushLinksJumpToTheirPages() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        fun link(json: String) = JobSteps.open(host, Intent(Intent.ACTION_VIEW, Uri.parse("pushscheme://push?data=" + Uri.encode(json))))

        link("""{"pushType":2,"skipType":1,"skipPage":"SHOPING"}""")
        host.run(300) { host.top() === main && WebSteps.tab(main) == MainActivity.BOTTOM_TAB_CART }
        assertEquals(MainActivity.BOTTOM_TAB_CART, WebSteps.tab(main))

        link("""{"pushType":2,"skipType":2,"skipLink":"${server.url()}pages/news"}""")
        val web = WebSteps.opened(host, WebActivity::class.java)
        assertEquals(server.url() + "pages/news", web.intent.getStringExtra("url"))
        WebSteps.back(host, main)

        link("""{"pushType":1,"pushNode":"AFTER_ORDER_AUDIT","params":{"afterId":"SH20261210003"}}""")
        val sale = WebSteps.opened(host, AfterOrderDetailsActivity::class.java)
        host.run(0) { "已驳回" in JobSteps.shown(sale.window.decorView) }
        assertTrue("已驳回" in JobSteps.shown(sale.window.decorView))
        WebSteps.back(host, main)

        val screens = host.started.size
        link("""{"pushType":1,"pushNode":"WAIT_PAY","params":{}}""")
        host.run(500)
        assertTrue(host.top() === main)
        assertNull(host.started.drop(screens).firstOrNull { it !is MainActivity && it.javaClass.simpleName != "StartActivity" })
    }
}
