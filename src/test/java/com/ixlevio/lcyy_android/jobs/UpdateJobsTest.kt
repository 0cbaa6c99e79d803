package com.ixlevio.lcyy_android.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.view.dialog.UploadAppDialog
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.standin.ShopServer
import java.security.MessageDigest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** App update, the silent download and analytics, from the app's start (JOBS.md rows 13-15). */
@RunWith(RobolectricTestRunner::class)
class UpdateJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
        const val APK = "lcyy_android-1.1.0.apk"
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The device's part: storage granted earlier, installs from this app allowed, services really bound. */
    @Before
    fun device() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun closeApp() {
        AppHost(server).run(1000) { true }
        AppHost.closeAll()
        ToastUtils.cancel()
        System.clearProperty("robolectric.bindRealServices")
        publish("1.0.0", "1", false)
        switchTracking(true)
    }

    /** The MD5 of the served package, lower-case hex. */
    private fun packageMd5(): String =
        MessageDigest.getInstance("MD5").digest(javaClass.getResourceAsStream("/standin/apk/$APK")!!.readBytes()).joinToString("") { "%02x".format(it) }

    /** The back office publishes the package as the release of the version, recording the MD5 given (by default the package's). */
    private fun publish(version: String, updateType: String, silentDownload: Boolean, md5: String = packageMd5()) {
        mapOf("id" to "V" + version.replace(".", ""), "updateVersion" to version, "updatePkgLink" to "{server}apk/$APK",
            "updateDescribe" to "版本 $version 更新说明", "appMd5Hex" to md5, "updateType" to updateType, "appSilentDown" to silentDownload)
            .forEach { (key, value) -> server.store().setSetting("appRelease", key, JSON.toJSONString(value)) }
    }

    /** The back office switches the tracking events (BURIED_POINT_RECORD_ANDROID) on or off. */
    private fun switchTracking(on: Boolean) = server.store().setSetting("homeConfig", "BURIED_POINT_RECORD_ANDROID", "$on")

    private fun onWifi() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun ownedBy(dialog: Dialog, activity: Activity): Boolean {
        var context: Context? = dialog.context
        while (context !== activity && context is ContextWrapper) context = context.baseContext
        return context === activity
    }

    /** The update dialog showing over `screen`. */
    private fun updateDialog(screen: Activity): UploadAppDialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it is UploadAppDialog && it.isShowing && ownedBy(it, screen) } as UploadAppDialog?

    /** The package installer intent the app handed the system, if any. */
    private fun installIntent(activity: Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
            .lastOrNull { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" }

    private fun events(): List<String> = synchronized(server.store()) {
        server.store().events.flatMap { batch -> batch.getAsJsonArray("list").map { it.asJsonObject.get("event").asString } }
    }

    private fun phoneLogs(): Int = synchronized(server.store()) { server.store().phoneLogs.size }

    private fun downloadedMd5(): String =
        com.blankj.utilcode.util.FileUtils.getFileMD5ToString(FileUtils.getApkFile()).lowercase()

    /** The screen on top, or null between two screens. */
    private fun AppHost.screen(): Activity? = started.lastOrNull { !it.isFinishing }

    /** Waits as host.run does, longer when the machine is slow. */
    private fun AppHost.await(until: () -> Boolean) {
        repeat(4) { if (!until()) run(0, until) }
    }

    // row 13: a forced update on Home: no close button; 立即更新 downloads the package from the
    // server and hands the system's installer the file
    @Test
    fun homeOffersAForcedUpdateWhoseDownloadEndsInTheInstaller() {
        publish("1.1.0", "2", false)
        val host = AppHost(server)
        val main = host.startToMain()
        host.await { updateDialog(main) != null }
        val dialog = updateDialog(main)!!
        assertEquals("版本号：V1.1.0", dialog.findViewById<TextView>(R.id.tvUpdataTitle)!!.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivClose)!!.visibility)
        val update = dialog.findViewById<TextView>(R.id.tvUpdate)!!
        assertEquals("立即更新", update.text.toString())
        update.performClick()
        var install: Intent? = null
        host.await { install != null || installIntent(main)?.also { install = it } != null }
        assertEquals(packageMd5(), downloadedMd5())
        assertEquals("com.ixlevio.lcyy_android.fileprovider", install!!.data!!.authority)
        assertTrue(events().toString(), events().contains("version_update_show"))
    }

    // row 13: a package whose MD5 is not the one the release gives is downloaded but not installed
    @Test
    fun aDownloadWithAnotherMd5IsNotInstalled() {
        publish("1.1.0", "2", false, "0123456789abcdef0123456789abcdef")
        val host = AppHost(server)
        val main = host.startToMain()
        host.await { updateDialog(main) != null }
        val update = updateDialog(main)!!.findViewById<TextView>(R.id.tvUpdate)!!
        update.performClick()
        host.await { FileUtils.getApkFile().exists() && update.visibility == View.VISIBLE }
        assertEquals(packageMd5(), downloadedMd5())
        assertEquals(View.VISIBLE, update.visibility)
        assertNull(installIntent(main))
    }

    // row 13: an optional update is offered on at most three starts (one earlier start offered it)
    @Test
    fun anOptionalUpdateIsOfferedOnAtMostThreeStarts() {
        publish("1.1.0", "1", false)
        AsShardPreUtils.getInstant().setIntPreference("as_update_count_1.1.0_V110", 1)
        val host = AppHost(server)
        val main = host.startToMain()
        host.await { updateDialog(main) != null }
        assertEquals(View.VISIBLE, updateDialog(main)!!.findViewById<View>(R.id.ivClose)!!.visibility)
        JobSteps.leave(host)
        JobSteps.skipAd(host, host.launch())
        host.await { host.screen().let { it is MainActivity && updateDialog(it) != null } }
        assertTrue(updateDialog(host.top()) != null)
        JobSteps.leave(host)
        JobSteps.skipAd(host, host.launch())
        host.await { host.screen().let { top -> top is MainActivity && ShadowDialog.getShownDialogs().any { it.isShowing && ownedBy(it, top) } } }
        host.run(500)
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && ownedBy(it, host.top()) })
        assertNull(updateDialog(host.top()))
    }

    // row 13: Mine → Settings → 检查更新 offers the latest version; it can be closed
    @Test
    fun settingsCheckForUpdatesOffersTheLatestVersion() {
        publish("1.1.0", "1", false)
        val host = AppHost(server)
        val main = host.startToMain()
        host.await { updateDialog(main) != null }
        updateDialog(main)!!.findViewById<View>(R.id.ivClose)!!.performClick()
        val settings = JobSteps.openSettings(host, main)
        host.await { settings.findViewById<View>(R.id.tvUpdate).isShown }
        settings.findViewById<View>(R.id.llCheckUpdate).performClick()
        host.await { updateDialog(settings) != null }
        val dialog = updateDialog(settings)!!
        assertEquals("版本号：V1.1.0", dialog.findViewById<TextView>(R.id.tvUpdataTitle)!!.text.toString())
        assertEquals("版本 1.1.0 更新说明", dialog.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        dialog.findViewById<View>(R.id.ivClose)!!.performClick()
        host.await { events().contains("version_update_close_click") }
        assertFalse(dialog.isShowing)
        assertTrue(events().contains("version_update_close_click"))
        assertTrue(host.top() === settings)
    }

    // row 14: with silent download on and the phone on Wi-Fi, Home binds the download service,
    // which fetches the package in the background; then the install prompt offers 立即安装
    @Test
    fun onWifiTheServiceDownloadsThePackageAndTheAppOffersToInstallIt() {
        publish("1.1.0", "1", true)
        onWifi()
        val host = AppHost(server)
        val main = host.startToMain()
        val md5 = packageMd5()
        host.await { FileUtils.getApkFile().exists() && downloadedMd5() == md5 }
        assertEquals(md5, downloadedMd5())
        if (updateDialog(main) == null) {
            // the user closes the home pop-ups; the install prompt waits a minute while they show
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            host.await { updateDialog(main) != null }
        }
        val dialog = updateDialog(main)!!
        assertEquals("立即安装", dialog.findViewById<TextView>(R.id.tvUpdate)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvTips)!!.visibility)
        dialog.findViewById<View>(R.id.tvUpdate)!!.performClick()
        assertEquals("com.ixlevio.lcyy_android.fileprovider", installIntent(main)!!.data!!.authority)
    }

    // row 14: off Wi-Fi nothing is downloaded in the background; the update is offered instead
    @Test
    fun offWifiTheSilentUpdateIsOfferedWithoutDownloading() {
        publish("1.1.0", "1", true)
        val host = AppHost(server)
        val main = host.startToMain()
        host.await { updateDialog(main) != null }
        assertEquals("立即更新", updateDialog(main)!!.findViewById<TextView>(R.id.tvUpdate)!!.text.toString())
        assertFalse(FileUtils.getApkFile().exists())
    }

    // row 15: a later start: the start page's ad and its skip button are tracked, and Home sends
    // the device log with the device's details as the User-Agent JSON to the log host
    @Test
    fun aLaterStartTracksTheAdAndSendsTheDeviceLog() {
        val host = AppHost(server)
        host.startToMain()
        JobSteps.leave(host)
        val logs = phoneLogs()
        JobSteps.skipAd(host, host.launch())
        host.await { host.screen() is MainActivity && events().contains("start_page_ad_skip_button_click") && phoneLogs() > logs }
        assertTrue(events().containsAll(listOf("start_page_ad_show", "start_page_ad_skip_button_show", "start_page_ad_skip_button_click")))
        val log = synchronized(server.store()) { server.store().phoneLogs.last() }
        assertEquals("1.0.0", log["appVersion"])
        val agent = JSON.parseObject(log["User-Agent"])
        assertEquals("Android", agent.getString("deviceType"))
        assertEquals("1.0.0", agent.getString("appVer"))
    }

    // row 15: with BURIED_POINT_RECORD_ANDROID off the update prompt sends no event; the device
    // log still goes
    @Test
    fun withTrackingOffNoEventIsSent() {
        switchTracking(false)
        publish("1.1.0", "2", false)
        val before = events().size
        val logs = phoneLogs()
        val host = AppHost(server)
        val main = host.startToMain()
        host.await { updateDialog(main) != null && phoneLogs() > logs }
        host.run(1000)
        assertTrue(updateDialog(main) != null)
        assertTrue(phoneLogs() > logs)
        assertEquals(events().drop(before).toString(), before, events().size)
    }
}
