package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 首页/我的页面腰封广告的一张图：appBanner 为图片地址，appBannerImageParam 为图片宽高的 JSON
 * （解析成 HomeGirdleParam），点击按 skipPage/skipParam 跳转。id 用来判断轮播数据是否变化。
 */
data class HomeGirdleBean(
    val id: String? = null,
    val appBanner: String? = null,
    val appBannerImageParam: String? = null,
    val skipPage: String? = null,
    val skipParam: String? = null
)
