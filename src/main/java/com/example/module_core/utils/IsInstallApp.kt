package com.example.module_core.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the WeChat or Alipay app is installed, checked before handing a payment to it.
 */
object IsInstallApp {

    @JvmStatic
    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    @JvmStatic
    fun checkAliPayInstalled(context: Context): Boolean = isInstalled(context, "com.eg.android.AlipayGphone")

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
