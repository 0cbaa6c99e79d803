package com.ixlevio.lcyy_android.goble

/**
 * The goContent of a find-tab jump: the id of the video label, course or news item, with the
 * label's name or the news title to show.
 */
data class NewDetailsBean(
    var id: String = "",
    var labelName: String = "",
    var title: String = ""
)
