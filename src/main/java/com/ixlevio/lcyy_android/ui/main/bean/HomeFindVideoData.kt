package com.ixlevio.lcyy_android.ui.main.bean

import java.io.Serializable

/**
 * Serializable, so the nested image param and product values must also be Serializable, or writing
 * this object fails.
 */
data class HomeFindVideoData(
    val courseId: String,//课程id
    val duration: String,//时长
    val fileSize: String,//文件大小
    val id: String,//主键
    val previewUrl: String,// 预览地址
    val previewUrlImageParam: PreviewUrlImageParam?,//封面地址存在时直接用 播放链接无图时为空
    val productList: List<HomeFindVideoProduct>?,//关联商品列表
    val productSkuList: List<String>?,//关联商品Sku
    val videoId: String,//分类id
    val videoName: String,//分类
    val thumb: String?,//视频缩略图
    val videoNo: String,//视频编号
    val videoPreviewUrl: String,//视频播放地址
    val videoUrl: String //视频播放地址
) : Serializable
