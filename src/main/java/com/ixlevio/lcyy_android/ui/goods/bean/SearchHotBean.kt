package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 一个热搜榜：标题和榜单条目。
 */
data class SearchHotBean(
    val title: String? = null,
    val detailList: List<SearchHotDetail> = emptyList()
)
