/*
 * Wraps the list of component details with a maximum height and a version that may be null.
 */
package com.ixlevio.lcyy_android.ui.main.home.bean

data class HomeMidComponentDetailBean(
    val detailList: MutableList<HomeMidComponentDetailData>,
    val maxHeight: Int,
    val version: String?
)
