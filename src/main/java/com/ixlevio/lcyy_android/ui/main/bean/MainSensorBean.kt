package com.ixlevio.lcyy_android.ui.main.bean

/**
 * One analytics event: its name, click time (click events), page or description, stay time
 * ("12s"), exposure time (show events) and its parameters as a query string.
 */
data class MainSensorBean(
    val event: String,
    val clickTime: String,
    val eventDesc: String,
    val stayTime: String,
    val showTime: String,
    val params: String
)
