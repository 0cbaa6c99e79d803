package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderActivity
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.QueryRouteActivity
import com.ixlevio.lcyy_android.ui.order_details.adapter.MainOrderAdapter
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import com.ixlevio.standin.ShopServer
import com.qiyukf.unicorn.api.Unicorn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Steps of the after-sale and order-detail jobs: the Mine tab's order widget and the lists it opens. */
object AfterSaleSteps {

    /** Logged in, Mine → 售后: the after-sale list with its first page bound. */
    fun openAfterSales(host: AppHost, main: Activity): Pair<Activity, RecyclerView> {
        OrderSteps.loginToMine(host, main)
        main.findViewById<View>(R.id.llOrder4).performClick()
        host.run(0) { host.top() is AfterOrderActivity }
        val sales = host.top()
        val list = sales.findViewById<RecyclerView>(R.id.recyclerView)
        host.run(300) { list.childCount > 0 && list.adapter!!.itemCount > 0 }
        return sales to list
    }

    /** Logged in, Mine → 全部订单: the order list of the first tab with its first page bound. */
    fun openOrders(host: AppHost, main: Activity): RecyclerView {
        OrderSteps.loginToMine(host, main)
        main.findViewById<View>(R.id.llAllOrder).performClick()
        host.run(0) { host.top() is MainOrderActivity }
        val orders = host.top() as MainOrderActivity
        val list = orders.supportFragmentManager.fragments.first { it.isVisible && it.userVisibleHint }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        host.run(300) { list.childCount > 0 }
        return list
    }

    /** The order's row, scrolled into view. */
    fun orderRow(host: AppHost, list: RecyclerView, orderId: String): View {
        host.run(0) { (list.adapter as MainOrderAdapter).data.any { it.orderId == orderId } }
        // scrolled again while waiting: a reloaded list keeps the old scroll position
        host.run(0) {
            list.scrollToPosition((list.adapter as MainOrderAdapter).data.indexOfFirst { it.orderId == orderId })
            (0 until list.childCount).any { JobSteps.find(list.getChildAt(it), "订单号：$orderId") != null }
        }
        return row(list, "订单号：$orderId")
    }

    /** From the order list, the order's details with the server's answer shown. */
    fun openDetails(host: AppHost, main: Activity, orderId: String): OrderDetailsActivity {
        val list = openOrders(host, main)
        orderRow(host, list, orderId).performClick()
        host.run(0) { host.top() is OrderDetailsActivity }
        val details = host.top() as OrderDetailsActivity
        host.run(0) { details.orderDetailBean != null && JobSteps.find(details.window.decorView, "订单号：$orderId") != null }
        // the goods rows stand once the list has laid out the lines it was handed
        host.run(0) { JobSteps.find(details.window.decorView, details.orderDetailBean!!.orderItems[0].productName!!.trim()) != null }
        return details
    }

    /** The cart's goods checked out with Alipay and left unpaid at its cashier: the new order's details, and its id. */
    fun unpaidOrder(host: AppHost, main: Activity, server: ShopServer): Pair<OrderDetailsActivity, String> {
        val checkout = CheckoutSteps.openCheckout(host, main)
        CheckoutSteps.choosePayType(host, checkout, "支付宝支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { host.top() is OrderDetailsActivity }
        return host.top() as OrderDetailsActivity to CheckoutSteps.newestOrder(server).get("orderId").asString
    }

    /** The order details' foot (the invoice, the remark) scrolled into view. */
    fun footShown(details: OrderDetailsActivity, view: View): Boolean {
        val list = details.findViewById<RecyclerView>(R.id.recyclerview)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return view.isShown
    }

    /** The showing confirm dialog (the home's coupon reminder may show too). */
    fun confirm(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it is ConfirmDialog && it.isShowing }

    /** Taps the confirm dialog's right button once it shows. */
    fun confirmRight(host: AppHost) {
        host.run(0) { confirm() != null }
        confirm()!!.findViewById<View>(R.id.tvRight).performClick()
    }

    /** The order as the stand-in now holds it, or null when it has none by that id. */
    fun order(server: ShopServer, orderId: String): JsonObject? =
        CartSteps.ask(server, "lichidental-web/order/list?pageSize=100").asJsonObject.getAsJsonArray("orders")
            .map { it.asJsonObject }.firstOrNull { it.get("orderId").asString == orderId }

    /** The list row showing the text. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { JobSteps.find(it, text) != null }
}

@RunWith(RobolectricTestRunner::class)
class AfterSaleJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    // row 73: Mine → 售后 lists the user's applications; one opens its details, whose 客服 link hands
    // the chat SDK the after-sale scene and the application's page
    @Test
    fun afterSalesListedThenDetailsOpenTheAfterSaleChat() {
        val host = AppHost(server)
        val main = host.startToMain()
        val (_, list) = AfterSaleSteps.openAfterSales(host, main)
        val rows = OrderSteps.rows(list)
        assertTrue(rows.toString(), rows.containsAll(listOf("订单编号：DD20261206003", "整单退货", "已驳回", "退款驳回")))
        assertTrue(rows.toString(), rows.containsAll(listOf("订单编号：DD20261203002", "全额退款", "待确认", "退款处理中", "申请数量：2")))
        AfterSaleSteps.row(list, "订单编号：DD20261206003").findViewById<View>(R.id.tvDetails).performClick()
        host.run(0) { host.top() is AfterOrderDetailsActivity }
        val details = host.top()
        host.run(0) { JobSteps.shown(details.window.decorView).contains("SH20261210003") }
        val shown = JobSteps.shown(details.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("已驳回", "查看驳回原因", "整单退货", "SH20261210003")))
        details.findViewById<View>(R.id.tvReason).performClick()
        host.run(0) { AfterSaleSteps.confirm() != null }
        assertTrue(JobSteps.shown(AfterSaleSteps.confirm()!!.window!!.decorView).contains("商品已拆封使用，不符合退货条件"))
        AfterSaleSteps.confirm()!!.findViewById<View>(R.id.tvRight).performClick()
        details.findViewById<View>(R.id.llKefu).performClick()
        val chat = Unicorn.lastOpened()!!
        assertEquals("售后咨询", chat.title)
        assertEquals("#/applyinfo/SH20261210003", chat.uri)
    }

    // row 69: an order's details from the list: status, goods, price, address, remark; the status
    // view's 客服 hands the chat SDK the order scene
    @Test
    fun orderDetailsShowTheOrderAndOpenTheOrderChat() {
        val host = AppHost(server)
        val main = host.startToMain()
        val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
        val held = CartSteps.ask(server, "lichidental-web/order/detail?orderId=DD20261128001").asJsonObject
        val orderMain = held.getAsJsonObject("orderMain")
        val shown = JobSteps.shown(details.window.decorView)
        val goods = held.getAsJsonArray("orderItems").map { it.asJsonObject.get("productName").asString }
        assertTrue(shown.toString(), shown.containsAll(listOf("已完成", goods[0])))
        val foot = details.mFootViewBinding
        assertEquals("¥" + String.format("%.2f", orderMain.get("amount").asDouble), foot.tvPayPrice2.text.toString())
        assertEquals("${goods.size}件", foot.tvGoodsSize.text.toString())
        assertEquals(orderMain.get("remark").asString, foot.tvBeizhu.text.toString())
        // a shipped order's remark can no longer be changed
        assertEquals(View.GONE, foot.ivBeizhuMore.visibility)
        val address = details.findViewById<TextView>(R.id.tv_yunshu_person)
        host.run(0) { address.text.isNotEmpty() }
        assertEquals(orderMain.get("recName").asString, address.text.toString())
        JobSteps.tap(details.findViewById(R.id.tvKefuYwc))
        assertEquals("订单咨询", Unicorn.lastOpened()!!.title)
        assertEquals("", Unicorn.lastOpened()!!.uri)
    }

    // row 68: from the list, an unconfirmed order is cancelled and then deleted, an order on its way
    // is received, and a paid order's goods are bought again into the cart
    @Test
    fun orderActionsFromTheListChangeWhatTheServerHolds() {
        val host = AppHost(server)
        val main = host.startToMain()
        val list = AfterSaleSteps.openOrders(host, main)
        AfterSaleSteps.orderRow(host, list, "DD20261214004").findViewById<View>(R.id.tvCancelOrder).performClick()
        AfterSaleSteps.confirmRight(host)
        host.run(0) { AfterSaleSteps.order(server, "DD20261214004")?.get("state")?.asString == "5" }
        assertEquals("5", AfterSaleSteps.order(server, "DD20261214004")!!.get("state").asString)
        host.run(0) { AfterSaleSteps.orderRow(host, list, "DD20261214004").findViewById<View>(R.id.tvDelate).isShown }
        AfterSaleSteps.orderRow(host, list, "DD20261214004").findViewById<View>(R.id.tvDelate).performClick()
        AfterSaleSteps.confirmRight(host)
        host.run(0) { AfterSaleSteps.order(server, "DD20261214004") == null }
        assertNull(AfterSaleSteps.order(server, "DD20261214004"))

        AfterSaleSteps.orderRow(host, list, "DD20261203002").findViewById<View>(R.id.tvConfig).performClick()
        AfterSaleSteps.confirmRight(host)
        host.run(0) { AfterSaleSteps.order(server, "DD20261203002")!!.get("state").asString == "4" }
        assertEquals("4", AfterSaleSteps.order(server, "DD20261203002")!!.get("state").asString)

        val before = CartSteps.cartQuantity(server, "SKU00501") ?: 0
        host.run(0) { AfterSaleSteps.confirm() == null }
        AfterSaleSteps.orderRow(host, list, "DD20261210003").findViewById<View>(R.id.tvBuyAgainRed).performClick()
        host.run(0) { AfterSaleSteps.confirm() != null }
        assertEquals(before + 1, CartSteps.cartQuantity(server, "SKU00501"))
    }

    // row 70: a shipped order's details show the latest route; tapping it opens the whole route
    @Test
    fun shipmentTrackedFromTheOrderDetails() {
        val host = AppHost(server)
        val main = host.startToMain()
        val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
        val status = details.findViewById<TextView>(R.id.tv_yunshu_status)
        host.run(0) { status.isShown && status.text.toString() == "已签收" }
        status.performClick()
        host.run(0) { host.top() is QueryRouteActivity }
        val route = host.top()
        val steps = route.findViewById<RecyclerView>(R.id.recyclerView)
        host.run(0) { steps.childCount > 0 }
        val shown = JobSteps.shown(route.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("顺丰速运 / SF1300000000001", "已签收", "快件已签收，签收人：王医生")))
        assertEquals(4, steps.adapter!!.itemCount)
    }

    // row 72: 申请售后 on a finished order opens the after-sale page once the server's check passes
    @Test
    fun afterSaleApplicationOpensThePageAfterTheCheck() {
        val host = AppHost(server)
        val main = host.startToMain()
        val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
        host.run(0) { details.findViewById<View>(R.id.tvShouhou).isShown }
        details.findViewById<View>(R.id.tvShouhou).performClick()
        host.run(0) { host.top() is WebActivity }
        val web = host.top()
        assertTrue(web.intent.getStringExtra("url")!!, web.intent.getStringExtra("url")!!.endsWith("/order/request-aftersale/DD20261128001"))
        assertEquals(1, server.calls("lichidental-web/aftersale/check-order-after"))
    }

    // rows 68 and 72 from the details: receiving an order on its way turns on 申请售后, which the
    // server's check refuses while the order's earlier application is still pending: no page opens
    @Test
    fun receivedOrderWithAPendingAfterSaleIsRefusedTheApplication() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val details = AfterSaleSteps.openDetails(host, main, "DD20261203002")
            host.run(0) { details.findViewById<View>(R.id.tvConfigOrder).isShown }
            details.findViewById<View>(R.id.tvConfigOrder).performClick()
            AfterSaleSteps.confirmRight(host)
            val apply = details.findViewById<View>(R.id.tvShouhou)
            host.run(0) { apply.isShown }
            assertEquals("4", AfterSaleSteps.order(fresh, "DD20261203002")!!.get("state").asString)
            apply.performClick()
            host.run(0) { "该订单有售后正在处理中" in CartSteps.toast() }
            assertTrue(CartSteps.toast().toString(), "该订单有售后正在处理中" in CartSteps.toast())
            assertTrue(host.top() === details)
            assertTrue(host.started.none { it is WebActivity })
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 69: the remark of an unpaid order (left unpaid at Alipay's cashier) changed from its details
    @Test
    fun remarkOfAnUnpaidOrderChangedFromItsDetails() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val (details, orderId) = AfterSaleSteps.unpaidOrder(host, main, fresh)
            val foot = details.mFootViewBinding
            host.run(0) { foot.ivBeizhuMore.visibility == View.VISIBLE }
            assertEquals(orderId, details.orderDetailBean!!.orderMain.orderId)
            foot.llBiezhu.performClick()
            host.run(0) { CheckoutSteps.showing<CreateMessageDialog>() != null }
            val message = CheckoutSteps.showing<CreateMessageDialog>()!!
            message.findViewById<EditText>(R.id.etMessage).setText("下午三点后送货")
            message.findViewById<View>(R.id.tvConfirm).performClick()
            host.run(0) { "修改成功" in CartSteps.toast() }
            assertEquals("下午三点后送货", AfterSaleSteps.order(fresh, orderId)!!.get("remark").asString)
            assertEquals("下午三点后送货", foot.tvBeizhu.text.toString())
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 68 from the details: an unconfirmed order cancelled (its status turns to the closed one),
    // then deleted: the details close and the list it was opened from no longer holds it
    @Test
    fun orderCancelledThenDeletedFromItsDetails() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val details = AfterSaleSteps.openDetails(host, main, "DD20261214004")
            val list = host.started.first { it is MainOrderActivity }.let { orders ->
                (orders as MainOrderActivity).supportFragmentManager.fragments.first { it.isVisible && it.userVisibleHint }
                    .requireView().findViewById<RecyclerView>(R.id.recyclerView)
            }
            host.run(0) { details.findViewById<View>(R.id.tvCancelOrder).isShown }
            details.findViewById<View>(R.id.tvCancelOrder).performClick()
            AfterSaleSteps.confirmRight(host)
            val delete = details.findViewById<View>(R.id.tvDeleteOrder)
            host.run(0) { delete.isShown }
            assertEquals("5", AfterSaleSteps.order(fresh, "DD20261214004")!!.get("state").asString)
            assertTrue(JobSteps.shown(details.window.decorView).toString(),
                JobSteps.shown(details.window.decorView).contains("用户取消订单，交易关闭"))
            delete.performClick()
            AfterSaleSteps.confirmRight(host)
            host.run(0) { details.isFinishing && (list.adapter as MainOrderAdapter).data.none { it.orderId == "DD20261214004" } }
            assertTrue(details.isFinishing)
            assertNull(AfterSaleSteps.order(fresh, "DD20261214004"))
            assertFalse((list.adapter as MainOrderAdapter).data.any { it.orderId == "DD20261214004" })
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }
}
