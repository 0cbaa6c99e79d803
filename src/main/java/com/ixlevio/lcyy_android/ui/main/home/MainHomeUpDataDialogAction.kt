/*
 * Records an analytics click event for a tap on the version-update dialog. The silent-update event
 * is used when an APK is already downloaded, and the update-now event otherwise.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.helper.SensorEventUtils

/**
 * 版本更新弹框点击逻辑
 */
internal class MainHomeUpDataDialogAction(private val isHaveSuccessApk: Boolean) : () -> Unit {
    override fun invoke() {
        if (isHaveSuccessApk) {
            //已经下载好apk包
            SensorEventUtils.getInstance().silentUpdateWithoutTrafficClick()
        } else {
            SensorEventUtils.getInstance().versionUpdateNowClick()
        }
    }

}
