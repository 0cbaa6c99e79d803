/*
 * Robolectric tests that drive the app against a local ShopServer: they open an order's details or
 * the order list, tap through to a dialog, popup or new screen, and check what is shown. The app's
 * screens load from the server asynchronously, so each step waits with host.run(0) on a condition
 * before reading views. Expected values come either from the seeded order or from asking the
 * server directly, so the price total is not fixed in the test.
 */
package com.ixlevio.lcyy_android.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order_details.dialog.OrderPriceDetailsDialog
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order_details.InvoiceListActivity

@RunWith(RobolectricTestRunner::class)
class OrderMoreJobsTest {

    companion object {
        /**
         * Lazy, so the server starts on first use and is then shared by both tests of this class.
         */
        val server: ShopServer by lazy { ShopServer.start() }
    }

    /**
     * Closes every screen after each test, so the next test's startToMain begins from a fresh app.
     */
    @After
    fun closeApp() = AppHost.closeAll()

    // row 69: the details' discount row opens the price details: the goods total, the promotions the
    // order took part in (a full gift is no discount), and what they took off in all
    @Test
    fun priceDetailsOfAnOrderShowItsPromotions() {
        val host = AppHost(server)
        val main = host.startToMain()
        val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
        // Asks for the same order detail the app reads, so the goods total checked below is
        // whatever the server holds.
        val held = CartSteps.ask(server, "lichidental-web/order/detail?orderId=DD20261128001").asJsonObject
        val foot = details.mFootViewBinding
        assertEquals(View.VISIBLE, foot.llYouhuiDetails.visibility)
        assertEquals("¥42.50", foot.tvYouhuiPrice.text.toString())
        foot.llYouhuiDetails.performClick()
        host.run(0) { ShadowDialog.getShownDialogs().any { it is OrderPriceDetailsDialog && it.isShowing } }
        // last picks the newest price dialog if more than one was ever shown.
        val dialog = ShadowDialog.getShownDialogs().last { it is OrderPriceDetailsDialog }
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        host.run(0) { list.childCount > 1 }
        // The second list row (index 1) holds the promotions; tapping its content expands a nested
        // list, which is awaited below.
        val row = list.getChildAt(1)
        row.findViewById<View>(R.id.ll_content).performClick()
        host.run(0) { row.findViewById<RecyclerView>(R.id.recyclerView).let { it.isShown && it.childCount > 0 } }
        // Gathers the shown texts of the whole dialog window, nested promotion rows included.
        val shown = JobSteps.shown(dialog.window!!.decorView)
        val total = "¥" + held.getAsJsonObject("orderMain").get("total").asString
        assertTrue(shown.toString(), shown.containsAll(listOf(total, "促销立减", "-¥42.50",
            "满减(口腔护理满300减30)", "折扣(会员95折)", "共优惠 ¥42.50，合计：")))
        assertTrue(shown.toString(), shown.none { it.contains("满赠") })
    }

    // row 76: a received order's 更多 → 查看发票 lists its issued invoices (two files); one opens the
    // PDF preview with that file
    @Test
    fun issuedInvoicesOfAnOrderListedThenOneOpensItsPreview() {
        val host = AppHost(server)
        val main = host.startToMain()
        val list = AfterSaleSteps.openOrders(host, main)
        AfterSaleSteps.orderRow(host, list, "DD20261128001").findViewById<View>(R.id.tvMore).performClick()
        // The 更多 menu is a PopupWindow, found through the application shadow's latest popup rather
        // than the activity.
        host.run(0) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        JobSteps.tapText(popup.contentView, "查看发票")
        host.run(0) { host.top() is InvoiceListActivity }
        val invoices = host.top()
        val rows = invoices.findViewById<RecyclerView>(R.id.recyclerview)
        // The order has two issued invoices, so exactly two rows are expected, each labelled with
        // the same order number.
        host.run(0) { rows.childCount == 2 }
        assertEquals(listOf("订单编号DD20261128001", "订单编号DD20261128001"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_content).text.toString() })
        rows.getChildAt(1).findViewById<View>(R.id.tvGetDetails).performClick()
        host.run(0) { host.top() is PdfShowActivity }
        val preview = host.top().intent
        assertEquals(server.url() + "img/invoice_24312000000012345679.pdf", preview.getStringExtra("url"))
        assertEquals("invoice", preview.getStringExtra("fileType"))
        // the invoice's file, once read access is allowed, shows its page
        val viewer = host.top()
        WebSteps.allow(host, viewer)
        val pager = viewer.findViewById<androidx.viewpager.widget.ViewPager>(R.id.htlViewPager)
        // A one-page PDF gives an adapter count of 1 once the file is read.
        host.run(0) { pager.adapter?.count == 1 }
        assertEquals(1, pager.adapter!!.count)
    }
}
