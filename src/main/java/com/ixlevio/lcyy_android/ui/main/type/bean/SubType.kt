package com.ixlevio.lcyy_android.ui.main.type.bean

import java.io.Serializable

/**
 * 下级分类：名称、编码、图片；isChoice 为是否选中。
 */
data class SubType(
    val typeName: String? = null,
    val typeNo: String? = null,
    val imgPath: String? = null,
    var isChoice: Boolean = false
) : Serializable
