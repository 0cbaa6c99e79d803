package com.ixlevio.lcyy_android.ui.main.bean

/**
 * One page of videos, from the video home page or a label's page; an empty or missing list ends
 * paging.
 */
data class HomeFindVideoBean(
    val list: List<HomeFindVideoData>? = null//视频列表
)
