package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R

/** Steps the home and find job tests share: open a bottom tab, find a fragment, tap a text. */
object JobSteps {

    fun openTab(host: AppHost, main: Activity, tab: Int) {
        main.findViewById<View>(tab).performClick()
        host.run(1000)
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

    /** Taps the view showing `text` the way a finger would: the nearest clickable view around it. */
    fun tapText(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no view shows $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    val TYPE_TAB = R.id.llType
    val FIND_TAB = R.id.llFind
}
