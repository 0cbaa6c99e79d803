package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 商品参数的一项：显示名 showName 和取值 showValues。fieldType 为 "registrationNo"
 * 时是注册证号，为 "registrationNoFile" 时 showValues 是注册证图片地址。
 */
data class ExternalConfigBean(
    val fieldType: String? = null,
    val showName: String? = null,
    val showValues: List<String> = emptyList()
) : Serializable
