package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.PaySuccessActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.VipUpDialog
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Steps of the member-level job: a purchase paid with coins by the clinic close to the next level. */
object MineLevelSteps {

    /** A Shanghai clinic (seed "mineLevel"): 950 experience, 50 short of the silver level, and coins. */
    const val CLINIC = "13900000018"
    const val TITLE = "上海晋级口腔门诊部有限公司"

    /** The account as the server answers the Mine tab. */
    fun account(server: ShopServer) =
        CartSteps.ask(server, "lichidental-web/user-account", mobile = CLINIC).asJsonObject

    /** Logged in as the clinic, one piece of the SKU bought now and paid with coins: the page after payment (the lottery page the config names). */
    fun buyWithCoins(host: AppHost, main: Activity, sku: String): Activity {
        val checkout = PaymentSteps.buyNow(host, main, sku, CLINIC)
        CheckoutSteps.choosePayType(host, checkout, "励齿币支付")
        CheckoutSteps.submit(host, checkout)
        host.run(0) { host.top() is WebActivity || host.top() is PaySuccessActivity }
        return host.top()
    }

    /** Backs out of every screen above the main one. */
    fun backToMain(host: AppHost, main: Activity) {
        while (host.top() !== main) {
            host.top().finish()
            host.run(300) { true }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class MineLevelJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    // job 81 (level and VIP-upgrade pop-up): a paid order lifts the clinic past the silver threshold;
    // the Mine tab shows the new level's pop-up once, and once closed the server holds it shown
    @Test
    fun aPaidOrderRaisesTheLevelAndMineShowsItsPopUpOnce() {
        val host = AppHost(server)
        val main = host.startToMain()
        assertEquals(1, account(server).get("level").asInt)
        val after = MineLevelSteps.buyWithCoins(host, main, "sku01001")
        assertTrue("top: $after; toast: ${CartSteps.toast()}", after is WebActivity)
        val order = PaymentSteps.newestOrder(server, MineLevelSteps.CLINIC)
        assertEquals("1", order.get("payStatus").asString)
        val paid = order.get("amount").asDouble
        val account = account(server)
        assertEquals(950 + paid, account.get("empirical").asDouble, 0.001)
        assertEquals(2, account.get("level").asInt)
        assertEquals(2, account.getAsJsonObject("upgrade").get("level").asInt)

        MineLevelSteps.backToMain(host, main)
        JobSteps.openMine(host, main)
        host.run(0) { CheckoutSteps.showing<VipUpDialog>() != null }
        val dialog = CheckoutSteps.showing<VipUpDialog>()!!
        assertEquals(2, dialog.level)
        assertEquals(R.mipmap.img_me_djpop_hj, shadowOf(dialog.findViewById<ImageView>(R.id.ivVip)!!.drawable).createdFromResId)

        val shown = server.calls("lichidental-web/user-account/pop-up")
        JobSteps.tap(dialog.findViewById(R.id.ivClose)!!)
        host.run(0) { server.calls("lichidental-web/user-account/pop-up") > shown }
        assertTrue(!dialog.isShowing)
        assertNull(account(server).get("upgrade")?.takeUnless { it.isJsonNull })
        assertEquals(2, account(server).get("level").asInt)

        val asked = server.calls("lichidental-web/user-account")
        JobSteps.openTab(host, main, R.id.llHome)
        JobSteps.openMine(host, main)
        host.run(0) { server.calls("lichidental-web/user-account") > asked }
        host.run(1000) { true }
        assertNull(CheckoutSteps.showing<VipUpDialog>())
    }

    private fun account(server: ShopServer) = MineLevelSteps.account(server)
}
