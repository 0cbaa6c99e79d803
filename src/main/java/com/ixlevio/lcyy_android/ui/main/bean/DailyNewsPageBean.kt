/*
 * Holds one page of DailyNewsBean items; the list itself may be null rather than empty.
 */
package com.ixlevio.lcyy_android.ui.main.bean

data class DailyNewsPageBean(
    val list: ArrayList<DailyNewsBean>?
)
