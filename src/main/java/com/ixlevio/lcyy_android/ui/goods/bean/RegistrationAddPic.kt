package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 缺货登记里已上传的一张图片（路径和大小）。空路径表示这个图片位空着。
 */
data class RegistrationAddPic(
    val picPath: String? = "",
    val picSize: String? = ""
)
