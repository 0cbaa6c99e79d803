/*
 * Holds a brand's id and name with a checked flag that starts false.
 */
package com.ixlevio.lcyy_android.view.dialog.bean

data class ChoiceBrandBean(
    val id : String?,
    val name : String?,
    var isCheck : Boolean = false
)
