/*
 * Request body for binding a union id to a mobile account. Every field is nullable.
 */
package com.ixlevio.lcyy_android.ui.login.bean

data class UserBindUnionRequestBean(
    val openId: String?,
    val password: String?,
    val smsCode: String?,
    val unionId: String?,
    val userMobile: String?,
    val wxMobileAuth: String?
)
