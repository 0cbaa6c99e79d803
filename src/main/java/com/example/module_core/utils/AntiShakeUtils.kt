package com.example.module_core.utils

import android.view.View
import com.example.module_core.R

/**
 * Guards against double taps: a view's click counts only when its previous counted click is at
 * least the interval ago (default 1 s). The last click time is kept in the view's tag.
 */
object AntiShakeUtils {

    private const val INTERNAL_TIME = 1000L

    @JvmStatic
    @JvmOverloads
    fun isInvalidClick(target: View, defaultTime: Long = INTERNAL_TIME): Boolean {
        val now = System.currentTimeMillis()
        val last = target.getTag(R.id.last_click_time) as? Long
        if (last != null && now - last in 0 until defaultTime) {
            return true
        }
        target.setTag(R.id.last_click_time, now)
        return false
    }
}
