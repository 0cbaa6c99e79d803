/*
 * Carries one address record made of nullable text fields and two integer flags, and implements
 * java.io.Serializable.
 */
package com.ixlevio.lcyy_android.ui.web.bean

import java.io.Serializable

/**
 * isDefault and licenseAddr are non-null Ints that every constructor call must supply, while all
 * seven String fields accept null.
 */
data class NavigateBackAddress(var id: String?,
                               var province: String?,
                               var city: String?,
                               var county: String?,
                               var addr: String?,
                               var recName: String?,
                               var recTel: String?,
                               var isDefault: Int,
                               var licenseAddr: Int) : Serializable
