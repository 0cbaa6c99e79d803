package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.PaySuccessActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargePayActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargePaySuccessActivity
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForOrderDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.lcyy_android.view.dialog.PublicAccountDialog
import com.ixlevio.lcyy_android.wxapi.WXPayEntryActivity
import com.ixlevio.standin.ShopServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

object CheckoutSteps {

    /** From the Cart tab, logged in, on to the order screen with its address and pay type loaded. */
    fun openCheckout(host: AppHost, main: Activity): NewCreateOrderActivity {
        CartSteps.openCart(host, main)
        // the cart's promotions answer before it lets the order go on
        host.run(1500)
        main.view<View>(R.id.tvCreateOrder).performClick()
        host.run(0) { host.top() is NewCreateOrderActivity }
        val order = host.top() as NewCreateOrderActivity
        host.run(0) { order.getViewModel().addressData.value?.id?.isNotEmpty() == true && order.getViewModel().invoiceType.value?.id?.isNotEmpty() == true }
        // no invoice title chosen before on this phone: the user picks one
        if (order.getViewModel().invoiceBean.value?.id.isNullOrEmpty()) chooseInvoice(host, order)
        host.run(1500)
        return order
    }

    /** The invoice row → the choice screen: the electronic type and the user's invoice title, confirmed. */
    fun chooseInvoice(host: AppHost, checkout: Activity) {
        // the invoice types come with the config, which may still be on its way
        host.run(0) { (checkout as NewCreateOrderActivity).getViewModel().invoiceTypeList.isNotEmpty() }
        checkout.view<View>(R.id.llInvoice).performClick()
        host.run(0) { host.top() is ChoiceInvoiceActivity }
        val choice = host.top()
        host.run(0) { JobSteps.shown(choice.window.decorView).containsAll(listOf("电子增值税普通发票", "上海示例口腔门诊部有限公司")) }
        CartSteps.row(host, choice.window.decorView, "电子增值税普通发票").performClick()
        CartSteps.row(host, choice.window.decorView, "上海示例口腔门诊部有限公司").performClick()
        host.run(0) { true }
        choice.view<View>(R.id.tvConfirm).performClick()
        host.run(0) { checkout === host.top() }
    }

    /** 提交订单; when the screen advises a coupon the user may still use, the user goes on without it (继续下单). */
    fun submit(host: AppHost, checkout: Activity) {
        checkout.view<View>(R.id.tvAdd).performClick()
        fun advice() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "继续下单" in JobSteps.shown(it.window!!.decorView) }
        host.run(0) { advice() != null || host.top() !== checkout || WeChatAtTheSdk.sent.isNotEmpty() }
        advice()?.let { JobSteps.tapText(it.window!!.decorView, "继续下单") }
    }

    /** Picks a pay type in the order screen's pay-type dialog. */
    fun choosePayType(host: AppHost, checkout: Activity, name: String) {
        checkout.view<View>(R.id.llPayType).performClick()
        host.run(0) { showing<ChoicePayTypeDialog>() != null }
        pick(host, showing<ChoicePayTypeDialog>()!!, name)
    }

    /** The showing dialog of a kind (the home's coupon reminder may open over it). */
    inline fun <reified T : Dialog> showing(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    /** Taps a pay type in a pay-type dialog and confirms it. */
    fun pick(host: AppHost, dialog: Dialog, name: String) {
        CartSteps.row(host, dialog.window!!.decorView, name).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { !dialog.isShowing }
    }

    /** WeChat hands its answer to the request back to the app's callback screen; runs until `then` shows. */
    fun answer(host: AppHost, from: Activity, req: PayReq, code: Int, then: Class<out Activity>) {
        val resp = PayResp().apply {
            errCode = code
            prepayId = req.prepayId
            extData = req.extData
        }
        from.startActivity(Intent(from, WXPayEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) }))
        host.run(0) { then.isInstance(host.top()) }
    }

    /** The amount a text of the order screen shows ("¥636.00", "-¥110.00"), without its sign. */
    fun money(checkout: Activity, id: Int): Double = checkout.view<TextView>(id).text.toString().replace(Regex("[^0-9.]"), "").toDouble()

    /** The user's newest order, as the stand-in now holds it. */
    fun newestOrder(server: ShopServer): JsonObject =
        CartSteps.ask(server, "lichidental-web/order/list").asJsonObject.getAsJsonArray("orders")[0].asJsonObject

    fun orderCount(server: ShopServer): Int =
        CartSteps.ask(server, "lichidental-web/order/list").asJsonObject.getAsJsonObject("page").get("recordCount").asInt
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatAtTheSdk::class])
class CheckoutJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() {
        AppHost.closeAll()
        // the lottery page after payment, as seeded (a test may have switched it off)
        server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "\"/pages/lottery/order?orderId=\"")
    }

    @Before
    fun clearSdksAndFillTheCart() {
        WeChatAtTheSdk.sent.clear()
        PayTask.orders.clear()
        // an order takes its lines out of the cart: each test starts from the seeded goods
        if (CartSteps.cartQuantity(server, "SKU00101") == null) {
            CartSteps.ask(server, "lichidental-web/shop-cart/add",
                """{"shopCartProducts":[{"productSku":"SKU00101","quantity":2},{"productSku":"SKU00502","quantity":1}]}""")
        }
    }

    // jobs 59 and 61: the order submitted from the cart with WeChat Pay, handed to the WeChat SDK
    @Test
    fun anOrderFromTheCartIsSubmittedAndHandedToWeChatPay() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        // the points the order earns, as the server's points activity words them
        host.run(0) { checkout.view<TextView>(R.id.tvTips).text.matches(Regex("本单预计可得[1-9][0-9]*积分")) }
        assertTrue(checkout.view<TextView>(R.id.tvTips).text.toString(), checkout.view<View>(R.id.tvTips).isShown)
        CheckoutSteps.choosePayType(host, checkout, "微信支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val order = CheckoutSteps.newestOrder(server)
        val req = WeChatAtTheSdk.sent.single() as PayReq
        assertEquals("wx" + order.get("orderId").asString, req.prepayId)
        assertEquals("pay_order", req.extData)
        assertEquals("Sign=WXPay", req.packageValue)
        assertEquals(null, CartSteps.cartQuantity(server, "SKU00101"))

        // job 66: WeChat answers that the user cancelled; the callback screen tells the order screen,
        // which opens the order's details; the order is still unpaid
        CheckoutSteps.answer(host, checkout, req, BaseResp.ErrCode.ERR_USER_CANCEL, OrderDetailsActivity::class.java)
        val details = host.top()
        assertTrue("top: $details", details is OrderDetailsActivity)
        assertTrue(checkout.isFinishing)
        assertEquals(order.get("orderId").asString, details.intent.getStringExtra("orderId"))
        assertEquals(order.get("state").asString, CheckoutSteps.newestOrder(server).get("state").asString)

        // jobs 64 and 65: paid again from the details; once WeChat's server has reported it and WeChat
        // answers paid, the order's lottery page opens; back on the details the order awaits shipping
        host.run(0) { details.view<View>(R.id.tvPayOrder).isShown }
        details.view<View>(R.id.tvPayOrder).performClick()
        host.run(0) { CheckoutSteps.showing<ChoicePayTypeForWebDialog>() != null }
        CheckoutSteps.pick(host, CheckoutSteps.showing<ChoicePayTypeForWebDialog>()!!, "微信支付")
        host.run(0) { WeChatAtTheSdk.sent.size == 2 }
        val again = WeChatAtTheSdk.sent[1] as PayReq
        assertEquals(req.prepayId, again.prepayId)
        assertTrue(server.providerPaid(again.prepayId, 3))
        CheckoutSteps.answer(host, details, again, BaseResp.ErrCode.ERR_OK, WebActivity::class.java)
        assertTrue("top: ${host.top()}", host.top() is WebActivity)
        assertTrue(host.top().intent.getStringExtra("url")!!.endsWith("/pages/lottery/order?orderId=" + order.get("orderId").asString))
        host.top().finish()
        host.run(0) { host.top() === details && "待发货" in JobSteps.shown(details.window.decorView) }
        assertTrue(JobSteps.shown(details.window.decorView).toString(), "待发货" in JobSteps.shown(details.window.decorView))
        assertFalse(details.view<View>(R.id.tvPayOrder).isShown)
    }

    // job 65: paid by WeChat at checkout with no lottery page configured: the pay-success page shows
    // the order's amount and offers the shop's official account; 不再提醒 is kept by the server
    @Test
    fun thePaySuccessPageShowsTheOrderAndTheOfficialAccountOnce() {
        server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "null")
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        CheckoutSteps.choosePayType(host, checkout, "微信支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        CheckoutSteps.answer(host, checkout, WeChatAtTheSdk.sent.single() as PayReq, BaseResp.ErrCode.ERR_OK, PaySuccessActivity::class.java)
        val success = host.top()
        val order = CheckoutSteps.newestOrder(server)
        host.run(0) { CheckoutSteps.showing<PublicAccountDialog>() != null && success.view<TextView>(R.id.tvPrice).text.isNotEmpty() }
        assertEquals("￥ " + order.get("amount").asString, success.view<TextView>(R.id.tvPrice).text.toString())
        JobSteps.tap(CheckoutSteps.showing<PublicAccountDialog>()!!.findViewById(R.id.tvCancel))
        // what the server now answers the user's next visit
        fun offered() = (URL(server.url() + "lichidental-web/wx/user/officialAccount").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("USERID", server.store().userByMobile(JobSteps.MOBILE).userId) }
            .inputStream.use { JsonParser.parseReader(it.reader()) }.asJsonObject.getAsJsonObject("body").get("show").asBoolean
        host.run(0) { !offered() }
        assertFalse(offered())
    }

    // job 62: Alipay chosen; the SDK gets the server's order string; leaving the cashier unpaid opens the order.
    // The cart holds a line on sale: the goods' total less the discounts (the sale's and the
    // coupon's) is the total shown, and the order charges that total
    @Test
    fun alipayIsStartedWithTheServersOrderStringAndAnUnpaidReturnOpensTheOrder() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        val total = CheckoutSteps.money(checkout, R.id.tvPrice)
        assertEquals(CheckoutSteps.money(checkout, R.id.tvAllPrice) - CheckoutSteps.money(checkout, R.id.tvSalePrice), total, 0.001)
        CheckoutSteps.choosePayType(host, checkout, "支付宝支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { host.top() is OrderDetailsActivity }
        val order = CheckoutSteps.newestOrder(server)
        assertEquals(total, order.get("amount").asDouble, 0.001)
        assertTrue(PayTask.orders.single()!!.contains("\"out_trade_no\":\"" + order.get("orderId").asString + "\""))
        assertTrue("top: ${host.top()}", host.top() is OrderDetailsActivity)
        assertTrue(WeChatAtTheSdk.sent.isEmpty())
    }

    // jobs 60 and 63: a remark and a coupon at checkout, paid by company transfer: the order is
    // submitted unpaid with both and the order-submitted page opens with the shop's bank account
    @Test
    fun aRemarkAndACouponGoWithABankTransferOrder() {
        // a server of its own: the orders of the other tests spend the coupons the user holds
        val server = ShopServer.start()
        try {
            server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "null")
            CartSteps.ask(server, "lichidental-web/couponActivity/receive?id=C2")
            val host = AppHost(server)
            val main = host.startToMain()
            val checkout = CheckoutSteps.openCheckout(host, main)
            val ordersBefore = CheckoutSteps.orderCount(server)

            checkout.view<View>(R.id.llMessage).performClick()
            host.run(0) { CheckoutSteps.showing<CreateMessageDialog>() != null }
            val message = CheckoutSteps.showing<CreateMessageDialog>()!!
            message.findViewById<EditText>(R.id.etMessage).setText("周六上午送货")
            message.findViewById<View>(R.id.tvConfirm).performClick()
            host.run(0) { !message.isShowing }

            checkout.view<View>(R.id.llChoiceCoupon).performClick()
            host.run(0) { CheckoutSteps.showing<ChoiceCouponForOrderDialog>()?.let { "全场满199减20" in JobSteps.shown(it.window!!.decorView) } == true }
            val coupons = CheckoutSteps.showing<ChoiceCouponForOrderDialog>()!!
            // a brand coupon's type explains its own range: the brands it is good for
            CartSteps.row(host, coupons.window!!.decorView, "3M品牌满500减50", R.id.llUseType).findViewById<View>(R.id.llUseType).performClick()
            host.run(0) { CheckoutSteps.showing<OneBtnDialog>() != null }
            val range = CheckoutSteps.showing<OneBtnDialog>()!!
            assertEquals("该券以下品牌可用", range.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals("3M", range.findViewById<TextView>(R.id.tvMessage).text.toString())
            range.findViewById<View>(R.id.tvBtn).performClick()
            // the coupon's discount, not its threshold
            assertEquals("20", CartSteps.row(host, coupons.window!!.decorView, "全场满199减20", R.id.tvReductionAmount).findViewById<TextView>(R.id.tvReductionAmount).text.toString())
            CartSteps.row(host, coupons.window!!.decorView, "全场满199减20", R.id.ivChoice).findViewById<View>(R.id.ivChoice).performClick()
            coupons.findViewById<View>(R.id.tvConfirm).performClick()
            host.run(0) { !coupons.isShowing }
            host.run(1000)

            CheckoutSteps.choosePayType(host, checkout, "公司转账")
            CheckoutSteps.submit(host, checkout)
            host.run(0) { checkout.isFinishing }
            assertEquals(ordersBefore + 1, CheckoutSteps.orderCount(server))
            val order = CheckoutSteps.newestOrder(server)
            assertEquals("0", order.get("payType").asString)
            assertEquals("周六上午送货", order.get("remark").asString)
            assertEquals("C1", order.getAsJsonArray("couponIds")[0].asString)
            assertTrue("top: ${host.top()} ${host.top().intent}", host.top().intent.toUri(0).contains(order.get("orderId").asString))
            assertEquals("121900000099999", host.top().view<TextView>(R.id.tvAccount).text.toString())
        } finally {
            AppHost.closeAll()
            server.stop()
        }
    }

    // jobs 59 and 63: buy now from the goods' details, to be paid by someone else: the order is
    // submitted and the pay-for-me page opens for it
    @Test
    fun boughtNowFromTheGoodsAndLeftForSomeoneElseToPay() {
        val host = AppHost(server)
        val main = host.startToMain()
        val goods = PaymentSteps.openGoods(host, main, "sku00502")
        host.run(0) { goods.view<View>(R.id.tvBuyNow).isShown }
        goods.view<View>(R.id.tvBuyNow).performClick()
        host.run(0) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
        val sku = CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!
        CartSteps.row(host, sku.window!!.decorView, "", R.id.tvNumAdd).findViewById<View>(R.id.tvNumAdd).performClick()
        sku.findViewById<View>(R.id.tvBuyNow).performClick()
        host.run(0) { host.top() is NewCreateOrderActivity }
        val checkout = host.top() as NewCreateOrderActivity
        host.run(0) { checkout.getViewModel().addressData.value?.id?.isNotEmpty() == true }
        if (checkout.getViewModel().invoiceBean.value?.id.isNullOrEmpty()) CheckoutSteps.chooseInvoice(host, checkout)
        val ordersBefore = CheckoutSteps.orderCount(server)
        host.run(0) { checkout.view<View>(R.id.llSalePrice).isShown }

        CheckoutSteps.choosePayType(host, checkout, "他人代付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { host.top() is WebActivity }
        assertEquals(ordersBefore + 1, CheckoutSteps.orderCount(server))
        val order = CheckoutSteps.newestOrder(server)
        // the goods' first specification, added in the specification dialog
        assertTrue(order.getAsJsonArray("items").any { it.asJsonObject.get("productSku").asString == "SKU00501" })
        // the goods coupon the screen took off is taken off the order
        assertEquals(CheckoutSteps.money(checkout, R.id.tvPrice), order.get("amount").asDouble, 0.001)
        assertEquals(2, CartSteps.cartQuantity(server, "SKU00101"))
        assertTrue(host.top().intent.getStringExtra("url")!!.endsWith("/order/other-pay?orderId=" + order.get("orderId").asString))
    }

    // job 63: coins short of the total lead to recharge and nothing is submitted
    @Test
    fun tooFewCoinsLeadToRechargeAndNothingIsSubmitted() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        val ordersBefore = CheckoutSteps.orderCount(server)
        CheckoutSteps.choosePayType(host, checkout, "励齿币支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { host.top() is RechargeActivity }
        assertTrue("top: ${host.top()}", host.top() is RechargeActivity)
        assertEquals(ordersBefore, CheckoutSteps.orderCount(server))

        // job 66: a package recharged by WeChat; its answer opens the recharge's success page
        val recharge = host.top()
        host.run(0) { recharge.view<RecyclerView>(R.id.recyclerView).childCount > 0 }
        recharge.view<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        recharge.view<View>(R.id.llCheck).performClick()
        recharge.view<View>(R.id.tvPay).performClick()
        host.run(0) { host.top() is RechargePayActivity }
        val pay = host.top()
        pay.view<View>(R.id.llWx).performClick()
        pay.view<View>(R.id.tvPay).performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as PayReq
        assertEquals("pay_order_recharge", req.extData)
        CheckoutSteps.answer(host, pay, req, BaseResp.ErrCode.ERR_OK, RechargePaySuccessActivity::class.java)
        assertEquals("wx" + host.top().intent.getStringExtra("orderId"), req.prepayId)
    }
}
