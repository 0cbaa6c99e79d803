package com.ixlevio.lcyy_android

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.example.module_core.http.RetrofitClient
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.app.AppManager
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.cart.ShopUtils
import com.ixlevio.lcyy_android.ui.main.mine.MainMineFragment
import com.ixlevio.lcyy_android.ui.main.StartActivity
import com.ixlevio.standin.ShopServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The host's part of starting the app under Robolectric: the launcher intent, the looper and the
 * clock, the activities the app starts, and drawing what a screen shows.
 */
class AppHost(val server: ShopServer) {

    val started = ArrayList<Activity>()

    /** The screen each one was opened from, which gets its result when it closes. */
    private val openers = HashMap<Activity, Activity>()

    init {
        // a new process: no screen of an earlier run in this JVM is open, no user is held in memory
        closeAll()
        UserUtils.getInstance().setUser(null)
        newProcess(server.url())
        // an exception no screen catches ends the run as a failure, before the app's crash reporter ends the JVM
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> throw e }
    }

    companion object {
        private val controllers = ArrayList<ActivityController<out Activity>>()
        private val stopped = HashSet<Activity>()

        private fun controller(activity: Activity) = controllers.first { it.get() === activity }

        /**
         * The app's process starts with its server setting at `url`: the file provider reads this
         * run's storage afresh, and the API client and the repositories are built again from the
         * setting (they are built once per process, and the JVM outlives many runs).
         */
        fun newProcess(url: String) {
            FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
            AsShardPreUtils.getInstant().setStrPreference(AppConfigUtils.SERVER_URL_KEY, url)
            RetrofitClient()
            fun renew(lazy: Any, value: Any?) = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
            for (name in listOf("home", "login", "goods", "order", "person", "address")) {
                val lazy = InjectorUtil::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
                renew(lazy, lazy.value!!.javaClass.getDeclaredConstructor().newInstance())
            }
            // the cart badge's helper keeps the goods repository it took first
            renew(ShopUtils::class.java.getDeclaredField("goodsRepository\$delegate").apply { isAccessible = true }.get(null),
                InjectorUtil.getGoodsRepository())
            // a new process has switched no sub-account (the flag is a process-wide static)
            MainMineFragment.CHANGE_SUB_ACCOUN = false
        }

        /** The process ends: every screen opened is destroyed, so no late answer reaches it. */
        fun closeAll() {
            controllers.forEach {
                if (it.get().isDestroyed) return@forEach
                if (stopped.contains(it.get())) it.destroy() else it.pause().stop().destroy()
            }
            controllers.clear()
            stopped.clear()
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

    /**
     * Opens a screen over the top one, which is paused and stopped; a singleTask screen already open
     * is brought forward instead, the screens over it closed and the intent handed to its onNewIntent.
     */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val mode = ApplicationProvider.getApplicationContext<Application>().packageManager
            .getActivityInfo(intent.component!!, 0).launchMode
        val open = started.lastOrNull { it.javaClass == type && !it.isFinishing }
        if (open != null && mode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            started.drop(started.indexOf(open) + 1).forEach { it.finish() }
            closeFinished()
            controller(open).newIntent(intent)
            return open
        }
        val below = started.lastOrNull { !it.isFinishing }?.takeIf { !stopped.contains(it) }
        below?.let { controller(it).pause() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        below?.let { controller(it).stop(); stopped.add(it) }
        val activity = controller.get()
        below?.let { openers[activity] = it }
        started.add(activity)
        return activity
    }

    /**
     * Destroys the screens that finished, handing each one's result to the screen that started it for
     * a result; the one they uncover is started and resumed again.
     */
    private fun closeFinished() {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
        started.filter { it.isFinishing && !it.isDestroyed }.forEach {
            val caller = openers.remove(it)
            val asked = runCatching {
                ReflectionHelpers.callInstanceMethod<Any>(instrumentation, "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent::class.java, it.intent))
            }.getOrNull()
            if (caller != null && !caller.isFinishing && asked != null && ReflectionHelpers.getField<Int>(asked, "requestCode") >= 0) {
                shadowOf(caller).receiveResult(it.intent, shadowOf(it).resultCode, shadowOf(it).resultIntent)
            }
            if (stopped.remove(it)) controller(it).destroy() else controller(it).pause().stop().destroy()
        }
        val top = started.lastOrNull { !it.isFinishing } ?: return
        if (stopped.remove(top)) controller(top).restart().resume()
    }

    /**
     * Runs the looper for `millis` of app time (however long that takes on a busy machine) while the
     * server answers on its own threads, then on until `until` holds; with no `until`, for two
     * seconds of real time.
     */
    fun run(millis: Long, until: (() -> Boolean)? = null) {
        val start = System.currentTimeMillis()
        var left = millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            if (left > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                left -= 100
            }
            openStarted()
            closeFinished()
        } while (left > 0 || System.currentTimeMillis() < start + 15000 &&
            if (until == null) System.currentTimeMillis() < start + 2000 else !until())
    }

    /** Starts every activity the running ones asked for, in the order they asked, as the system would. */
    private fun openStarted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric hands the started intents back newest first
        val asked = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
        asked.filter { it.component != null }.forEach { open(it) }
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
