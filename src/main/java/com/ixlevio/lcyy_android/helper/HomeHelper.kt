package com.ixlevio.lcyy_android.helper

import android.content.pm.PackageManager
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils

object HomeHelper {

    /**
     * The live menus are hidden when the home config lists this app version in
     * LIVE_HIDE_ANDROID_VERSION or this build's channel (application meta-data CHANNEL) in
     * LIVE_HIDE_CHANNEL; both are comma-separated.
     */
    fun isHideLiveMenu(): Boolean {
        val config = HomeConfigUtils.getInstance().homeConfigBean ?: return false
        if (split(config.LIVE_HIDE_ANDROID_VERSION).contains(AppUtils.getAppVersionName())) {
            return true
        }
        val channel = channel() ?: return false
        return split(config.LIVE_HIDE_CHANNEL).contains(channel)
    }

    private fun split(value: String?): List<String> =
        value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private fun channel(): String? {
        return try {
            val context = MyApp.getInstance()
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("CHANNEL")?.toString()
        } catch (e: Exception) {
            null
        }
    }
}
