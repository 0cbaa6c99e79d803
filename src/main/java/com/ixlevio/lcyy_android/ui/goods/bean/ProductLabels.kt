package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 商品服务标签。type 为 "01" 的标签显示在商品名前，其余显示在标签栏。
 */
data class ProductLabels(
    val type: String? = null,
    val value: String = ""
) : Serializable
