package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 首页搜索栏下的一个入口。showType 为 "1" 时 content 是文字，否则 content 是图片地址，
 * 按 imgWidth/imgHeight 的比例排版；点击按 skipPage/skipParam 跳转。
 * 类名按接口定义原样拼写（Bea）。
 */
data class HomeSearchComponentBea(
    val showType: String? = null,
    val content: String? = null,
    val imgWidth: Int = 0,
    val imgHeight: Int = 0,
    val skipPage: String? = null,
    val skipParam: String? = null
)
