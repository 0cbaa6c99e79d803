package com.example.module_core.utils

import android.app.Notification
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.example.module_core.app.MyApp

/**
 * The launcher badge (the unread count on the app icon). Huawei launchers take the count through
 * their badge provider; on other phones the count rides on the notification that is posted.
 */
object BadgeUtils {

    @JvmStatic
    fun isHuaWei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) ||
            Build.MANUFACTURER.equals("HONOR", ignoreCase = true)

    @JvmStatic
    fun setIconRed(count: Int, notification: Notification?) {
        if (isHuaWei()) {
            val context = MyApp.getInstance()
            val extra = Bundle()
            extra.putString("package", context.packageName)
            extra.putString("class", context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className)
            extra.putInt("badgenumber", count)
            try {
                context.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra
                )
            } catch (e: Exception) {
                // not a Huawei launcher
            }
        } else if (notification != null) {
            notification.number = count
        }
    }
}
