/*
 * Immutable record of one user's mobile, userName and userId, all non-null Strings.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class UserSubAccountBean(
    val mobile: String,
    val userName: String,
    val userId: String
)
