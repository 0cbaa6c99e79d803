/*
 * Holds nullable page title, search, brand and selection-type strings.
 */
package com.ixlevio.lcyy_android.goble

data class BannerGoodsListBean(
    val pageTitle: String?,
    val searchInfo: String?,
    val brandInfo: String?,
    val selectType: String?,
) {
}
