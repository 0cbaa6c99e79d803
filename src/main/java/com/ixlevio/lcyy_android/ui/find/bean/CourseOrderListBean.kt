/*
 * Wraps a nullable list of CourseOrderListData, so callers must handle a null list.
 */
package com.ixlevio.lcyy_android.ui.find.bean

data class CourseOrderListBean(val list:ArrayList< CourseOrderListData>?)
