/*
 * Holds a sub-account's details, optionally nesting child accounts of the same type, with a
 * mutable display name and flags.
 */
package com.ixlevio.lcyy_android.view.dialog.bean

import java.util.ArrayList

data class SubAccountBean(
    val childList: ArrayList<SubAccountBean>?, val clinicName: String, var showName: String,
    var currentLogin: Boolean,
    val subAccountGrade: Int,
    val subAccountName: String,
    val userId: String,
    val userMobile: String,
    val userName: String,
    var isClose: Boolean = false
)
