/*
 * Immutable account record for one user: every String field and both AfterRoleBean fields may be
 * null, but currency, empirical and level cannot.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class UserAccountBean(
    val currency: Double,
    val empirical: Double,
    val integral: String?,
    val level: Int,
    val levelTitle: String?,
    val userId: String?,
    val multiply: String?,
    val userMobile: String?,
    val afterRole: AfterRoleBean?,
    val upgrade: AfterRoleBean?,
)
