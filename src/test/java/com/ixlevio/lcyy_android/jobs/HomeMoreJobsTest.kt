package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardBean
import com.ixlevio.lcyy_android.ui.main.home.bean.Product
import com.ixlevio.lcyy_android.ui.goods.FilterTypeGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.HomeSaleGoodsListActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.home.widget.HomeCenterItemLayout
import com.ixlevio.lcyy_android.ui.main.home.widget.HomeSaleWidget
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.lcyy_android.view.dialog.NewCouponDialog
import com.ixlevio.lcyy_android.view.dialog.NotClaimedCouponDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import com.ixlevio.standin.ShopServer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.example.module_core.utils.AppConfigUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

/** Further home and category jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeMoreJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    /** Steps of the home jobs: the home page, its goods feed, a pull-up gesture. */
    object HomeSteps {
        fun home(main: Activity): View = JobSteps.fragment(main, "MainHomeFragment").requireView()

        fun feed(main: Activity): RecyclerView = home(main).findViewById(R.id.recyclerViewGoods)

        /** The feed's entries: goods by name, rank boards by title. */
        fun feedEntries(main: Activity): List<String> = (feed(main).adapter as BaseQuickAdapter<*, *>).data.map {
            when (it) {
                is Product -> it.proName
                is LeaderBoardBean -> "rank:" + it.title
                else -> it.toString()
            }
        }

        /** A finger pulling the page up from its bottom, as far as load-more needs. */
        fun pullUp(host: AppHost, layout: View) {
            val time = SystemClock.uptimeMillis()
            val x = layout.width / 2f
            var y = layout.height * 0.8f
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            for (step in 1..10) {
                y -= 60f
                layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y, 0))
            }
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y, 0))
            host.run(300)
        }

        /** The shown page of the Type tab's goods (one per level-one type). */
        fun typePage(main: Activity): View {
            fun all(list: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
                list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
            return all((main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments)
                .first { it.javaClass.simpleName == "GoodsTypeFragment" && it.view?.isShown == true }.requireView()
        }

        /** The names a list of goods holds (rows below the fold included). */
        fun names(list: RecyclerView): List<String> = (list.adapter as BaseQuickAdapter<*, *>).data.map {
            it!!.javaClass.getMethod("getProName").invoke(it) as String
        }

        /** The views of a type under `root`, shown or not. */
        fun <T : View> all(root: View, type: Class<T>): List<T> = when {
            type.isInstance(root) -> listOf(type.cast(root)!!)
            root is android.view.ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
            else -> emptyList()
        }
    }

    // row 31: the recommended feed with its rank boards at their seats, a board opens its H5 list;
    // the ranking tab lists the best sellers and pages on with a pull up until no more come
    @Test
    fun theHomeFeedMixesRankBoardsAndTheRankingTabPagesOn() {
        val host = AppHost(server)
        val main = host.startToMain()
        host.run(0) { HomeSteps.feedEntries(main).any { it.startsWith("rank:") } && HomeSteps.feedEntries(main).size >= 8 }
        val recommended = HomeSteps.feedEntries(main)
        assertEquals(recommended.toString(), "rank:充填修复热销榜", recommended[3])
        assertEquals(recommended.toString(), "rank:诊所耗材热销榜", recommended.last())
        assertTrue(recommended.toString(), "Filtek Z350 XT 纳米复合树脂" in recommended && "FG 金刚砂车针" !in recommended)

        CartSteps.row(host, HomeSteps.feed(main), "充填修复热销榜").performClick()
        val web = WebSteps.opened(host, WebActivity::class.java)
        assertTrue(web.intent.getStringExtra("url")!!, web.intent.getStringExtra("url")!!.endsWith("/home/rank-list?rankId=R1"))
        WebSteps.back(host, main)

        host.run(1100)
        HomeSteps.feed(main).scrollToPosition(0)
        HomeSteps.home(main).findViewById<View>(R.id.rlRank).performClick()
        host.run(0) { HomeSteps.feedEntries(main).firstOrNull() == "FG 金刚砂车针" }
        assertEquals(10, HomeSteps.feedEntries(main).size)
        assertEquals(listOf("FG 金刚砂车针", "1860 医用防护口罩", "Aroma Fine Plus 藻酸盐印模材"), HomeSteps.feedEntries(main).take(3))

        HomeSteps.pullUp(host, HomeSteps.home(main))
        host.run(0) { HomeSteps.feedEntries(main).size == 12 }
        assertEquals(listOf("SonicFill 3 声波复合树脂", "X-Smart IQ 无线根管马达"), HomeSteps.feedEntries(main).drop(10))
        host.run(1000)
        val pages = server.calls("lichidental-web/home/rm-pro-list")
        HomeSteps.pullUp(host, HomeSteps.home(main))
        host.run(0) { server.calls("lichidental-web/home/rm-pro-list") > pages }
        host.run(500)
        assertEquals(pages + 1, server.calls("lichidental-web/home/rm-pro-list"))
        assertEquals(12, HomeSteps.feedEntries(main).size)
        // a pull to refresh starts the tab over from its first page
        val refresh = HomeSteps.all(HomeSteps.home(main), SmartRefreshLayout::class.java).first()
        host.run(0) { refresh.autoRefresh() }
        host.run(0) { HomeSteps.feedEntries(main).size == 10 }
        assertEquals(10, HomeSteps.feedEntries(main).size)
    }

    // row 39: Type tab in menu mode, a level-two type's 更多 opens its goods list, sorted by price
    @Test
    fun aTypesGoodsListOpensFromTheMenuTreeAndSortsByPrice() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
        host.run(0) { runCatching { HomeSteps.typePage(main).findViewById<RecyclerView>(R.id.recyclerViewGoods).adapter!!.itemCount > 0 }.getOrDefault(false) }
        host.run(1100)
        JobSteps.fragment(main, "MainTypeFragment").requireView().findViewById<View>(R.id.ivChange).performClick()
        val menu = { HomeSteps.typePage(main).findViewById<RecyclerView>(R.id.recyclerViewSubType) }
        host.run(0) { menu().isShown && "充填修复" in JobSteps.shown(menu()) }
        CartSteps.row(host, menu(), "充填修复", R.id.llMore).findViewById<View>(R.id.llMore).performClick()
        host.run(0) { host.top() is FilterTypeGoodsListActivity }
        val list = host.top()
        val listed = { HomeSteps.names(list.findViewById(R.id.recycleView)) }
        host.run(0) { listed().size == 5 }
        assertEquals("充填修复", list.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(setOf("Filtek Z350 XT 纳米复合树脂", "Fuji IX GP 玻璃离子充填材料", "SonicFill 3 声波复合树脂", "Tetric N-Ceram 纳米混合树脂", "OptiBond Universal 通用型粘接剂"), listed().toSet())

        list.findViewById<View>(R.id.llPrice).performClick()
        host.run(0) { listed().firstOrNull() == "SonicFill 3 声波复合树脂" }
        assertEquals(listOf("SonicFill 3 声波复合树脂", "OptiBond Universal 通用型粘接剂", "Fuji IX GP 玻璃离子充填材料", "Filtek Z350 XT 纳米复合树脂", "Tetric N-Ceram 纳米混合树脂"), listed())

        // 筛选 opens the right-hand drawer, its confirm button counting the goods listed
        list.findViewById<View>(R.id.llFilter).performClick()
        host.run(100) { true }
        assertEquals("确定(5件商品)", list.findViewById<TextView>(R.id.tvConfirm).text.toString())
    }

    // row 37: the Type tab lists 口腔材料's goods by sales; the sub-type 玻璃离子 lists Fuji IX only, whose +
    // opens the SKU dialog, and 加入购物车 puts the preset quantity in the cart on the server
    @Test
    fun aTypesSubTypeListsItsGoodsAndThePlusAddsToTheCart() {
        val own = ShopServer.start()
        try {
            val host = AppHost(own)
            val main = host.startToMain()
            JobSteps.logIn(host, main)
            JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
            val goods = { HomeSteps.typePage(main).findViewById<RecyclerView>(R.id.recyclerViewGoods) }
            host.run(0) { runCatching { HomeSteps.names(goods()).isNotEmpty() }.getOrDefault(false) }
            host.run(1100)
            val bySales = HomeSteps.names(goods())

            CartSteps.row(host, HomeSteps.typePage(main).findViewById(R.id.recyclerViewTypeSecond), "玻璃离子").performClick()
            host.run(0) { HomeSteps.names(goods()) == listOf("Fuji IX GP 玻璃离子充填材料") }
            assertEquals(listOf("Fuji IX GP 玻璃离子充填材料"), HomeSteps.names(goods()))

            CartSteps.row(host, goods(), "Fuji IX", R.id.ivAddGoods).findViewById<View>(R.id.ivAddGoods).performClick()
            host.run(0) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
            CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!.findViewById<View>(R.id.tv_add_cart).performClick()
            host.run(0) { "加入购物车成功" in CartSteps.toast() }
            assertEquals(2, CartSteps.cartQuantity(own, "SKU00201"))
            assertEquals(listOf("Filtek Z350 XT 纳米复合树脂", "Tetric N-Ceram 纳米混合树脂", "SonicFill 3 声波复合树脂"), bySales)
        } finally {
            own.stop()
        }
    }

    // row 32: the mid component 人气好物's 更多 opens its goods list
    @Test
    fun aMidComponentsMoreListsItsGoods() {
        val host = AppHost(server)
        val main = host.startToMain()
        val component = {
            HomeSteps.all(HomeSteps.home(main), HomeCenterItemLayout::class.java).firstOrNull { "人气好物" in JobSteps.allTexts(it) }
        }
        host.run(0) { component()?.findViewById<View>(R.id.tvMore)?.isShown == true }
        component()!!.findViewById<View>(R.id.tvMore).performClick()
        host.run(0) { host.top() is HomeSaleGoodsListActivity }
        val list = host.top().findViewById<RecyclerView>(R.id.recyclerView)
        val skus = { (list.adapter as BaseQuickAdapter<*, *>).data.map { it!!.javaClass.getMethod("getProductSku").invoke(it) as String } }
        host.run(0) { skus().size == 4 }
        assertEquals(listOf("SKU00401", "SKU00701", "SKU01001", "SKU00901").sorted(), skus().sorted())
        host.run(100)
        // each tile's title shows its brand (productName), with its price
        assertTrue(JobSteps.allTexts(list).toString(), JobSteps.allTexts(list).containsAll(listOf("GC", "松风", "3M", "义获嘉", "45.00", "168.00")))
    }

    // row 33: a sale not yet started asks a visitor to log in first; logged in, 提醒我 is kept for the user
    @Test
    fun remindMeOnASaleNotStartedAsksForLoginThenIsAccepted() {
        val host = AppHost(server)
        val main = host.startToMain()
        val sale = {
            HomeSteps.all(HomeSteps.home(main), HomeSaleWidget::class.java).firstOrNull { it.findViewById<View>(R.id.tvSaleTips).isShown }
        }
        host.run(0) { sale() != null }
        assertTrue(JobSteps.shown(sale()!!).toString(), "周末特惠" in JobSteps.shown(sale()!!))
        assertTrue(JobSteps.shown(sale()!!).toString(), "2030-06-01 10:00开始抢购" in JobSteps.shown(sale()!!))
        sale()!!.findViewById<View>(R.id.tvSaleTips).performClick()
        JobSteps.logInOnLoginScreen(host)
        host.run(0) { host.top() === main }
        host.run(1100)
        sale()!!.findViewById<View>(R.id.tvSaleTips).performClick()
        host.run(0) { "我们会在活动前通过推送消息提醒你" in CartSteps.toast() }
        assertTrue(CartSteps.toast().toString(), "我们会在活动前通过推送消息提醒你" in CartSteps.toast())
        assertTrue("HP2" in server.store().userByMobile(JobSteps.MOBILE).saleReminders)
        assertTrue(host.started.none { it is WebActivity })
    }

    // row 35: logged in, Home hands over the coupons given automatically, then offers the ones still
    // to receive, claimed with one tap; the 领券中心 menu opens the coupon centre page
    @Test
    fun homeShowsTheAutoCouponsThenOneTapClaimsTheRestAndTheMenuOpensTheCouponCentre() {
        val own = ShopServer.start()
        try {
            val host = AppHost(own)
            val main = host.startToMain()
            JobSteps.logIn(host, main)
            host.run(0) { ShadowDialog.getShownDialogs().any { it is NewCouponDialog && it.isShowing } }
            val given = ShadowDialog.getShownDialogs().last { it is NewCouponDialog }
            assertTrue(JobSteps.allTexts(given.window!!.decorView).toString(),
                JobSteps.allTexts(given.window!!.decorView).containsAll(listOf("根管锉立减15", "老客回馈满299减30")))
            assertTrue(CartSteps.heldCoupons(own).containsAll(listOf("C4", "C5")))
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            // offered 5 s after the last home dialog closed
            host.run(6000) { ShadowDialog.getShownDialogs().any { it is NotClaimedCouponDialog && it.isShowing } }
            val offer = ShadowDialog.getShownDialogs().last { it is NotClaimedCouponDialog }
            assertTrue(offer.isShowing)
            assertTrue(JobSteps.allTexts(offer.window!!.decorView).toString(), "3M品牌满500减50" in JobSteps.allTexts(offer.window!!.decorView))
            assertTrue("C2" !in CartSteps.heldCoupons(own))
            offer.findViewById<View>(R.id.tv_get).performClick()
            host.run(0) { "C2" in CartSteps.heldCoupons(own) && "领取成功" in CartSteps.toast() }
            assertTrue(CartSteps.heldCoupons(own).contains("C2"))
            assertTrue(!offer.isShowing)

            host.run(1100)
            JobSteps.tapText(HomeSteps.home(main), "领券中心")
            val web = WebSteps.opened(host, WebActivity::class.java)
            assertTrue(web.intent.getStringExtra("url")!!, web.intent.getStringExtra("url")!!.endsWith("/home/home-menu-collect"))
        } finally {
            own.stop()
        }
    }

    // row 36: logged in, the bell counts the unread notices, opens the message centre; a notice read
    // there counts no more when Home shows again
    @Test
    fun theBellCountsUnreadNoticesAndOpensTheMessageCentre() {
        val own = ShopServer.start()
        try {
            val host = AppHost(own)
            val main = host.startToMain()
            val count = { HomeSteps.home(main).findViewById<TextView>(R.id.tvNotificationNum) }
            JobSteps.logIn(host, main)
            host.run(0) { count().isShown && count().text.toString() == "2" }
            assertEquals("2", count().text.toString())
            host.run(1100)
            HomeSteps.home(main).findViewById<View>(R.id.llNotice).performClick()
            val web = WebSteps.opened(host, WebActivity::class.java)
            assertTrue(web.intent.getStringExtra("url")!!, web.intent.getStringExtra("url")!!.endsWith("/notice/msg-center"))
            ReflectionHelpers.getField<MutableSet<String>>(own.store().userByMobile(JobSteps.MOBILE), "readNotices").add("2")
            WebSteps.back(host, main)
            host.run(0) { count().text.toString() == "1" }
            assertEquals("1", count().text.toString())
        } finally {
            own.stop()
        }
    }

    // row 34: the home menu's icons: 直播 asks a visitor to log in, then opens the night page; the
    // others open their pages
    @Test
    fun theHomeMenuIconsOpenTheirScreens() {
        val host = AppHost(server)
        val main = host.startToMain()
        host.run(0) { JobSteps.find(HomeSteps.home(main), "直播") != null }
        JobSteps.tapText(HomeSteps.home(main), "直播")
        JobSteps.logInOnLoginScreen(host)
        host.run(0) { host.top() === main }
        val pages = listOf("直播" to "/home/home-menu-night", "积分商城" to "/member/member-integral",
            "拼团" to "/home/home-menu-group", "设备维修" to "/maintain/fill-rapair")
        for ((icon, page) in pages) {
            host.run(1100)
            JobSteps.tapText(HomeSteps.home(main), icon)
            val web = WebSteps.opened(host, WebActivity::class.java)
            assertTrue("$icon: ${web.intent.getStringExtra("url")}", web.intent.getStringExtra("url")!!.endsWith(page))
            WebSteps.back(host, main)
        }
    }

    // row 34: logged in, the home menu's 杭州医药商城 hands WeChat the launch of the Hangzhou mall's mini
    // program, its release build
    @Test
    @Config(shadows = [WeChatAtTheSdk::class])
    fun theHangzhouMenuLaunchesItsMiniProgramInWeChat() {
        WeChatAtTheSdk.sent.clear()
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        host.run(0) { JobSteps.find(HomeSteps.home(main), "杭州医药商城") != null }
        host.run(1100)
        JobSteps.tapText(HomeSteps.home(main), "杭州医药商城")
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as WXLaunchMiniProgram.Req
        assertEquals(AppConfigUtils.instance.WX_USER_NAME_HZ, req.userName)
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType)
    }
}
