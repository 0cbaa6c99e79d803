package com.ixlevio.lcyy_android.view.dialog

/**
 * 权限选择数据类
 * @property title String 勾选的正文内容
 * @property isChoice Boolean 是否勾选了，true为已勾选
 */
data class ConfirmChoiceBean(
    val title: String,
    var isChoice: Boolean
)
