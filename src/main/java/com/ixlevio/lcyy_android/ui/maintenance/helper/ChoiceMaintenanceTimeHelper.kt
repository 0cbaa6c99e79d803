/*
 * Builds the pick-up days for the maintenance form each time timeList is read. It checks each
 * day's hourly slots against the current clock and drops any day that has no open slot.
 */
package com.ixlevio.lcyy_android.ui.maintenance.helper

import com.ixlevio.lcyy_android.ui.maintenance.bean.ChoiceMaintenanceBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 维修上门取件的可选时间：从今天起 7 天，每天 9 点到 17 点整点时段；今天已过去（或一小时内）的时段不可选。
 */
class ChoiceMaintenanceTimeHelper {

    /**
     * timeList is a getter, so each read rebuilds the list from the current time. The days start
     * from today, and today is the only day whose slots can be closed.
     */
    val timeList: List<ChoiceMaintenanceBean>
        get() {
            val now = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // day is a copy, so moving it forward never changes now. The slot test keeps reading
            // the current hour from now.
            val day = now.clone() as Calendar
            val list = ArrayList<ChoiceMaintenanceBean>()
            for (offset in 0 until DAYS) {
                val child = ArrayList<ChoiceMaintenanceBean.ChoiceMaintenanceChildBean>()
                for (hour in FIRST_HOUR..LAST_HOUR) {
                    // A slot today opens only when its hour is at least two past the current hour.
                    // At 10:40 the hour is 10, so 9, 10 and 11 are closed and 12 to 17 are open.
                    val open = offset > 0 || hour > now.get(Calendar.HOUR_OF_DAY) + 1
                    child.add(ChoiceMaintenanceBean.ChoiceMaintenanceChildBean(String.format(Locale.ROOT, "%02d", hour), open))
                }
                // From 16:00 on, no hour today passes the test. Today is then left out, and the
                // list holds the six days that follow.
                if (child.any { it.choiceStatus }) {
                    list.add(ChoiceMaintenanceBean(format.format(day.time), child))
                }
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            return list
        }

    private companion object {
        const val DAYS = 7
        const val FIRST_HOUR = 9
        const val LAST_HOUR = 17
    }
}
