package com.ixlevio.lcyy_android.ui.maintenance.bean

/**
 * 维修取件时间选择里的一天：显示/提交用的日期文字 timeStr、当天的时段 child，
 * isChoice 是这一天是否被选中。
 */
data class ChoiceMaintenanceBean(
    val timeStr: String? = null,
    val child: List<ChoiceMaintenanceChildBean> = emptyList(),
    var isChoice: Boolean = false
) {
    /**
     * 一天里的一个时段：起始钟点 startTimeStr（如 "09"，提交时补上 ":00"）、
     * choiceStatus 是否可选，isChoice 是否被选中。
     */
    data class ChoiceMaintenanceChildBean(
        val startTimeStr: String? = null,
        val choiceStatus: Boolean = false,
        var isChoice: Boolean = false
    )
}
