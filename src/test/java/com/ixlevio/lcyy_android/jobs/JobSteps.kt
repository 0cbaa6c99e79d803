package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.StartActivity
import com.ixlevio.lcyy_android.ui.mine.setting.SettingActivity
import org.junit.Assert.assertTrue

/**
 * Steps the job tests share: logging in through the app's login screen, opening tabs and screens,
 * starting the app from a link, finding and tapping what a screen shows.
 */
object JobSteps {

    const val MOBILE = "13900000001"
    const val PASSWORD = "lichi123"

    val TYPE_TAB = R.id.llType
    val FIND_TAB = R.id.llFind

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun openTab(host: AppHost, main: Activity, tab: Int) {
        main.findViewById<View>(tab).performClick()
        host.run(1000)
    }

    /**
     * On the login screen a tab or button opened: types the account, agrees and logs in; waits until
     * the screen closes or the app answers with a prompt.
     */
    fun logInOnLoginScreen(host: AppHost, mobile: String = MOBILE, password: String = PASSWORD) {
        host.run(0) { host.top() is LoginActivity }
        val login = host.top()
        login.view<EditText>(R.id.etNormalPhone).setText(mobile)
        login.view<EditText>(R.id.etPassword).setText(password)
        login.view<View>(R.id.llAgree).performClick()
        val shown = host.dialog()
        login.view<View>(R.id.tvLogin).performClick()
        host.run(0) { login.isFinishing || host.dialog().let { it != null && it !== shown } }
    }

    /** From the Mine tab, logs the seeded user in by phone and password; back on MainActivity. */
    fun logIn(host: AppHost, main: Activity, mobile: String = MOBILE, password: String = PASSWORD) {
        main.view<View>(R.id.llMine).performClick()
        logInOnLoginScreen(host, mobile, password)
        host.run(0) { host.top() === main }
    }

    /** Taps the Mine tab (a second tap within the tab's one-second debounce is ignored). */
    fun openMine(host: AppHost, main: Activity) {
        host.run(1100)
        main.view<View>(R.id.llMine).performClick()
        host.run(0) { main.findViewById<TextView>(R.id.tvUserName)?.text?.isNotEmpty() == true }
    }

    /** Logged in, from the Mine tab's gear: the settings screen. */
    fun openSettings(host: AppHost, main: Activity): Activity {
        logIn(host, main)
        openMine(host, main)
        main.view<View>(R.id.ivSetting).performClick()
        host.run(0) { host.top() is SettingActivity }
        return host.top()
    }

    /** A later start's start-page ad: waits for it and taps its skip button. */
    fun skipAd(host: AppHost, start: Activity) {
        host.run(0) { start.findViewById<View>(R.id.tvTimer).isShown }
        start.findViewById<View>(R.id.tvTimer).performClick()
    }

    /** Starts StartActivity with an outside intent (a link), as the system would. */
    fun open(host: AppHost, intent: Intent): Activity =
        host.open(intent.setClass(ApplicationProvider.getApplicationContext(), StartActivity::class.java))

    /** Closes every screen, as a user leaving the app, so the next launch is a later start. */
    fun leave(host: AppHost) {
        AppHost.closeAll()
        host.started.clear()
    }

    fun fragment(activity: Activity, name: String): Fragment {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments).first { it.javaClass.simpleName == name }
    }

    /** The texts a tab's page shows, wherever its pager has scrolled it. */
    fun texts(host: AppHost, activity: Activity, fragment: String): List<String> =
        fragment(activity, fragment).view?.let { shown(it) } ?: emptyList()

    fun shown(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
    }

    /** Every text a view holds, shown or not (a toast's view, a list's bound rows). */
    fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps a control the way a finger would: it is shown, with a width and a height to tap. */
    fun tap(view: View) {
        assertTrue("${view.resources.getResourceEntryName(view.id)} is not shown with a size: ${view.width}x${view.height}",
            view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** Taps the view showing `text` the way a finger would: the nearest clickable view around it. */
    fun tapText(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no view shows $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** The shown view whose text is `text`, or null. */
    fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
