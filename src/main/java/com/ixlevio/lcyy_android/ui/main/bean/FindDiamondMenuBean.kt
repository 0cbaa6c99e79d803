/*
 * Pairs a non-null list of FindDiamondMenuData entries with an integer layout style.
 */
package com.ixlevio.lcyy_android.ui.main.bean

data class FindDiamondMenuBean(
    val diamondList: List<FindDiamondMenuData>,
    val style: Int    //金刚位的点阵风格
)
