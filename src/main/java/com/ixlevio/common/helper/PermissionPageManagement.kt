/*
 * Opens the system app-details settings screen for the given activity's own package, addressed by
 * a package: URI, so the user can change its permissions there.
 */
package com.ixlevio.common.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 打开本应用在系统设置里的详情页，让用户手动开启被永久拒绝的权限。
 * Uses the standard application-details page on every manufacturer.
 */
object PermissionPageManagement {

    fun goToSetting(activity: Activity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivity(intent)
    }
}
