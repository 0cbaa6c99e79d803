package com.ixlevio.lcyy_android.jobs

import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home and category tabs' jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    @Test
    fun homeShowsTheServersBannersMenusNoticesSalesAndSearchWords() {
        val host = AppHost(server)
        val main = host.startToMain()
        val home = { JobSteps.texts(host, main, "MainHomeFragment") }
        host.run(0) { "满减活动：全场满199减20" in home() && "限时秒杀" in home() }
        val shown = home()
        // menus (homeZones), a notice, a sale block, a mid component, girdles' zone names, layout icons
        for (text in listOf("领券中心", "设备维修", "满减活动：全场满199减20", "限时秒杀", "人气好物", "为你推荐", "新品上市", "热卖榜单")) {
            assertTrue("$text in $shown", text in shown)
        }
        // the search box rolls the server's search words
        assertTrue(shown.any { it in listOf("复合树脂", "根管锉", "印模材", "防护口罩", "车针") })
    }

    @Test
    fun theNewGoodsTabListsTheNewestGoodsFirst() {
        val host = AppHost(server)
        val main = host.startToMain()
        val home = { JobSteps.texts(host, main, "MainHomeFragment") }
        host.run(0) { "Filtek Z350 XT 纳米复合树脂" in home() }
        assertTrue("SonicFill 3 声波复合树脂" !in home())
        main.findViewById<android.view.View>(R.id.rlNew).performClick()
        host.run(0) { "SonicFill 3 声波复合树脂" in home() }
        val shown = home()
        assertTrue(shown.toString(), shown.indexOf("SonicFill 3 声波复合树脂") < shown.indexOf("ProTaper Gold 机用镍钛根管锉").let { if (it < 0) Int.MAX_VALUE else it })
    }

    @Test
    fun theTypeTabShowsLevelOneTypesAndTheirGoods() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
        val type = { JobSteps.texts(host, main, "MainTypeGoodsFragment") }
        // the first type's page lists the goods of its first sub-type, 复合树脂 (P001, P008, P009)
        val resins = setOf("Filtek Z350 XT 纳米复合树脂", "SonicFill 3 声波复合树脂", "Tetric N-Ceram 纳米混合树脂")
        val goods = { runCatching { HomeMoreJobsTest.HomeSteps.names(HomeMoreJobsTest.HomeSteps.typePage(main).findViewById(R.id.recyclerViewGoods)) }.getOrDefault(emptyList()) }
        host.run(0) { "器械设备" in type() && goods().toSet() == resins }
        assertTrue(type().toString(), listOf("口腔材料", "器械设备", "诊所耗材").all { it in type() })
        assertEquals(resins, goods().toSet())
    }

    @Test
    fun theBrandTabListsTheBrandsByLetterAndByTheServersOrder() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
        main.findViewById<android.view.View>(R.id.tvBank).performClick()
        val brands = { JobSteps.texts(host, main, "BrandFragment") }
        host.run(0) { "登士柏" in brands() }
        assertTrue(brands().toString(), listOf("3M", "登士柏", "GC").all { it in brands() })
        // 热卖: the other sort mode, a grid of the brands in the server's order instead of the letters
        main.findViewById<android.view.View>(R.id.tvRemai).performClick()
        val grid = main.findViewById<android.view.View>(R.id.recyclerAllBrand)
        host.run(100) { JobSteps.shown(grid).size == 6 }
        assertEquals(listOf("3M", "登士柏", "GC", "义获嘉", "松风", "Kerr"), JobSteps.shown(grid))
        assertTrue(!main.findViewById<android.view.View>(R.id.hintSideBar).isShown)
    }
}
