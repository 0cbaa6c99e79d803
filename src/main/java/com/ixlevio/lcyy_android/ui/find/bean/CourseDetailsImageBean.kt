package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 课程详情 content 字段（JSON 数组）里的一张详情图片。
 */
data class CourseDetailsImageBean(
    val url: String? = null
)
