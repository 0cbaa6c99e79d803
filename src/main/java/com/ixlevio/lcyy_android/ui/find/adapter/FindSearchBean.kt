/*
 * Holds one tag's id, title, size and whether it is selected.
 */
package com.ixlevio.lcyy_android.ui.find.adapter

data class FindSearchBean(
    //标签ID
    var id: String,
    //标签名字
    var title: String,
    var size: Int,
    var isCheck: Boolean = false
)
