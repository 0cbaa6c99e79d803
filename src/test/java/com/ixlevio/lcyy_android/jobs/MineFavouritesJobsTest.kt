package com.ixlevio.lcyy_android.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.collection.MyCollectionActivity
import com.ixlevio.lcyy_android.ui.mine.footprint.FootPrintActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mine's favourites and footprint lists, reached from Mine's menu. */
@RunWith(RobolectricTestRunner::class)
class MineFavouritesJobsTest {

    @After
    fun closeApp() = AppHost.closeAll()

    /** Row `i` of the screen's list, once the list has laid it out (a rebound row drops taps). */
    private fun row(host: AppHost, list: RecyclerView, i: Int): View {
        // Child index and adapter position match only while the list's first row sits at the top,
        // so waiting for that keeps the tap off a row about to be rebound.
        MineMoreSteps.waitFor(host) { list.getChildAt(i)?.let { list.getChildAdapterPosition(it) == i } == true }
        return list.getChildAt(i)
    }

    /**
     * Closes every screen and runs a fresh host on the same server before cancelling any toast and
     * stopping the server, so the next test starts with nothing left showing.
     */
    private fun end(server: ShopServer) {
        AppHost.closeAll()
        AppHost(server).run(3000) { true }
        ToastUtils.cancel()
        server.stop()
    }

    // job 89: favourites from Mine's menu: one goes to the cart through its SKU choice, another is removed
    @Test
    fun favouritesAreAddedToTheCartAndRemoved() {
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            JobSteps.logIn(host, main)
            // what the user had favourited on the goods pages before
            for (sku in listOf("SKU00101", "SKU00201")) MineMoreSteps.ask(server, "favorite/add?productSku=$sku")
            JobSteps.openMine(host, main)
            MineMoreSteps.tapMenu(host, main, "我的收藏")
            MineMoreSteps.waitFor(host) { host.top() is MyCollectionActivity }
            val screen = host.top()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            MineMoreSteps.waitFor(host) { MineMoreSteps.rows(screen) >= 2 && MineMoreSteps.row(screen, 0).findViewById<View>(R.id.ivAddGoods).isShown }
            // The row's first text starting with SKU is taken as the SKU code the cart and
            // favourite checks use.
            val first = JobSteps.allTexts(MineMoreSteps.row(screen, 0)).first { it.startsWith("SKU") }
            // A SKU not yet in the cart counts as 0, so the check below holds whether or not the
            // cart already held it.
            val inCart = CartSteps.cartQuantity(server, first) ?: 0
            row(host, list, 0).findViewById<View>(R.id.ivAddGoods).performClick()
            MineMoreSteps.waitFor(host) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
            CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!.findViewById<View>(R.id.tv_add_cart).performClick()
            // the dialog starts at the SKU's own quantity, which goes into the cart
            MineMoreSteps.waitFor(host) { (CartSteps.cartQuantity(server, first) ?: 0) > inCart }
            assertTrue((CartSteps.cartQuantity(server, first) ?: 0) > inCart)

            // The count before removing is kept so the check proves exactly one favourite went.
            val held = MineMoreSteps.ask(server, "favorite/list").getAsJsonArray("body").size()
            row(host, list, 0).findViewById<View>(com.example.module_core.R.id.tv_right).performClick()
            // Waits until the list no longer shows the SKU before asking the server.
            MineMoreSteps.waitFor(host) { first !in JobSteps.allTexts(list) }
            val left = MineMoreSteps.ask(server, "favorite/list").getAsJsonArray("body").map { it.asJsonObject.get("productSku").asString }
            assertEquals(held - 1, left.size)
            assertTrue(left.toString(), first !in left)
            assertTrue(first !in JobSteps.allTexts(list))
        } finally {
            end(server)
        }
    }

    // job 90: the footprint from Mine's 浏览足迹 (a server menu icon): one record chosen and deleted
    @Test
    fun aFootprintIsDeleted() {
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            JobSteps.logIn(host, main)
            JobSteps.openMine(host, main)
            MineMoreSteps.tapMenu(host, main, "浏览足迹")
            MineMoreSteps.waitFor(host) { host.top() is FootPrintActivity }
            val screen = host.top()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // Reads the server's first page of up to 10 footprint records, as ids in the server's
            // order.
            fun held() = MineMoreSteps.ask(server, "user-footprint/page?count=10").getAsJsonArray("body").map { it.asJsonObject.get("id").asString }
            val before = held()
            MineMoreSteps.waitFor(host) { list.adapter?.itemCount == before.size }
            assertEquals(before.size, list.adapter?.itemCount)
            // tap fails the test unless the edit button is shown with a size.
            JobSteps.tap(screen.findViewById(R.id.tvEdit))
            MineMoreSteps.waitFor(host) { list.getChildAt(0)?.findViewById<View>(R.id.ivCheck)?.isShown == true }
            // In edit mode a tap on the image chooses the row for deletion.
            row(host, list, 0).findViewById<View>(R.id.ivImage).performClick()
            // A short run lets the choice settle before delete is tapped.
            host.run(100)
            screen.findViewById<View>(R.id.tvDelete).performClick()
            MineMoreSteps.waitFor(host) { list.adapter?.itemCount == before.size - 1 }
            assertEquals(before.size - 1, list.adapter?.itemCount)
            // the newest record (the list's first) is gone from the server
            assertEquals(before.drop(1), held())
        } finally {
            // The same cleanup as the favourites job.
            end(server)
        }
    }
}
