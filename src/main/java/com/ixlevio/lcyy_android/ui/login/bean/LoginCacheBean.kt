package com.ixlevio.lcyy_android.ui.login.bean

/**
 * Result of password or SMS-code login: the user's id (which is also the session token), mobile
 * and the page of the user's sales contact. With code "9999" the body instead carries the prompt
 * asking the user to reset the password (tipTitle, tipContent).
 */
data class LoginCacheBean(
    val userId: String? = null,//用户id(token)
    val mobile: String? = null,//手机号
    val href: String? = null,
    val tipTitle: String? = null,//提示标题
    val tipContent: String? = null//提示内容
)
