/*
 * Sends one of two SensorEventUtils click events: silentUpdateWithoutTrafficClick when
 * isHaveSuccessApk is true, versionUpdateNowClick otherwise.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.helper.SensorEventUtils

internal class MainHomeUpdateDialogConfirm(private val isHaveSuccessApk: Boolean) : () -> Unit {
    override fun invoke() {
        if (isHaveSuccessApk) {
            SensorEventUtils.getInstance().silentUpdateWithoutTrafficClick()
        } else {
            SensorEventUtils.getInstance().versionUpdateNowClick()
        }
    }
}
