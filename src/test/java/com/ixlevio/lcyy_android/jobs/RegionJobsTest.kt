package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.example.module_core.app.MyApp
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.home.MainHomeFragment
import com.ixlevio.lcyy_android.view.dialog.ChoiceWareHouseDialog
import com.ixlevio.lcyy_android.view.dialog.bean.ChangeBaseUrlDialog
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

/** Locating the user, switching the regional mall and choosing the delivery warehouse (JOBS.md rows 9-11). */
@RunWith(RobolectricTestRunner::class)
class RegionJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
        const val SYNC = "lichidental-web/home/sync-user-addr-invoice"
        const val HOME_CONFIG = "lichidental-web/home/config"
        const val BANNER = "lichidental-web/home/wx-mini-banner"
    }

    @After
    fun closeApp() {
        AppHost.closeAll()
        server.store().setSetting("homeConfig", "APPLY_FOR_LOCATION_PERMISSION", "null")
        server.store().setSetting("navigationConfig", "openNavigation", "0")
        server.store().setSetting("navigationConfig", "forceNavigation", "0")
        server.store().setSetting("navigationConfig", "openAreaList", "[]")
        server.store().setSetting("navigationConfig", "navigationSecond", "\"GZ\"")
    }

    /** host.startToMain(), with the time a cold start needs to reach the main screen. */
    private fun startToMain(host: AppHost): Activity {
        host.startToMain()
        host.run(6000) { host.top() is MainActivity }
        return host.top()
    }

    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** The home pop-up queue's "为您分配就近的商城" notice, which the server's config asks for. */
    private fun locationNotice(host: AppHost): OneBtnDialog {
        val notice = { ShadowDialog.getShownDialogs().lastOrNull { it is OneBtnDialog && it.isShowing } as OneBtnDialog? }
        host.run(0) { notice() != null }
        val dialog = notice()!!
        assertEquals("为您分配就近的商城", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        return dialog
    }

    private fun cityPopup(main: Activity): PopupWindow {
        main.findViewById<View>(R.id.tvCity).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /**
     * The listener the app handed AMap's location client, where the served SDK keeps it (AMap
     * can't locate here): null until the app has asked for a location.
     */
    private fun amapListener(main: Activity): AMapLocationListener? {
        val home = JobSteps.fragment(main, "MainHomeFragment")
        val lazy = home.javaClass.getDeclaredField("locationUtils\$delegate").apply { isAccessible = true }.get(home) as Lazy<*>
        if (!lazy.isInitialized()) return null
        val client = LocationUtils::class.java.getDeclaredField("mLocationClient").apply { isAccessible = true }.get(lazy.value)
        return held(client, IdentityHashMap(), 0)
    }

    private fun held(o: Any?, seen: IdentityHashMap<Any, Unit>, depth: Int): AMapLocationListener? {
        if (o == null || depth > 6 || seen.put(o, Unit) != null) return null
        if (o is AMapLocationListener) return o
        if (o is Iterable<*>) return o.firstNotNullOfOrNull { held(it, seen, depth + 1) }
        if (o is Array<*>) return o.firstNotNullOfOrNull { held(it, seen, depth + 1) }
        if (o.javaClass.name.startsWith("java.") || o.javaClass.name.startsWith("android.")) return null
        return generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
            .firstNotNullOfOrNull { f -> runCatching { f.isAccessible = true; f.get(o) }.getOrNull()?.let { held(it, seen, depth + 1) } }
    }

    /** A fix in the province and city, as AMap reports it (error code 0). */
    private fun fix(province: String, city: String) = AMapLocation("gps").apply {
        errorCode = 0
        this.province = province
        this.city = city
        latitude = 31.2
        longitude = 121.4
    }

    // row 9: the server's config asks this version for the location; the user agrees, the system
    // grants it, AMap reports a fix in Beijing: the Beijing mall is picked and the city shown
    @Test
    fun homeAsksForTheLocationAndABeijingFixPicksTheBeijingMall() {
        server.store().setSetting("homeConfig", "APPLY_FOR_LOCATION_PERMISSION", "\"0.9.0,1.0.0\"")
        val host = AppHost(server)
        val main = startToMain(host)
        locationNotice(host).findViewById<View>(R.id.tvBtn).performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(8192, request.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        host.run(0) { amapListener(main) != null }
        amapListener(main)!!.onLocationChanged(fix("北京市", "北京市"))
        assertEquals("BJ", LocationUtils.location)
        assertEquals("北京市", main.findViewById<TextView>(R.id.tvCity).text.toString())
        // the fix withdraws the queued city choice and reports the location and the automatic switch
        val home = JobSteps.fragment(main, "MainHomeFragment") as MainHomeFragment
        assertFalse(MyApp.handler.hasCallbacks(home.runnableChoiceCity))
        host.run(0) { synchronized(server.store()) {
            server.store().phoneLogs.any { it["location"] == "BJ" } &&
                server.store().events.any { it.toString().contains("automatic_switch") } } }
        assertTrue(synchronized(server.store()) { server.store().phoneLogs.any { it["location"] == "BJ" } })
        assertTrue(synchronized(server.store()) { server.store().events.any { it.toString().contains("automatic_switch") } })
        assertEquals("北京", cityPopup(main).contentView.findViewById<TextView>(R.id.tvNowCity).text.toString())
    }

    // row 9's rule: with the permission already granted the notice locates at once; a province
    // outside the Beijing and Guangzhou lists gets the Shanghai mall
    @Test
    fun aProvinceOutsideTheBeijingAndGuangzhouListsGetsTheShanghaiMall() {
        server.store().setSetting("homeConfig", "APPLY_FOR_LOCATION_PERMISSION", "\"1.0.0\"")
        grantLocation()
        val host = AppHost(server)
        val main = startToMain(host)
        locationNotice(host).findViewById<View>(R.id.tvBtn).performClick()
        host.run(0) { amapListener(main) != null }
        amapListener(main)!!.onLocationChanged(fix("浙江省", "杭州市"))
        assertEquals("SH", LocationUtils.location)
        assertEquals("杭州市", main.findViewById<TextView>(R.id.tvCity).text.toString())
    }

    // row 10: the city label's popup, 北京: the server syncs the user's addresses and invoices,
    // then the Beijing mall is kept and the app reloads (the home config is fetched again)
    @Test
    fun theCityLabelSwitchesTheMallAfterTheServerSyncs() {
        val host = AppHost(server)
        val main = startToMain(host)
        JobSteps.logIn(host, main)
        val pop = cityPopup(main)
        assertEquals("上海", pop.contentView.findViewById<TextView>(R.id.tvNowCity).text.toString())
        val configs = server.calls(HOME_CONFIG)
        pop.contentView.findViewById<View>(R.id.tvBeiJing).performClick()
        host.run(0) { LocationUtils.location == "BJ" && server.calls(HOME_CONFIG) > configs }
        assertFalse(pop.isShowing)
        assertEquals(server.store().userByMobile(JobSteps.MOBILE).userId, server.lastHeader(SYNC, "USERID"))
        assertTrue(server.calls(HOME_CONFIG) > configs)
        host.run(1100)
        assertEquals("北京", cityPopup(main).contentView.findViewById<TextView>(R.id.tvNowCity).text.toString())
    }

    // rows 9 and 10: located in Guangdong (the Guangzhou mall), then logged in: the server's
    // forced guide for GZ offers only the Beijing and Shanghai malls; 北京励齿商城 syncs and switches
    @Test
    fun theForcedGuideAfterLoginSwitchesToTheChosenMall() {
        server.store().setSetting("homeConfig", "APPLY_FOR_LOCATION_PERMISSION", "\"1.0.0\"")
        server.store().setSetting("navigationConfig", "openNavigation", "1")
        server.store().setSetting("navigationConfig", "forceNavigation", "1")
        server.store().setSetting("navigationConfig", "openAreaList", "[\"GZ\"]")
        server.store().setSetting("navigationConfig", "navigationSecond", "\"SH\"")
        grantLocation()
        val host = AppHost(server)
        val main = startToMain(host)
        locationNotice(host).findViewById<View>(R.id.tvBtn).performClick()
        host.run(0) { amapListener(main) != null }
        amapListener(main)!!.onLocationChanged(fix("广东省", "广州市"))
        assertEquals("GZ", LocationUtils.location)
        // the cart's reload for the new region is refused to a visitor (no session): login opens
        host.run(0) { host.top() is LoginActivity }
        JobSteps.logInOnLoginScreen(host)
        host.run(0) { host.top() === main }
        val guide = { ShadowDialog.getShownDialogs().lastOrNull { it is ChangeBaseUrlDialog && it.isShowing } }
        // the queue shows its pop-ups 100 ms (app time) after the server's answer
        repeat(300) { if (guide() == null) host.run(100) }
        val dialog = guide()!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvSh).visibility)
        assertEquals("北京励齿商城", dialog.findViewById<TextView>(R.id.tvBj).text.toString())
        assertEquals("上海励齿商城", dialog.findViewById<TextView>(R.id.tvGz).text.toString())
        dialog.findViewById<View>(R.id.tvBj).performClick()
        host.run(0) { LocationUtils.location == "BJ" }
        assertEquals("BJ", LocationUtils.location)
        assertEquals(server.store().userByMobile(JobSteps.MOBILE).userId, server.lastHeader(SYNC, "USERID"))
    }

    // row 10's error path: a visitor's sync is refused (no session): the mall stays, login opens
    @Test
    fun aRefusedSyncKeepsTheMallAndOpensLogin() {
        val host = AppHost(server)
        val main = startToMain(host)
        cityPopup(main).contentView.findViewById<View>(R.id.tvGuangZhou).performClick()
        host.run(0) { host.top() is LoginActivity }
        assertEquals(LoginActivity::class.java, host.top().javaClass)
        assertEquals("", LocationUtils.location)
    }

    // row 11: logged in, the warehouse label, 杭州仓: the server keeps the choice and the next
    // requests carry it in their WAREHOUSE header
    @Test
    fun theChosenWarehouseIsSavedAndSentWithTheLaterRequests() {
        val host = AppHost(server)
        val main = startToMain(host)
        JobSteps.logIn(host, main)
        val label = main.findViewById<TextView>(R.id.tvWareHouse)
        host.run(0) { label.isShown && label.text.toString() == "上海仓" }
        // the home's loads after the login answer first, so none of them lands after the change
        CartSteps.settle(host)
        label.performClick()
        val choose = { ShadowDialog.getShownDialogs().lastOrNull { it is ChoiceWareHouseDialog && it.isShowing } }
        host.run(0) { choose() != null }
        JobSteps.tapText(choose()!!.window!!.decorView, "杭州仓")
        // the save and the home's refresh are sent side by side: wait for both
        host.run(0) { server.lastHeader(BANNER, "WAREHOUSE") == "SH02" && server.store().userByMobile(JobSteps.MOBILE).warehouse == "SH02" }
        assertEquals("SH02", server.store().userByMobile(JobSteps.MOBILE).warehouse)
        assertEquals("SH02", server.lastHeader(BANNER, "WAREHOUSE"))
        assertEquals("杭州仓", label.text.toString())
    }
}
