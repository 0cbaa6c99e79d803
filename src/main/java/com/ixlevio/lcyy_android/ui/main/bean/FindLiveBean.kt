/*
 * Flat, immutable record of one live-session entry with course, timing, status and thumbnail
 * fields.
 */
package com.ixlevio.lcyy_android.ui.main.bean

/**
 * Every field, including times, durations and statuses, is a nullable String, so numeric or date
 * use needs parsing and null checks.
 */
data class FindLiveBean(
        val bid: String?,
        val courseId: String?,
        val courseName: String?,
        val createTime: String?,
        val displayStatus: String?,
        val duration: String?,
        val endTime: String?,
        val liveEtime: String?,
        val liveStatus: String?,
        val liveStime: String?,
        val nickname: String?,
        val p150: String?,
        val playback: String?,
        val startTime: String?,
        val status: String?,
        val thumb: String?,
        val updateTime: String?,
        val videoThumb: String?
)
