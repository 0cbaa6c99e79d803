package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 视频标签详情，只用到标签名（作为视频列表页标题）。
 */
data class LabelDetailsBean(
    val labelName: String? = null
)
