package com.ixlevio.lcyy_android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.app.AppManager
import com.ixlevio.lcyy_android.ui.main.StartActivity
import com.ixlevio.standin.ShopServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of starting the app under Robolectric: the launcher intent, the looper and the
 * clock, the activities the app starts, and drawing what a screen shows.
 */
class AppHost(val server: ShopServer) {

    val started = ArrayList<Activity>()

    init {
        // a new process: no screen of an earlier run in this JVM is open
        closeAll()
    }

    companion object {
        private val controllers = ArrayList<ActivityController<out Activity>>()

        /** The process ends: every screen opened is destroyed, so no late answer reaches it. */
        fun closeAll() {
            controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            controllers.clear()
            AppManager.getInstance().finishAllActivity()
        }
    }

    /** Points the app's server setting at the stand-in and starts StartActivity from the launcher. */
    fun launch(): Activity {
        AsShardPreUtils.getInstant().setStrPreference(AppConfigUtils.SERVER_URL_KEY, server.url())
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), StartActivity::class.java)
        return open(intent)
    }

    /** A first start: the agreement accepted, the splash counted down, MainActivity open. */
    fun startToMain(): Activity {
        launch()
        run(0) { dialog() != null }
        dialog()!!.findViewById<View>(R.id.tvConfirm).performClick()
        run(6000) { top().javaClass.simpleName == "MainActivity" }
        return top()
    }

    private fun open(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup()
        controllers.add(controller)
        val activity = controller.get()
        started.add(activity)
        return activity
    }

    /** Runs the looper for `millis` of app time while the server answers on its own threads. */
    fun run(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 15000
        var left = millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            if (left > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                left -= 100
            }
            openStarted()
        } while ((left > 0 || !until()) && System.currentTimeMillis() < end)
    }

    /** Starts every activity the running ones asked for, as the system would. */
    private fun openStarted() {
        for (activity in ArrayList(started)) {
            val next = shadowOf(activity).nextStartedActivity ?: continue
            if (next.component != null) open(next)
        }
    }

    fun top(): Activity = started.last { !it.isFinishing }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts a view shows, in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.trim()
            ?.takeIf { it.isNotEmpty() && view.getGlobalVisibleRect(Rect()) })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    fun png(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
