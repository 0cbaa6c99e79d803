package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 课程详情。productType："1" 线上课、"2" 线下课、其它为线上+线下；content 是详情图片的 JSON
 * 数组字符串（元素见 CourseDetailsImageBean）；stockLimit 为 0 表示不限库存；maxCount 是单次最多
 * 报名人数。
 */
data class CourseProductDetailsBean(
    val productName: String? = null,
    val productType: String? = null,
    val mainImg: String? = null,
    val picList: List<CourseProductPicBean>? = null,
    val price: String? = null,
    val startTime: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val content: String? = null,
    val stockAvailable: Int = 0,
    val stockLimit: Int = 0,
    val maxCount: Int? = null
)
