package com.ixlevio.lcyy_android.ui.main.bean

/**
 * The body of one analytics report: the device id and its events.
 */
data class MainAllSensorBean(
    val deviceId: String?,
    val list: MutableList<MainSensorBean>
)
