/*
 * Holds an option title, its checked state, and a value that defaults to empty.
 */
package com.ixlevio.lcyy_android.view.dialog.bean

data class OrderCheckScreenBean(
    val title : String,
    var isCheck : Boolean,
    var value : String = ""
)
