package com.ixlevio.lcyy_android.jobs

import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.standin.ShopServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

    /** How many usable coupons the stand-in holds for the logged-in user. */
    private fun usableCoupons(): Int {
        val request = Request.Builder().url(server.url() + "lichidental-web/couponActivity/user/coupon/list")
            .header("USERID", UserUtils.getInstance().getToken())
            .post("{\"status\":1}".toRequestBody("application/json".toMediaType())).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return Regex("\"canUse\"").findAll(json).count()
    }

    @Test
    fun theMineDashboardShowsTheUserAndTheCouponsHeld() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        val coupons = usableCoupons()
        host.run(0) { main.findViewById<TextView>(R.id.tvCouponNum).text.toString() == coupons.toString() }
        assertEquals("示例口腔诊所", main.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(coupons.toString(), main.findViewById<TextView>(R.id.tvCouponNum).text.toString())
    }
}
