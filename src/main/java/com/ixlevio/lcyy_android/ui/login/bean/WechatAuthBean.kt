package com.ixlevio.lcyy_android.ui.login.bean

/**
 * WeChat's answer to the OAuth code exchange (sns/oauth2/access_token), named as WeChat names
 * its fields.
 */
data class WechatAuthBean(
    val access_token: String = "",
    val expires_in: Int = 0,
    val refresh_token: String = "",
    val openid: String = "",
    val scope: String = "",
    val unionid: String = ""
)
