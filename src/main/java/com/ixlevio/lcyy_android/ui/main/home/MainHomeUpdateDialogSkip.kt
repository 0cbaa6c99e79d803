/*
 * Sends one of two SensorEventUtils click events: silentUpdateSkipClick when isHaveSuccessApk is
 * true, versionUpdateCloseClick otherwise.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.helper.SensorEventUtils

internal class MainHomeUpdateDialogSkip(private val isHaveSuccessApk: Boolean) : () -> Unit {
    override fun invoke() {
        if (isHaveSuccessApk) {
            SensorEventUtils.getInstance().silentUpdateSkipClick()
        } else {
            SensorEventUtils.getInstance().versionUpdateCloseClick()
        }
    }
}
