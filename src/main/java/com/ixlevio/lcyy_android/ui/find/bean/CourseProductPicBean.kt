package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 课程详情轮播图里的一张图片。
 */
data class CourseProductPicBean(
    val imgPath: String? = null
)
