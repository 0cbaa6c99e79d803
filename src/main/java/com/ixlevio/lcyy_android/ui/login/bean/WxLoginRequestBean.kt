/*
 * Request body for the Wx login call. It carries only a union id, which cannot be null.
 */
package com.ixlevio.lcyy_android.ui.login.bean

data class WxLoginRequestBean(
    val unionId: String,
)
