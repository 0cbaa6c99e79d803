/*
 * Holds one notice's id, title, release date and read flag as immutable data.
 */
package com.ixlevio.lcyy_android.ui.main.home.bean

data class NoticeBean(
    val id: Int,
    val read: Boolean,
    val releaseDate: String,
    val title: String
)
