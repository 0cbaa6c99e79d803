/*
 * Holds a non-null list of CourseProduceData entries, unlike the nullable list in
 * CourseOrderListBean.
 */
package com.ixlevio.lcyy_android.ui.find.bean

data class CourseProduceBean(
    val list: List<CourseProduceData>
)
