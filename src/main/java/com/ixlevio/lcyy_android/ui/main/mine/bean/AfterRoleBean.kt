/*
 * Holds one level's number, title, id, multiply text and empirical value.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class AfterRoleBean(
    val empirical: Double,
    val id: String?,
    val multiply: String?,
    val level: Int,
    val title: String?
)
