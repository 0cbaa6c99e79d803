/*
 * Drives the home, category, find, news, video and course view models against one ShopServer
 * shared by the whole class, and compares what each call posts to its LiveData with the seeded
 * catalogue that the server itself loads from its resources. Before each test the app host is set
 * to that server, the saved region key is removed and the user is logged out. Tests that need a
 * user log in by mobile, and the error tests repoint the host at a closed port. Each result is
 * read by observing the LiveData and idling the main looper until a value arrives, so every
 * asynchronous call finishes before the assertions run.
 */
package com.ixlevio.lcyy_android.ui.main

import com.ixlevio.lcyy_android.AppHost
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseDetailsViewModel
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseOrderListViewModel
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindNewsViewModel
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindVideoListViewModel
import com.ixlevio.lcyy_android.ui.main.find.viewModel.MainFindViewModel
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel
import com.ixlevio.lcyy_android.ui.main.type.viewModel.GoodsTypeViewModel
import com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeGoodsViewModel
import com.ixlevio.standin.ShopServer
import java.io.InputStreamReader
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The view models the home, category and find jobs rest on, through the real repositories and the
 * stand-in server: what each call posts to the LiveData its screen observes, and its error path.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFindViewModelsTest {

    /**
     * Kept in the companion because JUnit builds a new test instance per method, so all tests
     * reuse one server and one parsed seed; the server starts when a test first touches it.
     */
    companion object {
        val server: ShopServer by lazy { ShopServer.start() }

        /**
         * The seed is the same JSON resource the server is built from, so expectations follow the
         * data rather than hard-coded lists; the !! makes a missing resource fail on first access.
         */
        val seed: JsonObject by lazy {
            InputStreamReader(ShopServer::class.java.getResourceAsStream("/standin/catalogue.json")!!, Charsets.UTF_8)
                .use { JsonParser.parseReader(it).asJsonObject }
        }
    }

    /**
     * Runs before every test, so each one starts with the shared server as host and no user,
     * whatever an earlier test changed.
     */
    @Before
    fun pointAppAtStandIn() {
        Utils.init(ApplicationProvider.getApplicationContext())
        // no region chosen by an earlier run: every call follows the server setting
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("spf_location")
        // Also undoes a closed-port host left by an error test.
        AppHost.newProcess(server.url())
        // Logged out by default; tests that need a user call logIn.
        UserUtils.getInstance().setUser(null)
    }

    /**
     * Binding port 0 picks a free local port and use closes it again, so nothing is listening
     * there when the view models send their requests.
     */
    private fun pointAppAtClosedPort() {
        val closedPort = ServerSocket(0).use { it.localPort }
        AppHost.newProcess("http://127.0.0.1:$closedPort/")
    }

    /**
     * Only userId is set, taken from the server's store for that mobile, which therefore must be a
     * seeded user.
     */
    private fun logIn(mobile: String) {
        UserUtils.getInstance().setUser(LoginBean().apply { userId = server.store().userByMobile(mobile).userId })
    }

    /**
     * Polls for up to 10000 ms: each round runs the tasks queued on Robolectric's main looper,
     * where LiveData posts land, then sleeps 10 ms so network threads can progress. On timeout it
     * returns quietly and the caller's own assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What the LiveData the screen observes receives first (null when the call posts null). */
    private fun <T> LiveData<T>.answer(): T? {
        // got is kept apart from value so that a posted null still counts as an answer.
        var got = false
        var value: T? = null
        // observeForever hands over a value the LiveData already holds at once, so such a LiveData
        // answers without waiting.
        observeForever {
            value = it
            got = true
        }
        waitFor { got }
        // Turns a timeout into a named failure instead of a null that could pass as a posted null.
        assertTrue("the LiveData got no answer", got)
        return value
    }

    /** The toast a view model's default error path shows. */
    private fun BaseViewModel.toasts(): () -> String? {
        // The observer is registered before the caller starts the request, and the returned
        // closure reads the latest toast, so a test can poll it with waitFor.
        var toast: String? = null
        defUI.toastEvent.observeForever { toast = it }
        return { toast }
    }

    /**
     * Reads the array under key from the seed, or from a nested object such as findContent, as a
     * list of objects.
     */
    private fun seedList(key: String, from: JsonObject = seed) = from.getAsJsonArray(key).map { it.asJsonObject }

    // ---- home tab (MainHomeFragment) ----

    @Test
    fun homeZonesBannersAndTheRecommendedFeedWithItsLeaderBoardsComeFromTheServer() {
        val viewModel = MainHomeViewModel()
        val zones = viewModel.getHomeZone().answer()
        assertEquals(seedList("homeZones").map { it["id"].asString }, zones?.homeZone?.map { it.id })
        assertEquals("领券中心", zones?.homeZone?.first()?.tagName)
        val banners = viewModel.mainBanner().answer()
        // Only the banner count is compared with the seed.
        assertEquals(seedList("banners").size, banners?.wxMiniBanners?.size)
        // the refresh reloads only what failed
        assertTrue(viewModel.getHomeZoneRequestSuccess() && viewModel.getBannerRequestSuccess())

        // the recommended feed and the leader boards are zipped by the screen: both report done
        assertEquals(true, viewModel.homeTjProListForStr(0).answer())
        // Both calls post true when done; the loaded data itself is read from homeTjProList and
        // getLeaderBoardBean.
        assertEquals(true, viewModel.getLeaderBoardForStr().answer())
        // A product counts as recommended when recommend is true and onSale is not explicitly
        // false, so one without onSale is included and one with recommend true and onSale false is
        // not.
        val recommended = seedList("products")
            .filter { it.has("recommend") && it["recommend"].asBoolean && !(it.has("onSale") && !it["onSale"].asBoolean) }
            .map { it["pdCode"].asString }
        // Compared as sets, so the test does not depend on the feed's order.
        assertEquals(recommended.toSet(), viewModel.homeTjProList.value!!.products.map { it.pdCode }.toSet())
        assertEquals(listOf("充填修复热销榜", "诊所耗材热销榜"), viewModel.getLeaderBoardBean().value!!.map { it.title })
        assertEquals(3, viewModel.getLeaderBoardBean().value!!.first().positionSeat)
        // the page after the last is empty: the screen shows "no more data"
        assertEquals(true, viewModel.homeTjProListForStr(1).answer())
        assertTrue(viewModel.homeTjProList.value!!.products.isEmpty())
    }

    @Test
    fun anUnreachableServerLeavesHomeMarkedForReloadAndTheFeedDoneButEmpty() {
        // The first loads succeed and set both success flags, so the false flags later show a
        // change.
        val viewModel = MainHomeViewModel()
        viewModel.getHomeZone().answer()
        viewModel.mainBanner().answer()
        // a later reload (pull to refresh, a changed mall) cannot reach the server
        pointAppAtClosedPort()
        // Both observers write the same variable, so null at the end means neither LiveData
        // received anything.
        var zone: Any? = null
        viewModel.getHomeZone().observeForever { zone = it }
        viewModel.mainBanner().observeForever { zone = it }
        val feedDone = viewModel.homeTjProListForStr(0)
        val boardDone = viewModel.getLeaderBoardForStr()
        assertEquals(true, feedDone.answer())
        assertEquals(true, boardDone.answer())
        // On failure the feed stays null while the leader boards become an empty list.
        assertNull(viewModel.homeTjProList.value)
        assertTrue(viewModel.getLeaderBoardBean().value!!.isEmpty())
        // the two failed calls post nothing: their flags are all that changes
        waitFor { !viewModel.getHomeZoneRequestSuccess() && !viewModel.getBannerRequestSuccess() }
        assertFalse(viewModel.getHomeZoneRequestSuccess())
        assertFalse(viewModel.getBannerRequestSuccess())
        assertNull(zone)
    }

    // ---- category tab (MainTypeGoodsFragment -> GoodsTypeFragment) ----

    @Test
    fun theMenuTreeIsKeyedByLevelOneTypeAndItsSubTypeListsOnlyItsGoodsInTheChosenOrder() {
        val typeViewModel = MainTypeGoodsViewModel()
        val levelOne = typeViewModel.productTypeNewLevel().answer()!!
        val tree = typeViewModel.homeNewMenuTree().answer()!!
        // After a successful load the flag is true, so errorRequestAgain() does not reload.
        assertTrue(typeViewModel.isRequestSuccess)
        val seedTypes = seedList("productTypes")
        assertEquals(seedTypes.map { it["typeNo"].asString }, levelOne.map { it.typeNo })
        // "menu:01" arrives as "01", so each level-1 row finds its tree
        assertEquals(levelOne.map { it.typeNo }.toSet(), tree.keys)
        val materials = tree["01"]!!
        assertEquals(listOf("充填修复", "印模材料"), materials.map { it.typeInfo?.typeName })

        // GoodsTypeFragment: the level-2 type with its first sub type chosen, price high to low
        val goodsViewModel = GoodsTypeViewModel()
        // The test thread is Robolectric's main thread, so the LiveData values can be set
        // directly, just as the screen does before searching.
        goodsViewModel.typeBean.value = materials[0]
        goodsViewModel.subTypeBean.value = materials[0].subTypes!![0]
        goodsViewModel.sortNo.value = 1
        val resins = goodsViewModel.searchPageGoods(0, false).answer()!!
        assertEquals(listOf("P008", "P001", "P009"), resins.products.map { it.pdCode })
        // no sub type: the whole level-2 type (the off-sale P013 left out), price low to high
        goodsViewModel.subTypeBean.value = null
        goodsViewModel.sortNo.value = 2
        val filling = goodsViewModel.searchPageGoods(0, false).answer()!!
        // Without a sub type all five goods of the level-2 type are listed; P009 is cheapest and
        // P008 dearest.
        assertEquals(listOf("P009", "P001", "P002", "P012", "P008"), filling.products.map { it.pdCode })
        // recordCount equals the list length, so the off-sale product is left out of the count
        // too.
        assertEquals(5, filling.recordCount)
    }

    @Test
    fun anUnreachableServerMarksTheCategoryTabForReload() {
        // The host is closed before the view model is created, so its first load fails.
        pointAppAtClosedPort()
        val viewModel = MainTypeGoodsViewModel()
        // The toast observer is registered before the load starts, so a toast could not be missed.
        val toast = viewModel.toasts()
        var tree: Any? = null
        viewModel.homeNewMenuTree().observeForever { tree = it }
        waitFor { !viewModel.isRequestSuccess }
        // errorRequestAgain() reloads when this is false; the failure is not toasted over the tab
        assertFalse(viewModel.isRequestSuccess)
        assertNull(tree)
        assertNull(toast())
    }

    // ---- find tab (MainFindFragment) ----

    @Test
    fun findTabBannersGirdlesAndLiveCoursesSplitIntoOnAirAndReplays() {
        val viewModel = MainFindViewModel()
        val find = seed.getAsJsonObject("findContent")
        assertEquals(seedList("banners", find).map { it["id"].asString }, viewModel.findBanner().answer()?.map { it.id })
        assertEquals(seedList("girdles", find).map { it["id"].asString }, viewModel.girdleHome().answer()?.map { it.id })
        // Of the two seeded live courses LC1 is on air and LC2 is a replay, so each list gets one.
        assertEquals(listOf("LC1"), viewModel.liveList().answer()?.map { it.courseId })
        assertEquals(listOf("LC2"), viewModel.liveListHis().answer()?.map { it.courseId })
        val onAir = viewModel.getLiveInfo("LC1", 1).answer()!!
        // The live URL is built from the server's own address.
        assertEquals(server.url() + "live/LC1", onAir.liveUrl)
        assertNull(onAir.playbackUrl)
    }

    // ---- news list (FindNewsActivity) and the video player's paging (FindVideoPlayActivity) ----

    @Test
    fun newsPagesNewestFirstAndThePlayerPagesTheFeedItCameFrom() {
        val news = FindNewsViewModel()
        // Page 0 holds all three items, newest first, and page 1 is empty.
        assertEquals(listOf("N1", "N2", "N3"), news.dailyNewsPage(0).answer()?.list?.map { it.id })
        assertTrue(news.dailyNewsPage(1).answer()!!.list!!.isEmpty())

        val player = FindVideoListViewModel()
        // Set true first, so the false after the answer shows that the call clears it.
        player.isRequestMore = true
        assertEquals(listOf("V1", "V2", "V3"), player.videoTypePageAfter(0, "", true).answer()?.list?.map { it.id })
        // Cleared once the page arrives, so the player may ask for the next page.
        assertFalse(player.isRequestMore)
        // opened from the video list: its chosen types within its label ("VL1" holds V1 and V3)
        player.setTypeNoStr("VT1")
        // Type VT1 within label VL1 leaves only V1; V3 is in the label but not of that type.
        assertEquals(listOf("V1"), player.videoTypePageAfter(0, "VL1", false).answer()?.list?.map { it.id })
    }

    @Test
    fun theVideoPlayerGetsNullAndMayAskAgainWhenTheServerIsUnreachable() {
        pointAppAtClosedPort()
        // With the host closed, the call must still clear isRequestMore so the player can ask
        // again.
        val player = FindVideoListViewModel()
        player.isRequestMore = true
        val page = player.videoTypePageAfter(1, "", true)
        waitFor { !player.isRequestMore }
        // answer tells a posted null apart from no post, so this proves null was posted.
        assertNull(page.answer())
        assertFalse(player.isRequestMore)
    }

    // ---- courses (CourseDetailsActivity, CourseOrderFragment, CourseOrderDetailsActivity) ----

    @Test
    fun courseDetailsShowTheSeededCourseAndAnUnknownCourseIsToasted() {
        val viewModel = CourseDetailsViewModel()
        // courseId must be set before the call, which reads it.
        viewModel.courseId = "CP1"
        val course = viewModel.courseProductDetails().answer()!!
        val seeded = seedList("courseProducts").first { it["id"].asString == "CP1" }
        assertEquals(seeded["productName"].asString, course.productName)
        assertEquals(seeded["price"].asString, course.price)
        assertEquals(seeded["stockAvailable"].asInt, course.stockAvailable)
        // Only the picture count is compared, not the URLs.
        assertEquals(seeded["pics"].asJsonArray.size(), course.picList?.size)

        val missing = CourseDetailsViewModel()
        missing.courseId = "CP404"
        // Registered before the call, which toasts the server's message on refusal.
        val toast = missing.toasts()
        var shown: Any? = null
        missing.courseProductDetails().observeForever { shown = it }
        waitFor { toast() != null }
        assertEquals("课程不存在", toast())
        // The refused call posts nothing to its own LiveData.
        assertNull(shown)
    }

    @Test
    fun courseOrdersListByStatusAndCancellingMovesAnOrderOnceThenIsRefused() {
        // Course orders belong to a user, so one must be logged in.
        logIn("13900000001")
        val viewModel = CourseOrderListViewModel()
        var completed = 0
        // The completion callback runs once per call, whatever the call returns.
        val all = viewModel.courseOrderList(0, "") { completed++ }.answer()!!
        assertEquals(listOf("CO202505010001", "CO202504200002"), all.list?.map { it.orderId })
        assertEquals(1, completed)
        // Status "0" lists only the order that is still awaiting payment.
        val awaiting = viewModel.courseOrderList(0, "0") { completed++ }.answer()!!
        assertEquals(listOf("CO202504200002"), awaiting.list?.map { it.orderId })

        assertNotNull(viewModel.courseOrderCancel("CO202504200002").answer())
        // Cancelling sets the status to "4", which takes the order out of the "0" list below.
        assertEquals("4", viewModel.getCourseOrderDetails("CO202504200002").answer()?.orderStatus)
        assertTrue(viewModel.courseOrderList(0, "0") { completed++ }.answer()!!.list!!.isEmpty())

        // cancelling it again (or a paid order) is refused with the server's message
        val toast = viewModel.toasts()
        var cancelled: Any? = null
        viewModel.courseOrderCancel("CO202504200002").observeForever { cancelled = it }
        waitFor { toast() != null }
        assertEquals("订单当前状态不能取消", toast())
        assertNull(cancelled)
    }
}
