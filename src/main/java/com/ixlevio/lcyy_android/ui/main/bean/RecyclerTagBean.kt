package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 商品卡片上的一个小标签。type 1 为活动类标签（红框），type 2 为规格数等说明标签（灰框）。
 */
data class RecyclerTagBean(
    val text: String,
    val type: Int
)
