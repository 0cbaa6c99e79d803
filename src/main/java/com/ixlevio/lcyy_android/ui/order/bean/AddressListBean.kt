/*
 * Serializable address entry with contact, region and flag fields. Every field has a default, so
 * it can be built with no arguments, and var fields such as isCheck and isDefault can change
 * afterwards.
 */
package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

data class AddressListBean(
    var addr: String? = "",
    var address: AddressData? = AddressData(),
    val area: String? = "",
    val createTime: Long? = 0,
    val delFlag: Int? = 0,
    var id: String = "",
    var isDefault: Int = 0,
    var mobile: String? = "",
    var recPerson: String? = "",
    var telephone: String? = "",
    val updateTime: Long? = 0,
    val userId: String? = "",
    var recAddr: String? = "",
    var isCheck: Boolean = false,
    var licenseAddr: Int = 0
):Serializable
