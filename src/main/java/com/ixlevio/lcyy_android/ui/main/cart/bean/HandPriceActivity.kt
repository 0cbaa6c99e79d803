/*
 * Holds one hand-price activity's limits and status, and converts its begin and end time strings
 * to epoch milliseconds through beginTime_2 and endTime_2. Text containing ':' is parsed as a
 * formatted date-time by TimeUtils, any other text is read as a numeric timestamp, and null or
 * unparseable input gives 0.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import com.blankj.utilcode.util.TimeUtils
import com.ixlevio.lcyy_android.extension.isNoEmpty
import java.io.Serializable

// 活动起始时间需要注意时间的格式  时间戳 和 yyyy-MM-dd HH:mm:ss
data class HandPriceActivity(
    val beginTime: String?,
    val endTime: String?,
    val useNum: Int,
    val limitNum: Int,
    val exceedLimitDescribe: String,
    val handPrice: String,
    val limitDescribe: String,
    val overLimitType: Int,
    val userLimitNum: Int,
    var status: Int, //活动状态
    var timeLimit: Int = 0,
) : Serializable {
    val beginTime_2: Long get() {
        if (beginTime != null) {
            if (beginTime.isNoEmpty() && beginTime.contains(":")) {
                return TimeUtils.string2Millis(beginTime)
            }
            var result = 0L
            try {
                // Digits-only text such as "1700000000000" becomes that Long; empty or non-numeric
                // text throws, the exception is swallowed and 0 is returned.
                result = beginTime!!.toLong()
            } catch (e: Exception) {
            }
            return result
        }
        return 0L
    }

    /**
     * Same rules as beginTime_2, applied to endTime.
     */
    val endTime_2: Long get() {
        if (endTime != null) {
            if (endTime.isNoEmpty() && endTime.contains(":")) {
                return TimeUtils.string2Millis(endTime)
            }
            var result = 0L
            try {
                result = endTime!!.toLong()
            } catch (e: Exception) {
            }
            return result
        }
        return 0L
    }
}
