package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.content.pm.PackageInfo
import android.os.Looper
import com.example.module_core.http.RetrofitClient
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.ui.cart.AddGoodsForCodeActivity
import com.ixlevio.lcyy_android.ui.cart.ShareCartActivity
import com.ixlevio.lcyy_android.ui.goods.ChoiceFullExchangeActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceGiftGoodsDialog
import com.ixlevio.standin.ShopServer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.util.ReflectionHelpers

/** The WeChat SDK up to its call: the API the factory hands out keeps the requests; WeChat's answer (login, pay or share) comes back as its intent. */
@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
class WeChatAtTheSdk {
    companion object {
        val sent = ArrayList<BaseReq>()

        @JvmStatic
        @Implementation
        fun createWXAPI(context: Context, appId: String?): IWXAPI = Api()

        @JvmStatic
        @Implementation
        fun createWXAPI(context: Context, appId: String?, check: Boolean): IWXAPI = Api()

        @JvmStatic
        @Implementation
        fun createWXAPI(context: Context, appId: String?, check: Boolean, flag: Int): IWXAPI = Api()
    }

    class Api : IWXAPI {
        override fun registerApp(appId: String?) = true
        override fun registerApp(appId: String?, flag: Long) = true
        override fun unregisterApp() {}
        override fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean {
            val extras = intent.extras ?: return false
            handler.onResp(when (extras.getInt("_wxapi_command_type")) {
                ConstantsAPI.COMMAND_SENDAUTH -> SendAuth.Resp(extras)
                ConstantsAPI.COMMAND_PAY_BY_WX -> PayResp(extras)
                else -> SendMessageToWX.Resp(extras)
            })
            return true
        }
        override fun isWXAppInstalled() = false
        override fun getWXAppSupportAPI() = 0
        override fun openWXApp() = false
        override fun sendReq(req: BaseReq): Boolean {
            sent.add(req)
            return true
        }
        override fun sendResp(resp: BaseResp?) = false
        override fun detach() {}
        override fun setLogImpl(log: ILog?) {}
    }
}

/** Steps the cart and checkout jobs share: logging in from the Cart tab, the cart, the server's view. */
object CartSteps {

    const val MOBILE = JobSteps.MOBILE
    const val RESIN = "Filtek Z350 XT 纳米复合树脂"

    /** Taps the Cart tab while logged out and logs the seeded user in on the login screen it opens. */
    fun logInFromCart(host: AppHost, main: Activity) {
        main.view<View>(R.id.llCart).performClick()
        JobSteps.logInOnLoginScreen(host)
        host.run(0) { host.top() === main }
    }

    /** Logs in from the Cart tab, taps it again and waits for the cart's goods, the cart settled. */
    fun openCart(host: AppHost, main: Activity) {
        logInFromCart(host, main)
        // the tab ignores a second tap within its anti-shake interval
        host.run(1000)
        main.view<View>(R.id.llCart).performClick()
        // the resin's line in the cart's list (the promotions' rows may push it below the screen)
        host.run(0) { (cart(main).findViewById<RecyclerView>(R.id.recycleViewGoods).adapter as com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsAdapter).data.any { it.productName == RESIN } }
        settle(host)
    }

    /**
     * Waits until the cart has settled: no call of the app's API client in flight and nothing queued
     * on the main looper, over a few checks in a row (the cart loads its list twice after the login,
     * and a line tapped between the two answers belongs to the list the second one replaces).
     */
    fun settle(host: AppHost) {
        val retrofit = RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as retrofit2.Retrofit
        val client = retrofit.callFactory() as okhttp3.OkHttpClient
        var quiet = 0
        host.run(0) {
            quiet = if (client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            quiet >= 3
        }
    }

    /** The text of the newest toast, set on it or on its own view. */
    fun toast(): List<String> {
        val t = ShadowToast.getLatestToast() ?: return emptyList()
        return listOfNotNull(ShadowToast.getTextOfLatestToast()) + (t.view?.let { JobSteps.allTexts(it) } ?: emptyList())
    }

    /** The Cart tab's page (the home tab holds views of the same ids). */
    fun cart(main: Activity): View = JobSteps.fragment(main, "MainCartFragment").requireView()


    /** The root views of the windows open now (activities, dialogs, pop-ups), newest last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ArrayList(ReflectionHelpers.getField<List<View>>(global, "mViews"))
    }

    /**
     * The list row (a child of a RecyclerView) showing the text and holding the view `has`; the
     * lists are scrolled down, as the user would, until it comes into view.
     */
    fun row(host: AppHost, root: View, text: String, has: Int = View.NO_ID): View {
        var found: View? = null
        val lists = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown) lists.add(v)
            if (v.parent is RecyclerView && JobSteps.shown(v).any { it.startsWith(text) }
                && (has == View.NO_ID || v.findViewById<View>(has) != null)) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (attempt in 0 until 12) {
            lists.clear()
            found = null
            walk(root)
            // a row rebound after notifyDataSetChanged has no position until the next layout, and
            // the adapter drops taps on it
            found?.let { if ((it.parent as RecyclerView).getChildAdapterPosition(it) != RecyclerView.NO_POSITION) return it }
            if (found == null) lists.filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 400) }
            host.run(if (found == null) 0 else 100) { true }
        }
        throw AssertionError("no row shows $text: ${JobSteps.shown(root)}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Asks the stand-in, as the user, for a call's body (what the server now holds). */
    fun ask(server: ShopServer, path: String, body: String = "{}", mobile: String = MOBILE): com.google.gson.JsonElement {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("USERID", server.store().userByMobile(mobile).userId)
        c.outputStream.use { it.write(body.toByteArray()) }
        val envelope = c.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
        return envelope.get("body")
    }

    /** The ids of the coupons the user holds on the server. */
    fun heldCoupons(server: ShopServer): List<String> =
        ask(server, "lichidental-web/couponActivity/user/coupon/list").asJsonObject.getAsJsonObject("date")
            .getAsJsonObject("body").getAsJsonArray("records").map { it.asJsonObject.get("id").asString }

    fun cartQuantity(server: ShopServer, sku: String): Int? =
        (ask(server, "lichidental-web/shop-cart/list") as JsonArray).map { it as JsonObject }
            .firstOrNull { it.get("productSku").asString == sku }?.get("quantity")?.asInt
}

@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    /**
     * The cart's goods list back at its top, where the promotion and exchange headers sit (CartSteps.row
     * scrolls lists down only), laid out again.
     */
    private fun cartToTop(host: AppHost, main: Activity) {
        CartSteps.cart(main).findViewById<RecyclerView>(R.id.recycleViewGoods).scrollToPosition(0)
        host.run(100)
    }

    /**
     * Taps + on the resin line once the cart's promotions are back (the order button counts the lines)
     * and waits for the server and the line to hold one more; the list is then scrolled back to its top.
     */
    private fun raiseResin(host: AppHost, main: Activity, server: ShopServer) {
        with(CartSteps) {
            host.run(0) { main.view<TextView>(R.id.tvCreateOrder).text.startsWith("下单(") }
            settle(host)
            val before = cartQuantity(server, "SKU00101")!!
            row(host, cart(main), RESIN, R.id.tvAdd).findViewById<View>(R.id.tvAdd).performClick()
            val shown = { row(host, cart(main), RESIN, R.id.tvCheckNum).findViewById<TextView>(R.id.tvCheckNum).text.toString() }
            host.run(0) { cartQuantity(server, "SKU00101") == before + 1 && shown() == "${before + 1}" }
            assertEquals(before + 1, cartQuantity(server, "SKU00101"))
            settle(host)
            cartToTop(host, main)
        }
    }

    // job 51: the cart from the Cart tab: a quantity raised on the server, then on to checkout
    @Test
    fun theCartShowsTheUsersGoodsEditsAQuantityAndGoesToCheckout() {
        val host = AppHost(server)
        val main = host.startToMain()
        with(CartSteps) {
            openCart(host, main)
            // the lines are ready once the cart's promotions are back: the order button counts them
            host.run(0) { main.view<TextView>(R.id.tvCreateOrder).text.startsWith("下单(") }
            settle(host)
            val before = cartQuantity(server, "SKU00101")!!
            row(host, cart(main), RESIN, R.id.tvAdd).findViewById<View>(R.id.tvAdd).performClick()
            val shown = { row(host, cart(main), RESIN, R.id.tvCheckNum).findViewById<TextView>(R.id.tvCheckNum).text.toString() }
            host.run(0) { cartQuantity(server, "SKU00101") == before + 1 && shown() == "${before + 1}" }
            assertEquals("${before + 1}", shown())
            assertEquals(before + 1, cartQuantity(server, "SKU00101"))
            // the cart asks for its promotions again before it lets the order go on; the raised
            // quantity reaches the 3M gift, and the first tap asks for a gift to be chosen
            host.run(2000)
            main.view<View>(R.id.tvCreateOrder).performClick()
            host.run(0) { toast().any { "请选择满赠商品" in it } || host.top() is NewCreateOrderActivity }
            assertTrue(toast().toString(), toast().any { "请选择满赠商品" in it })
            // a second tap goes on without a gift
            host.run(1100)
            main.view<View>(R.id.tvCreateOrder).performClick()
            host.run(0) { host.top() is NewCreateOrderActivity }
            assertTrue("top: ${host.top()}", host.top() is NewCreateOrderActivity)
        }
    }

    // job 51: a line unticked leaves the order's count; 移入收藏 keeps it among the favourites, 删除
    // takes it from the cart and 清空失效商品 the goods no longer sold, on the server
    @Test
    fun aLineIsUntickedMovedToTheFavouritesAndDeletedAndTheInvalidGoodsCleared() {
        // its own server: the seed's cart, whose lines this test removes
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            with(CartSteps) {
                openCart(host, main)
                val order = main.view<TextView>(R.id.tvCreateOrder)
                host.run(0) { order.text.toString() == "下单(2)" }
                settle(host)
                row(host, cart(main), RESIN, R.id.ivCheck).findViewById<View>(R.id.ivCheck).performClick()
                host.run(0) { order.text.toString() == "下单(1)" }
                assertEquals("下单(1)", order.text.toString())
                // back on the tab, the points tip is for the goods still ticked (210.00 at the user's 1.2 points a yuan)
                settle(host)
                main.view<View>(R.id.llHome).performClick()
                host.run(1000)
                main.view<View>(R.id.llCart).performClick()
                val tips = cart(main).findViewById<TextView>(R.id.tvTips)
                host.run(0) { tips.text.toString() == "本单预计可得252积分" }
                assertEquals("本单预计可得252积分", tips.text.toString())
                assertEquals("下单(1)", order.text.toString())
                row(host, cart(main), RESIN, R.id.tvFavorite).findViewById<View>(R.id.tvFavorite).performClick()
                host.run(0) { "收藏成功" in toast() }
                val favourites = (ask(server, "lichidental-web/favorite/list") as JsonArray).map { it.asJsonObject.get("productSku").asString }
                assertTrue(favourites.toString(), "SKU00101" in favourites)
                row(host, cart(main), RESIN, R.id.tvDelete).findViewById<View>(R.id.tvDelete).performClick()
                host.run(0) { cartQuantity(server, "SKU00101") == null }
                assertNull(cartQuantity(server, "SKU00101"))
                row(host, cart(main), "清空失效商品", R.id.tvClearGoods).findViewById<View>(R.id.tvClearGoods).performClick()
                host.run(0) { cartQuantity(server, "SKU01301") == null }
                assertNull(cartQuantity(server, "SKU01301"))
                assertEquals(1, cartQuantity(server, "SKU00502"))
            }
        } finally {
            AppHost.closeAll()
            server.stop()
        }
    }

    // job 52: a line's 领券 lists the coupons covering it; claiming one puts it with the user on the server
    @Test
    fun aCouponIsClaimedFromACartLine() {
        val host = AppHost(server)
        val main = host.startToMain()
        with(CartSteps) {
            openCart(host, main)
            val held = heldCoupons(server).count { it == "C2" }
            row(host, cart(main), RESIN, R.id.tvGetCoupon).findViewById<View>(R.id.tvGetCoupon).performClick()
            host.run(0) { host.dialog() != null && "3M品牌满500减50" in JobSteps.shown(host.dialog()!!.window!!.decorView) }
            val dialog = host.dialog()!!
            row(host, dialog.window!!.decorView, "3M品牌满500减50", R.id.tvGet).findViewById<View>(R.id.tvGet).performClick()
            host.run(0) { heldCoupons(server).count { it == "C2" } == held + 1 }
            assertEquals(held + 1, heldCoupons(server).count { it == "C2" })
        }
    }

    // job 57: cart menu → 分享, one line chosen, the share saved on the server and its link handed to WeChat
    @Test
    @Config(shadows = [WeChatAtTheSdk::class])
    fun sharingTheCartSavesTheChosenGoodsAndHandsTheLinkToWeChat() {
        WeChatAtTheSdk.sent.clear()
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val host = AppHost(server)
        val main = host.startToMain()
        with(CartSteps) {
            openCart(host, main)
            // the home tab's menu holds an ivMore too: the cart page's own
            JobSteps.fragment(main, "MainCartFragment").requireView().findViewById<View>(R.id.ivMore).performClick()
            host.run(0) { windows().any { it.findViewById<TextView>(R.id.tv3)?.text == "分享" } }
            check(windows().any { it.findViewById<TextView>(R.id.tv3)?.text == "分享" }) { windows().map { JobSteps.shown(it) }.toString() }
            windows().last { it.findViewById<TextView>(R.id.tv3)?.text == "分享" }.findViewById<View>(R.id.tv3).performClick()
            host.run(0) { host.top() is ShareCartActivity }
            val share = host.top()
            host.run(0) { RESIN in JobSteps.shown(share.window.decorView) }
            row(host, share.window.decorView, RESIN, R.id.ivCheck).findViewById<View>(R.id.ivCheck).performClick()
            host.run(0) { true }
            share.view<View>(R.id.tvShare).performClick()
            host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
            val req = WeChatAtTheSdk.sent.single() as SendMessageToWX.Req
            val url = (req.message.mediaObject as WXWebpageObject).webpageUrl
            val shareId = url.substringAfterLast("/").substringAfterLast("=")
            assertTrue(url, shareId.startsWith("SHARE"))
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        }
    }

    // job 55: the cart's search (switched on in the settings) finds the user's matching line; its + raises it on the server
    @Test
    fun theCartsSearchFindsAMatchingLineAndEditsIt() {
        val host = AppHost(server)
        val main = host.startToMain()
        with(CartSteps) {
            openCart(host, main)
            val name = "ProTaper Gold 机用镍钛根管锉"
            val before = cartQuantity(server, "SKU00502")!!
            val open = cart(main).findViewById<View>(R.id.iv_search)
            assertTrue(open.isShown)
            open.performClick()
            val search = cart(main).findViewById<View>(R.id.widget_cart_search)
            host.run(500) { search.isShown }
            search.findViewById<android.widget.EditText>(R.id.etSearch).setText("protaper")
            search.findViewById<View>(R.id.tvSearch).performClick()
            host.run(0) { name in JobSteps.shown(search) }
            assertTrue(JobSteps.shown(search).toString(), RESIN !in JobSteps.shown(search))
            row(host, search, name, R.id.tvAdd).findViewById<View>(R.id.tvAdd).performClick()
            host.run(0) { cartQuantity(server, "SKU00502") == before + 1 }
            assertEquals(before + 1, cartQuantity(server, "SKU00502"))
            // Back closes the search (the cart is the fourth tab while Find is on), not the app
            main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            host.run(500) { !search.isShown }
            assertFalse(search.isShown)
            assertFalse(toast().toString(), "再按一次退出程序" in toast())
        }
    }

    // job 56: cart menu → 编码购: the printed code finds the goods, one + raises it, 加入购物车 puts it in the cart on the server
    @Test
    fun goodsFoundByTheirPrintedCodeGoIntoTheCart() {
        val host = AppHost(server)
        val main = host.startToMain()
        with(CartSteps) {
            openCart(host, main)
            val before = cartQuantity(server, "SKU01001") ?: 0
            cart(main).findViewById<View>(R.id.ivMore).performClick()
            host.run(0) { windows().any { it.findViewById<TextView>(R.id.tv1)?.text == "编码购" } }
            windows().last { it.findViewById<TextView>(R.id.tv1)?.text == "编码购" }.findViewById<View>(R.id.tv1).performClick()
            host.run(0) { host.top() is AddGoodsForCodeActivity }
            val page = host.top()
            page.view<android.widget.EditText>(R.id.etSearch).setText("ZF101001")
            page.view<View>(R.id.llFind).performClick()
            host.run(0) { "1860 医用防护口罩" in JobSteps.shown(page.window.decorView) }
            val line = { row(host, page.window.decorView, "1860 医用防护口罩", R.id.iv_plus) }
            JobSteps.tap(line().findViewById(R.id.iv_plus))
            host.run(0) { line().findViewById<TextView>(R.id.tvCheckNum).text == "2" }
            val chosen = line().findViewById<TextView>(R.id.tvCheckNum).text.toString().toInt()
            // the rows hold a tvAdd too: the bottom bar's
            page.view<View>(R.id.llBottom).findViewById<View>(R.id.tvAdd).performClick()
            host.run(0) { page.isFinishing }
            assertEquals(before + chosen, cartQuantity(server, "SKU01001"))
            // the cart reloaded; its lines are looked for from the list's top (row scrolls down only)
            settle(host)
            row(host, cart(main), RESIN)
            cartToTop(host, main)
            row(host, cart(main), "1860 医用防护口罩")
        }
    }

    // job 53: the 3M promotion met, 选赠品 lists its gifts; the burs chosen go on to checkout with the goods
    @Test
    fun aGiftChosenForAMetPromotionGoesToCheckout() {
        // its own server: the other tests leave the resin line past the promotion's step
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            with(CartSteps) {
                openCart(host, main)
                // the resin is raised until the 3M promotion is met
                raiseResin(host, main, server)
                host.run(0) { "选赠品" in JobSteps.shown(cart(main)) }
                row(host, cart(main), "满赠", R.id.tvTypeStatus).performClick()
                host.run(0) { host.dialog() is ChoiceGiftGoodsDialog }
                val dialog = host.dialog()!!.window!!.decorView
                row(host, dialog, "FG 金刚砂车针", R.id.ivCheck).findViewById<View>(R.id.ivCheck).performClick()
                host.run(0) { true }
                dialog.findViewById<View>(R.id.tvAdd).performClick()
                cartToTop(host, main)
                host.run(0) { "已选1个" in JobSteps.shown(cart(main)) }
                assertTrue(JobSteps.shown(cart(main)).toString(), "已选1个" in JobSteps.shown(cart(main)))
                host.run(1000)
                main.view<View>(R.id.tvCreateOrder).performClick()
                host.run(0) { host.top() is NewCreateOrderActivity }
                // the order's goods strip (共n件) opens its list, the gift in it
                val order = host.top()
                host.run(0) { order.findViewById<TextView>(R.id.tvGoodsSize)?.isShown == true }
                order.findViewById<View>(R.id.tvGoodsSize).performClick()
                host.run(0) { "商品清单" in JobSteps.shown(windows().last()) }
                row(host, windows().last(), "FG 金刚砂车针")
            }
        } finally {
            AppHost.closeAll()
            server.stop()
        }
    }

    // job 53: past the exchange's first step, 去换购 lists its goods; one taken there is counted in
    // the cart's header and goes to checkout with the goods
    @Test
    fun anExchangeGoodTakenForTheCartTotalGoesToCheckout() {
        val REACHED = "已满800元，可换购以下商品"
        // its own server: the cart starts as the seed's
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            with(CartSteps) {
                openCart(host, main)
                // the resin is raised until the total reaches the exchange's first step
                raiseResin(host, main, server)
                host.run(0) { REACHED in JobSteps.shown(cart(main)) }
                row(host, cart(main), REACHED, R.id.tvTypeStatus).findViewById<View>(R.id.tvTypeStatus).performClick()
                host.run(0) { host.top() is ChoiceFullExchangeActivity }
                val choice = host.top()
                row(host, choice.window.decorView, "Tetric N-Ceram", R.id.tvAdd).findViewById<View>(R.id.tvAdd).performClick()
                host.run(0) { "1件" in JobSteps.shown(choice.window.decorView) }
                choice.onBackPressed()
                host.run(0) { host.top() === main }
                cartToTop(host, main)
                host.run(0) { JobSteps.shown(cart(main)).any { "已选1个" in it } }
                assertTrue(JobSteps.shown(cart(main)).toString(), JobSteps.shown(cart(main)).any { "已选1个" in it })
                host.run(1000)
                // the resin also met the 3M gift: 下单 reminds once of the gift left unchosen, a second tap goes on
                main.view<View>(R.id.tvCreateOrder).performClick()
                host.run(0) { toast().any { "请选择满赠商品" in it } }
                host.run(1000)
                main.view<View>(R.id.tvCreateOrder).performClick()
                host.run(0) { host.top() is NewCreateOrderActivity }
                // the order's goods strip opens its list, the exchange good in it
                val order = host.top()
                host.run(0) { order.findViewById<TextView>(R.id.tvGoodsSize)?.isShown == true }
                order.findViewById<View>(R.id.tvGoodsSize).performClick()
                host.run(0) { "商品清单" in JobSteps.shown(windows().last()) }
                row(host, windows().last(), "Tetric N-Ceram")
            }
        } finally {
            AppHost.closeAll()
            server.stop()
        }
    }

    // job 54: with the often-bought list switched on, its tab lists the user's goods; 加购 on one raises it in the cart on the server
    @Test
    fun aGoodFromTheOftenBoughtListIsAddedAgain() {
        val was = server.store().setSetting("oftenBuyConfig", "enable", "1")
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            with(CartSteps) {
                openCart(host, main)
                val before = cartQuantity(server, "SKU01001") ?: 0
                // the tab has room in the title bar beside 购物车
                val tab = cart(main).findViewById<View>(R.id.viewOftenBuyClick)
                val title = cart(main).findViewById<View>(R.id.tvOftenBuy)
                assertTrue("tab ${tab.width}, title ${title.width}", tab.width > 0 && title.width > 0)
                tab.performClick()
                val often = cart(main).findViewById<View>(R.id.widgetOftenBuy)
                host.run(500) { "1860 医用防护口罩" in JobSteps.shown(often) }
                row(host, often, "1860 医用防护口罩", R.id.rlAddGoods).findViewById<View>(R.id.rlAddGoods).performClick()
                host.run(0) { (cartQuantity(server, "SKU01001") ?: 0) > before }
                assertTrue("${cartQuantity(server, "SKU01001")} after $before", (cartQuantity(server, "SKU01001") ?: 0) > before)
            }
        } finally {
            server.store().setSetting("oftenBuyConfig", "enable", was)
        }
    }
}
