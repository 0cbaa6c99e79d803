package com.ixlevio.lcyy_android.jobs

import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParser
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    /** What the app still has on its way (answers, their toasts) arrives in this test, not a later one. */
    @After
    fun endProcess() {
        AppHost(server).run(3000) { true }
        ToastUtils.cancel()
    }

    /** The seed's coupons of the user: those it holds and the automatically issued ones, which Home claims after the login. */
    private fun seededCoupons(): Int {
        val seed = ShopServer::class.java.getResourceAsStream("/standin/catalogue.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        return seed.getAsJsonArray("userCoupons").count { it.asJsonObject.get("mobile").asString == JobSteps.MOBILE } +
            seed.getAsJsonArray("coupons").count { it.asJsonObject.get("mode").asString == "AUTO" }
    }

    @Test
    fun theMineDashboardShowsTheUserAndTheCouponsHeld() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        val coupons = seededCoupons()
        host.run(0) { main.findViewById<TextView>(R.id.tvCouponNum).text.toString() == coupons.toString() }
        assertEquals("示例口腔诊所", main.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(coupons.toString(), main.findViewById<TextView>(R.id.tvCouponNum).text.toString())
    }
}
