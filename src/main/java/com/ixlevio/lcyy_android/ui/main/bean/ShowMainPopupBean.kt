package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 主页弹窗 image ad: the image with the size it was designed at (0 width means 400), and the jump
 * target (skipPage type, skipParam content) used when it is tapped.
 */
data class ShowMainPopupBean(
    val id: String = "",//弹窗id
    val title: String = "",//弹窗名称
    val pmdImg: String? = null,//图片地址
    val pmdImgWidth: Int = 0,//图片宽
    val pmdImgHeight: Int = 0,//图片高
    val skipPage: String? = null,//跳转类型
    val skipParam: String? = null//跳转参数
)
