package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.CartSteps.view
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForOrderDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeDialog
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import com.ixlevio.lcyy_android.wxapi.WXPayEntryActivity
import com.ixlevio.standin.ShopServer
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** The WeChat SDK up to its call: the API the factory hands out keeps the requests; WeChat's answer comes back as its intent. */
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
            handler.onResp(PayResp(intent.extras ?: return false))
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

/** The Alipay SDK up to its call: the order strings it is started with are kept; the user leaves the cashier unpaid. */
@Implements(className = "com.alipay.sdk.app.PayTask", isInAndroidSdk = false)
class AlipayAtTheSdk {
    companion object {
        val orders = ArrayList<String>()
    }

    @Implementation
    fun pay(orderInfo: String, showLoading: Boolean): String {
        orders.add(orderInfo)
        return "resultStatus={6001};memo={操作已经取消。};result={}"
    }
}

object CheckoutSteps {

    /** From the Cart tab, logged in, on to the order screen with its address and pay type loaded. */
    fun openCheckout(host: AppHost, main: Activity): NewCreateOrderActivity {
        CartSteps.openCart(host, main)
        main.view<View>(R.id.tvCreateOrder).performClick()
        host.run(0) { host.top() is NewCreateOrderActivity }
        val order = host.top() as NewCreateOrderActivity
        host.run(0) { order.getViewModel().addressData.value?.id?.isNotEmpty() == true && order.getViewModel().invoiceBean.value != null }
        return order
    }

    /** Picks a pay type in the order screen's pay-type dialog. */
    fun choosePayType(host: AppHost, checkout: Activity, name: String) {
        checkout.view<View>(R.id.llPayType).performClick()
        host.run(0) { host.dialog() is ChoicePayTypeDialog }
        val dialog = host.dialog()!!
        CartSteps.row(host, dialog.window!!.decorView, name).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { !dialog.isShowing }
    }

    /** The user's newest order, as the stand-in now holds it. */
    fun newestOrder(server: ShopServer): JsonObject =
        CartSteps.ask(server, "lichidental-web/order/list").asJsonObject.getAsJsonArray("orders")[0].asJsonObject

    fun orderCount(server: ShopServer): Int =
        CartSteps.ask(server, "lichidental-web/order/list").asJsonObject.getAsJsonObject("page").get("recordCount").asInt
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatAtTheSdk::class, AlipayAtTheSdk::class])
class CheckoutJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    @Before
    fun clearSdksAndFillTheCart() {
        WeChatAtTheSdk.sent.clear()
        AlipayAtTheSdk.orders.clear()
        // an order takes its lines out of the cart: each test starts from the seeded goods
        if (CartSteps.cartQuantity(server, "SKU00101") == null) {
            CartSteps.ask(server, "lichidental-web/shop-cart/add",
                """{"shopCartProducts":[{"productSku":"SKU00101","quantity":2},{"productSku":"SKU00502","quantity":1}]}""")
        }
    }

    // jobs 59 and 61: the order submitted from the cart with the preselected WeChat Pay, handed to the WeChat SDK
    @Test
    fun anOrderFromTheCartIsSubmittedAndHandedToWeChatPay() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        checkout.view<View>(R.id.tvAdd).performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        check(WeChatAtTheSdk.sent.isNotEmpty()) { "toast: ${ShadowToast.getTextOfLatestToast()}; top: ${host.top()}; dialog: ${host.dialog()?.let { CartSteps.shownTexts(it.window!!.decorView) }}" }
        val order = CheckoutSteps.newestOrder(server)
        val req = WeChatAtTheSdk.sent.single() as PayReq
        assertEquals("wx" + order.get("orderId").asString, req.prepayId)
        assertEquals("pay_order", req.extData)
        assertEquals("Sign=WXPay", req.packageValue)
        assertEquals(null, CartSteps.cartQuantity(server, "SKU00101"))

        // job 66: WeChat answers that the user cancelled; the callback screen tells the order screen,
        // which opens the order's details; the order is still unpaid
        val resp = PayResp().apply {
            errCode = BaseResp.ErrCode.ERR_USER_CANCEL
            prepayId = req.prepayId
            extData = req.extData
        }
        val extras = Bundle().also { resp.toBundle(it) }
        checkout.startActivity(Intent(checkout, WXPayEntryActivity::class.java).putExtras(extras))
        host.run(0) { host.top() is OrderDetailsActivity }
        assertTrue("top: ${host.top()}", host.top() is OrderDetailsActivity)
        assertTrue(checkout.isFinishing)
        assertEquals(order.get("orderId").asString, host.top().intent.getStringExtra("orderId"))
        assertEquals(order.get("state").asString, CheckoutSteps.newestOrder(server).get("state").asString)
    }

    // job 62: Alipay chosen; the SDK gets the server's order string; leaving the cashier unpaid opens the order
    @Test
    fun alipayIsStartedWithTheServersOrderStringAndAnUnpaidReturnOpensTheOrder() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        CheckoutSteps.choosePayType(host, checkout, "支付宝支付")
        checkout.view<View>(R.id.tvAdd).performClick()
        host.run(0) { host.top() is OrderDetailsActivity }
        val order = CheckoutSteps.newestOrder(server)
        assertTrue(AlipayAtTheSdk.orders.single().contains("\"out_trade_no\":\"" + order.get("orderId").asString + "\""))
        assertTrue("top: ${host.top()}", host.top() is OrderDetailsActivity)
        assertTrue(WeChatAtTheSdk.sent.isEmpty())
    }

    // jobs 60 and 63: a remark and a coupon at checkout, paid by company transfer: the order is
    // submitted unpaid with both and the order-submitted page opens
    @Test
    fun aRemarkAndACouponGoWithABankTransferOrder() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        val ordersBefore = CheckoutSteps.orderCount(server)

        checkout.view<View>(R.id.llMessage).performClick()
        host.run(0) { host.dialog() is CreateMessageDialog }
        val message = host.dialog()!!
        message.findViewById<EditText>(R.id.etMessage).setText("周六上午送货")
        message.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { !message.isShowing }

        checkout.view<View>(R.id.llChoiceCoupon).performClick()
        host.run(0) { host.dialog() is ChoiceCouponForOrderDialog && "全场满199减20" in CartSteps.shownTexts(host.dialog()!!.window!!.decorView) }
        val coupons = host.dialog()!!
        CartSteps.row(host, coupons.window!!.decorView, "全场满199减20", R.id.ivChoice).findViewById<View>(R.id.ivChoice).performClick()
        coupons.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { !coupons.isShowing }
        host.run(1000)

        CheckoutSteps.choosePayType(host, checkout, "公司转账")
        checkout.view<View>(R.id.tvAdd).performClick()
        host.run(0) { checkout.isFinishing }
        assertEquals(ordersBefore + 1, CheckoutSteps.orderCount(server))
        val order = CheckoutSteps.newestOrder(server)
        assertEquals("0", order.get("payType").asString)
        assertEquals("周六上午送货", order.get("remark").asString)
        assertEquals("C1", order.getAsJsonArray("couponIds")[0].asString)
        assertTrue("top: ${host.top()} ${host.top().intent}", host.top().intent.toUri(0).contains(order.get("orderId").asString))
    }

    // job 63: coins short of the total lead to recharge and nothing is submitted
    @Test
    fun tooFewCoinsLeadToRechargeAndNothingIsSubmitted() {
        val host = AppHost(server)
        val main = host.startToMain()
        val checkout = CheckoutSteps.openCheckout(host, main)
        val ordersBefore = CheckoutSteps.orderCount(server)
        CheckoutSteps.choosePayType(host, checkout, "励齿币支付")
        checkout.view<View>(R.id.tvAdd).performClick()
        host.run(0) { host.top() is RechargeActivity }
        assertTrue("top: ${host.top()}", host.top() is RechargeActivity)
        assertEquals(ordersBefore, CheckoutSteps.orderCount(server))
    }
}
