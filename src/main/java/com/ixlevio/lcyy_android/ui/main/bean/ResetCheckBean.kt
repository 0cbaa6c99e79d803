package com.ixlevio.lcyy_android.ui.main.bean

/**
 * Body of the password check reply (code "9999" asks the user to reset the password): the
 * prompt's title and text.
 */
data class ResetCheckBean(
    val tipTitle: String? = null,//提示标题
    val tipContent: String? = null//提示内容
)
