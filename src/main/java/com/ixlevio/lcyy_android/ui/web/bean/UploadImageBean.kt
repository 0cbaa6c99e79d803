package com.ixlevio.lcyy_android.ui.web.bean

/**
 * An uploaded image (uploadImgNew): its file name and URL, handed back to the web page.
 */
data class UploadImageBean(
    val imgName: String? = null,//图片名称
    val imgUrl: String? = null//图片地址
)
