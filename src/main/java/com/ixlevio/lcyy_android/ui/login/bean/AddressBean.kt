package com.ixlevio.lcyy_android.ui.login.bean

/**
 * One region in the province / city / county lists for the address picker. Only the id that
 * matches the list is filled: provinceId for provinces, cityId for cities, countyId for counties.
 * Non-null (empty when absent) because they go straight into the picker's AddressItemBean.
 */
data class AddressBean(
    val provinceId: String = "",//省id
    val cityId: String = "",//市id
    val countyId: String = "",//县/区id
    val name: String = ""//名称
)
