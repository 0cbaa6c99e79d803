package com.ixlevio.lcyy_android.view.addresspick

import java.io.Serializable

/**
 * The three region levels the address picker shows: provinces, the cities of the chosen
 * province and the districts of the chosen city.
 */
class YwpAddressBean : Serializable {
    var province: ArrayList<AddressItemBean> = arrayListOf()
    var city: ArrayList<AddressItemBean> = arrayListOf()
    var district: ArrayList<AddressItemBean> = arrayListOf()

    /**
     * One region: i is its id, n its name, p the id of the region it belongs to (empty when the
     * caller does not know it).
     */
    class AddressItemBean(var i: String, var n: String, var p: String) : Serializable
}
