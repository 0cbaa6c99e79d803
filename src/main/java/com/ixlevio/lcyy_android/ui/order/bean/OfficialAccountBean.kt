package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 用户与微信公众号的绑定提示：show 为 true 时支付成功页弹出关注弹窗，url 是公众号二维码图片。
 */
data class OfficialAccountBean(
    val show: Boolean = false,
    val url: String = ""
)
