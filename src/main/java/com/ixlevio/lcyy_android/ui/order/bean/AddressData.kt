/*
 * Serializable province, city and county names, each defaulting to empty.
 */
package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

data class AddressData(
    var city: String? = "",
    var county: String? = "",
    var province: String? = ""
):Serializable
