package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 缺货登记图片上传结果：服务器保存后的文件路径和文件大小。
 */
data class RegistrationAddBean(
    val filePath: String? = null,
    val fileSize: String? = null
)
