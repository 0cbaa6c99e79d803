package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.HomeMoreJobsTest.HomeSteps
import com.ixlevio.lcyy_android.ui.goods.FilterTypeGoodsListActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Category jobs from the Type tab: a type's goods list filtered by brand, an arrival notice from the list. */
@RunWith(RobolectricTestRunner::class)
class TypeMoreJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    object TypeSteps {
        /** Type tab in menu mode, the level-two type's 更多: its goods list, filled. */
        fun typeList(host: AppHost, main: Activity, type: String, count: Int): Activity {
            JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
            host.run(0) { runCatching { HomeSteps.typePage(main).findViewById<RecyclerView>(R.id.recyclerViewGoods).adapter!!.itemCount > 0 }.getOrDefault(false) }
            host.run(1100)
            JobSteps.fragment(main, "MainTypeFragment").requireView().findViewById<View>(R.id.ivChange).performClick()
            val menu = { HomeSteps.typePage(main).findViewById<RecyclerView>(R.id.recyclerViewSubType) }
            host.run(0) { menu().isShown && type in JobSteps.shown(menu()) }
            CartSteps.row(host, menu(), type, R.id.llMore).findViewById<View>(R.id.llMore).performClick()
            host.run(0) { host.top() is FilterTypeGoodsListActivity }
            val list = host.top()
            host.run(0) { HomeSteps.names(list.findViewById(R.id.recycleView)).size == count }
            return list
        }
    }

    // row 39: the 充填修复 list's 筛选 drawer offers its goods' brands; Kerr picked counts Kerr's goods,
    // and confirmed, the list shows the stand-in's goods of that brand only
    @Test
    fun aTypesGoodsListIsFilteredByABrandPickedInTheDrawer() {
        val host = AppHost(server)
        val main = host.startToMain()
        val list = TypeSteps.typeList(host, main, "充填修复", 5)
        list.findViewById<View>(R.id.llFilter).performClick()
        val brands = list.findViewById<RecyclerView>(R.id.recycleViewBrand)
        val drawer = list.findViewById<DrawerLayout>(R.id.drawerLayout)
        host.run(500) { GoodsMoreSteps.frame(list); drawer.isDrawerOpen(Gravity.RIGHT) && JobSteps.shown(brands).size == 4 }
        assertEquals(listOf("3M", "GC", "Kerr", "义获嘉"), JobSteps.shown(brands).sorted())
        JobSteps.tapText(brands, "Kerr")
        val confirm = list.findViewById<TextView>(R.id.tvConfirm)
        host.run(0) { confirm.text.toString() == "确定(2件商品)" }
        assertEquals("确定(2件商品)", confirm.text.toString())
        confirm.performClick()
        val listed = { HomeSteps.names(list.findViewById(R.id.recycleView)) }
        host.run(500) { GoodsMoreSteps.frame(list); listed().size == 2 && !drawer.isDrawerVisible(Gravity.RIGHT) }
        assertEquals(setOf("SonicFill 3 声波复合树脂", "OptiBond Universal 通用型粘接剂"), listed().toSet())
        assertTrue(!drawer.isDrawerVisible(Gravity.RIGHT))
    }

    // row 37: logged in, the Type tab's goods list: the + of Filtek Z350 opens its SKUs, the sold-out
    // A3 4g offers 到货通知, which asks the quantity and days wanted; the server keeps the notice with them
    @Test
    fun aSoldOutSkuFromTheTypeListGetsAnArrivalNotice() {
        val own = ShopServer.start()
        try {
            val host = AppHost(own)
            val main = host.startToMain()
            JobSteps.logIn(host, main)
            JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
            val goods = { HomeSteps.typePage(main).findViewById<RecyclerView>(R.id.recyclerViewGoods) }
            host.run(0) { runCatching { "Filtek Z350 XT 纳米复合树脂" in HomeSteps.names(goods()) }.getOrDefault(false) }
            host.run(1100)
            CartSteps.row(host, goods(), "Filtek Z350", R.id.ivAddGoods).findViewById<View>(R.id.ivAddGoods).performClick()
            host.run(0) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
            val skus = CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!
            val reminder = skus.findViewById<View>(R.id.tvReminder)
            assertTrue(!reminder.isShown)
            CartSteps.row(host, skus.window!!.decorView, "A3 4g").performClick()
            host.run(0) { reminder.isShown }
            GoodsMoreSteps.askArrivalNotice(host, own, reminder, "6", "10")
        } finally {
            own.stop()
        }
    }
}
