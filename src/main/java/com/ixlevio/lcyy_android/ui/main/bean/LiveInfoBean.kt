package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 直播信息: the page to open for a live course, live (liveUrl) or as a replay (playbackUrl).
 */
data class LiveInfoBean(
    val liveUrl: String? = null,//直播地址
    val playbackUrl: String? = null//回放地址
)
