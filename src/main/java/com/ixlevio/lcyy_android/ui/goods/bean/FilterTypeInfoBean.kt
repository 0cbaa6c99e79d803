package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 分类商品列表顶部可切换的一个分类，typeInfo 是分类名，isCheck 为当前是否选中。
 * 通过 Intent 传递，所以是 Serializable。
 */
data class FilterTypeInfoBean(
    val typeInfo: String = "",
    var isCheck: Boolean = false
) : Serializable
