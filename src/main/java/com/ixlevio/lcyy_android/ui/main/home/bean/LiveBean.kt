package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 直播状态，liveStatus 为 1 表示正在直播。
 */
data class LiveBean(
    val liveStatus: Int? = null
)
