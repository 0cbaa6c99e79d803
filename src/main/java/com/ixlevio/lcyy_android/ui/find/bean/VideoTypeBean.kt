package com.ixlevio.lcyy_android.ui.find.bean

/**
 * 视频分类 实体
 */
data class VideoTypeBean(
    val typeName: String,
    val typeNo: String,
    val relationCount: Int,
    val upRelationCount: Int,
)
