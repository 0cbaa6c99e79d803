package com.ixlevio.lcyy_android.jobs

import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.alipay.sdk.app.PayTask
import com.ixlevio.common.view.itemview.BaseWebView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.maintenance.MaintenancePaySuccessActivity
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.NewPaySuccessActivity
import com.ixlevio.lcyy_android.ui.order.OnlinePayActivity
import com.ixlevio.lcyy_android.ui.order.PaySuccessActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.web.MyJavascriptInterface
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.standin.ShopServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Steps of the payment jobs: buying one goods now, the Home ribbon's repair page, the server's view. */
object PaymentSteps {

    /**
     * A Hangzhou clinic new to the shop (seed "paymentClinics"): coins, an address and an invoice
     * title; not certified, but let order before it is.
     */
    const val NEW_CLINIC = "13900000003"

    /** The unpaid repair work orders of the seeded user (seed "maintainWorkOrders", "paymentWorkOrders"). */
    const val WORK_ORDER = "WX20261212002"
    const val CASHIER_WORK_ORDER = "WX20261215003"

    /** The user comes back to the app from another app's page (WeChat, the cashier). */
    fun comeBack(activity: Activity) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity)
        }
    }

    /** Logged in, from the Type tab's search: the goods page of the SKU. */
    fun openGoods(host: AppHost, main: Activity, sku: String, mobile: String = JobSteps.MOBILE): Activity {
        JobSteps.logIn(host, main, mobile)
        JobSteps.openTab(host, main, R.id.llType)
        JobSteps.fragment(main, "MainTypeFragment").requireView().findViewById<View>(R.id.llSearchGoods).performClick()
        host.run(0) { host.top().javaClass.simpleName == "SearchGoodsActivity" }
        val search = host.top()
        search.view<EditText>(R.id.etSearch).setText(sku)
        host.run(0) { search.view<View>(R.id.llSearchToGoodsDetails).isShown }
        search.view<View>(R.id.llSearchToGoodsDetails).performClick()
        // the bottom bar's buttons show before the details load and do nothing until then: wait for the goods' name
        host.run(0) { (host.top() as? GoodsDetailsActivity)?.view<TextView>(R.id.tvGoodsName)?.text?.isNotEmpty() == true }
        return host.top()
    }

    /** The goods of the SKU (openGoods), bought now (one piece, as the specification dialog starts), on the order screen. */
    fun buyNow(host: AppHost, main: Activity, sku: String, mobile: String = JobSteps.MOBILE): NewCreateOrderActivity {
        val goods = openGoods(host, main, sku, mobile)
        host.run(0) { goods.view<View>(R.id.tvBuyNow).isShown }
        goods.view<View>(R.id.tvBuyNow).performClick()
        host.run(0) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
        val dialog = CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!
        dialog.findViewById<View>(R.id.tvBuyNow).performClick()
        host.run(0) { host.top() is NewCreateOrderActivity }
        val checkout = host.top() as NewCreateOrderActivity
        host.run(0) { checkout.getViewModel().addressData.value?.id?.isNotEmpty() == true }
        if (checkout.getViewModel().invoiceBean.value?.id.isNullOrEmpty()) chooseInvoice(host, checkout, TITLES.getValue(mobile))
        host.run(1500)
        return checkout
    }

    private val TITLES = mapOf(JobSteps.MOBILE to "上海示例口腔门诊部有限公司", NEW_CLINIC to "杭州新开口腔门诊部有限公司", MineLevelSteps.CLINIC to MineLevelSteps.TITLE)

    /** The invoice row → the choice screen: the electronic type and the clinic's invoice title, confirmed. */
    fun chooseInvoice(host: AppHost, checkout: Activity, title: String) {
        // the invoice types come with the config, which may still be on its way
        host.run(0) { (checkout as NewCreateOrderActivity).getViewModel().invoiceTypeList.isNotEmpty() }
        checkout.view<View>(R.id.llInvoice).performClick()
        host.run(0) { host.top() is ChoiceInvoiceActivity }
        val choice = host.top()
        host.run(0) { JobSteps.shown(choice.window.decorView).containsAll(listOf("电子增值税普通发票", title)) }
        CartSteps.row(host, choice.window.decorView, "电子增值税普通发票").performClick()
        CartSteps.row(host, choice.window.decorView, title).performClick()
        host.run(0) { true }
        choice.view<View>(R.id.tvConfirm).performClick()
        host.run(0) { checkout === host.top() }
    }

    /** The user's coin balance, as the server answers the order screen. */
    fun coins(server: ShopServer, mobile: String): Double =
        CartSteps.ask(server, "lichidental-web/user-account", mobile = mobile).asJsonObject.get("currency").asDouble

    fun newestOrder(server: ShopServer, mobile: String) =
        CartSteps.ask(server, "lichidental-web/order/list", mobile = mobile).asJsonObject.getAsJsonArray("orders")[0].asJsonObject

    /** The repair work order as the server answers the app. */
    fun workOrder(server: ShopServer, no: String) =
        CartSteps.ask(server, "lichidental-web/maintain/workorder?workOrderNo=$no").asJsonObject.getAsJsonObject("workOrder")

    /** With the order pages on the web: the cart's checkout submitted to WeChat, WeChat cancelled: the order's web page and the order. */
    fun orderPageAfterWeChatCancelled(host: AppHost, main: Activity, server: ShopServer): Pair<Activity, String> {
        val checkout = CheckoutSteps.openCheckout(host, main)
        CheckoutSteps.choosePayType(host, checkout, "微信支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val orderId = CheckoutSteps.newestOrder(server).get("orderId").asString
        CheckoutSteps.answer(host, checkout, WeChatAtTheSdk.sent.single() as PayReq, BaseResp.ErrCode.ERR_USER_CANCEL, WebActivity::class.java)
        val page = host.top()
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("/$orderId"))
        return page to orderId
    }

    /** Logged in, Home's 设备维修 ribbon: the repair platform's page. */
    fun openRepairPage(host: AppHost, main: Activity): WebActivity {
        JobSteps.logIn(host, main)
        val home = { JobSteps.fragment(main, "MainHomeFragment").requireView() }
        host.run(0) { JobSteps.find(home(), "设备维修") != null }
        JobSteps.tapText(home(), "设备维修")
        host.run(0) { host.top() is WebActivity }
        return host.top() as WebActivity
    }

    /** The page's JS bridge, as the page's script calls it. */
    fun bridge(web: Activity): MyJavascriptInterface =
        shadowOf(web.view<BaseWebView>(R.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface

    /**
     * Runs the app until it asks the system for a view of a link (another app's page); that intent.
     * When the order screen advises a coupon the user goes on without it (继续下单).
     */
    fun linkOpened(): Intent? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_VIEW }?.let { return it }
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "继续下单" in JobSteps.shown(it.window!!.decorView) }
                ?.let { JobSteps.tapText(it.window!!.decorView, "继续下单") }
            Thread.sleep(20)
        }
        return null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatAtTheSdk::class])
class PaymentJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    @Before
    fun clearSdks() {
        WeChatAtTheSdk.sent.clear()
        PayTask.orders.clear()
    }

    // jobs 63 and 65: a clinic not yet certified buys with coins: the order is paid from its balance,
    // the pay-success page shows it after the group-buy confirm, and asks the clinic to certify
    @Test
    fun anOrderPaidWithCoinsIsPaidAndTheSuccessPageAsksToCertify() {
        server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "null")
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val before = PaymentSteps.coins(server, PaymentSteps.NEW_CLINIC)
            val checkout = PaymentSteps.buyNow(host, main, "sku01001", PaymentSteps.NEW_CLINIC)
            val confirms = server.calls("lichidental-web/group-order/confirm")
            CheckoutSteps.choosePayType(host, checkout, "励齿币支付")
            CheckoutSteps.submit(host, checkout)
            host.run(0) { host.top() is PaySuccessActivity }
            val success = host.top()
            assertTrue("top: $success; toast: ${CartSteps.toast()}", success is PaySuccessActivity)

            val order = PaymentSteps.newestOrder(server, PaymentSteps.NEW_CLINIC)
            assertEquals("1", order.get("payStatus").asString)
            assertEquals("5", order.get("payType").asString)
            assertEquals(before - order.get("amount").asDouble, PaymentSteps.coins(server, PaymentSteps.NEW_CLINIC), 0.001)

            host.run(0) { success.view<TextView>(R.id.tvPrice).text.isNotEmpty() && success.view<View>(R.id.llNoAuthTip).isShown }
            assertEquals(confirms + 1, server.calls("lichidental-web/group-order/confirm"))
            assertEquals("￥ " + order.get("amount").asString, success.view<TextView>(R.id.tvPrice).text.toString())
            assertEquals("励齿币支付", success.view<TextView>(R.id.tvPayType).text.toString())
            assertEquals("您的诊所尚未完成资质认证，认证通过后订单才能发货", success.view<TextView>(R.id.tvNoAuthTip).text.toString())
            CheckoutSteps.showing<com.ixlevio.lcyy_android.view.dialog.PublicAccountDialog>()?.dismiss()
            success.view<View>(R.id.tvAuth).performClick()
            host.run(0) { host.top() is AuthActivity }
            assertTrue("top: ${host.top()}", host.top() is AuthActivity)
        } finally {
            server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "\"/pages/lottery/order?orderId=\"")
        }
    }

    // jobs 64, 66: with the order pages on the web, a cancelled WeChat payment opens the order's web
    // page; its script pays again, and WeChat's success reaches the page, which opens the lottery page
    @Test
    fun anOrderPaidAgainFromItsWebPageOpensTheLotteryPage() {
        val web = server.store().setSetting("homeConfig", "ORIGINAL_USE_H5", "true")
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val (page, orderId) = PaymentSteps.orderPageAfterWeChatCancelled(host, main, server)
            PaymentSteps.bridge(page).toPayment(orderId)
            host.run(0) { CheckoutSteps.showing<ChoicePayTypeForWebDialog>() != null }
            CheckoutSteps.pick(host, CheckoutSteps.showing<ChoicePayTypeForWebDialog>()!!, "微信支付")
            host.run(0) { WeChatAtTheSdk.sent.size == 2 }
            val again = WeChatAtTheSdk.sent[1] as PayReq
            assertEquals("pay_order_web", again.extData)
            CheckoutSteps.answer(host, page, again, BaseResp.ErrCode.ERR_OK, WebActivity::class.java)
            host.run(0) { host.top() !== page }
            assertTrue(page.isFinishing)
            assertTrue(host.top().intent.getStringExtra("url")!!.endsWith("/pages/lottery/order?orderId=$orderId"))
        } finally {
            server.store().setSetting("homeConfig", "ORIGINAL_USE_H5", web)
        }
    }

    // jobs 62 and 65: Alipay answers paid: the order screen closes and the order's lottery page opens
    @Test
    fun anOrderAlipayAnswersPaidOpensItsLotteryPage() {
        PayTask.answer = "resultStatus={9000};memo={};result={\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}"
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val checkout = PaymentSteps.buyNow(host, main, "sku01001")
            CheckoutSteps.choosePayType(host, checkout, "支付宝支付")
            CheckoutSteps.submit(host, checkout)
            host.run(0) { host.top() is WebActivity }
            val orderId = PaymentSteps.newestOrder(server, JobSteps.MOBILE).get("orderId").asString
            assertTrue(PayTask.orders.single()!!.contains("\"out_trade_no\":\"$orderId\""))
            assertTrue("top: ${host.top()}", checkout.isFinishing)
            assertTrue(host.top().intent.getStringExtra("url")!!.endsWith("/pages/lottery/order?orderId=$orderId"))
            assertTrue(WeChatAtTheSdk.sent.isEmpty())
        } finally {
            PayTask.answer = PayTask.UNPAID
        }
    }

    // jobs 64 and 104: the repair page's script pays a work order: WeChat gets the server's pre-pay for
    // it; once WeChat's server has told the shop and WeChat answers paid, the repair success page shows it
    @Test
    fun aRepairWorkOrderIsPaidByWeChatFromItsPage() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        assertTrue(web.intent.getStringExtra("url")!!.endsWith("/maintain/fill-rapair"))
        PaymentSteps.bridge(web).toPayment(PaymentSteps.WORK_ORDER, "EMO")
        host.run(0) { host.top() is OnlinePayActivity }
        val pay = host.top()
        host.run(0) { pay.view<TextView>(R.id.tvPrice).text.isNotEmpty() }
        assertEquals("260.00", pay.view<TextView>(R.id.tvPrice).text.toString())
        assertEquals("共2件，合计：", pay.view<TextView>(R.id.tvTotalGoods).text.toString())

        pay.view<View>(R.id.llWx).performClick()
        pay.view<View>(R.id.tvPay).performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as PayReq
        assertEquals("wx" + PaymentSteps.WORK_ORDER, req.prepayId)
        assertEquals("pay_order", req.extData)
        assertEquals(false, PaymentSteps.workOrder(server, PaymentSteps.WORK_ORDER).get("payment").asBoolean)

        assertTrue(server.providerPaid(req.prepayId, 3))
        CheckoutSteps.answer(host, pay, req, BaseResp.ErrCode.ERR_OK, MaintenancePaySuccessActivity::class.java)
        val success = host.top()
        assertTrue("top: $success", success is MaintenancePaySuccessActivity)
        host.run(0) { success.view<TextView>(R.id.tvPayMoney).text.isNotEmpty() }
        assertEquals("-¥260.00", success.view<TextView>(R.id.tvPayMoney).text.toString())
        assertEquals("支付方式：微信支付", success.view<TextView>(R.id.tvPayType).text.toString())
        assertEquals(PaymentSteps.WORK_ORDER, success.intent.getStringExtra("orderId"))
    }

    // job 61: with WeChat installed and its mini-program pay switched on, checkout hands the order to
    // WeChat's mini-program by the server's scheme instead of the SDK
    @Test
    fun withTheMiniProgramSwitchedOnCheckoutOpensWeChatsPayPage() {
        server.store().setSetting("homeConfig", "PAY_TYPE_ENABLE", "\"{\\\"ANDROID\\\":{\\\"WX_PAY\\\":1,\\\"ALI_PAY\\\":0}}\"")
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val checkout = PaymentSteps.buyNow(host, main, "sku01001")
            CheckoutSteps.choosePayType(host, checkout, "微信支付")
            checkout.view<View>(R.id.tvAdd).performClick()
            val link = PaymentSteps.linkOpened()
            assertTrue("toast: ${CartSteps.toast()}", link != null)
            val order = PaymentSteps.newestOrder(server, JobSteps.MOBILE)
            assertEquals("weixin://dl/business/?path=package2/appPay/appPay&query=orderId%3D" + order.get("orderId").asString + "%26from%3Dandroid",
                link?.dataString?.substringBefore("%26version"))
            assertTrue(WeChatAtTheSdk.sent.isEmpty())

            // back from WeChat unpaid: the order screen asks the server and opens the unpaid order
            PaymentSteps.comeBack(checkout)
            host.run(0) { host.top() is OrderDetailsActivity }
            assertTrue("top: ${host.top()}", host.top() is OrderDetailsActivity)
            assertEquals(order.get("orderId").asString, host.top().intent.getStringExtra("orderId"))
            assertTrue(checkout.isFinishing)
        } finally {
            server.store().setSetting("homeConfig", "PAY_TYPE_ENABLE", "\"WX,ZFB,EMO,JG\"")
            shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).removePackage("com.tencent.mm")
        }
    }

    // jobs 62, 64 and 104: with Alipay installed and its cashier switched on, a repair work order is paid
    // at the ShouQianBa cashier; coming back the pay screen asks the server: unpaid stays, paid opens
    // the repair success page
    @Test
    fun aRepairWorkOrderIsPaidAtTheCashierAndCheckedOnReturn() {
        server.store().setSetting("homeConfig", "PAY_TYPE_ENABLE", "\"{\\\"ANDROID\\\":{\\\"WX_PAY\\\":0,\\\"ALI_PAY\\\":1}}\"")
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val web = PaymentSteps.openRepairPage(host, main)
            PaymentSteps.bridge(web).toPayment(PaymentSteps.CASHIER_WORK_ORDER, "EMO")
            host.run(0) { host.top() is OnlinePayActivity }
            val pay = host.top()
            host.run(0) { pay.view<TextView>(R.id.tvPrice).text.isNotEmpty() }
            // Alipay is the pay screen's first choice
            pay.view<View>(R.id.tvPay).performClick()
            val tapped = System.currentTimeMillis()
            val cashier = PaymentSteps.linkOpened()
            assertEquals(server.url() + "cashier?orderId=" + PaymentSteps.CASHIER_WORK_ORDER + "&amount=150.00&orderType=EMO", cashier?.dataString)
            assertTrue(PayTask.orders.isEmpty())

            PaymentSteps.comeBack(pay)
            host.run(0) { "取消支付" in CartSteps.toast() }
            assertTrue("toast: ${CartSteps.toast()}", "取消支付" in CartSteps.toast())
            assertTrue(host.top() === pay)

            // the pay button takes no second tap within three seconds (of the phone's clock)
            Thread.sleep((tapped + 3100 - System.currentTimeMillis()).coerceAtLeast(0))
            pay.view<View>(R.id.tvPay).performClick()
            assertTrue(PaymentSteps.linkOpened() != null)
            assertTrue(server.providerPaid(PaymentSteps.CASHIER_WORK_ORDER, 2))
            PaymentSteps.comeBack(pay)
            host.run(0) { host.top() is MaintenancePaySuccessActivity }
            val success = host.top()
            assertTrue("top: $success", success is MaintenancePaySuccessActivity)
            host.run(0) { success.view<TextView>(R.id.tvPayType).text.isNotEmpty() }
            assertEquals("-¥150.00", success.view<TextView>(R.id.tvPayMoney).text.toString())
            assertEquals("支付方式：支付宝支付", success.view<TextView>(R.id.tvPayType).text.toString())
            assertEquals(true, PaymentSteps.workOrder(server, PaymentSteps.CASHIER_WORK_ORDER).get("payment").asBoolean)
        } finally {
            server.store().setSetting("homeConfig", "PAY_TYPE_ENABLE", "\"WX,ZFB,EMO,JG\"")
            shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).removePackage("com.eg.android.AlipayGphone")
        }
    }

    // jobs 59 and 65: an enquiry-priced goods is ordered without a payment: the order-submitted page
    // shows the order after the group-buy confirm, tells the user the shop will call, and asks a
    // certified clinic nothing
    @Test
    fun anEnquiryOrderIsSubmittedUnpaidAndItsPageSaysTheShopWillCall() {
        server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "null")
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val checkout = PaymentSteps.buyNow(host, main, "sku00601")
            val confirms = server.calls("lichidental-web/group-order/confirm")
            CheckoutSteps.choosePayType(host, checkout, "微信支付")
            CheckoutSteps.submit(host, checkout)
            host.run(0) { host.top() is NewPaySuccessActivity }
            val submitted = host.top()
            assertTrue("top: $submitted; toast: ${CartSteps.toast()}", submitted is NewPaySuccessActivity)
            assertTrue(WeChatAtTheSdk.sent.isEmpty())
            val order = PaymentSteps.newestOrder(server, JobSteps.MOBILE)
            assertEquals(order.get("orderId").asString, submitted.intent.getStringExtra("orderId"))
            assertTrue(order.getAsJsonArray("items").any { it.asJsonObject.get("productSku").asString == "SKU00601" })
            assertEquals("0", order.get("payStatus")?.asString ?: "0")

            host.run(0) { submitted.view<TextView>(R.id.tvPayType).text.isNotEmpty() }
            assertEquals(confirms + 1, server.calls("lichidental-web/group-order/confirm"))
            // WeChat is one of the online pay types: the order is kept as paid online ("1")
            assertEquals("1", order.get("payType").asString)
            assertEquals("在线支付", submitted.view<TextView>(R.id.tvPayType).text.toString())
            assertEquals("请稍等，客服将与您电话沟通并确认订单", submitted.view<TextView>(R.id.tvYushou).text.toString())
            assertTrue(submitted.view<View>(R.id.tvYushou).isShown)
            assertTrue(!submitted.view<View>(R.id.llNoAuthTip).isShown)
        } finally {
            server.store().setSetting("homeConfig", "ORDER_SUCCESS_LOTTERY_URL", "\"/pages/lottery/order?orderId=\"")
        }
    }
}
