package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 发现页 banner / 腰封的一项：coverUrl 是图片，点击时按 skipPage + skipParam 跳转。
 */
data class FindBannerBean(
    val id: String? = null,
    val coverUrl: String? = null,
    val skipPage: String? = null,
    val skipParam: String? = null
)
