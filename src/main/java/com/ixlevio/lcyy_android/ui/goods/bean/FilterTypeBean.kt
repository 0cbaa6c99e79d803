package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 打开分类商品列表时传入的分类。isAll 为 true 时按整个分类（name）查询并显示分类筛选，
 * 否则按具体分类名查询；isTwoType 标记来自二级分类入口。通过 Intent 传递，所以是 Serializable。
 */
data class FilterTypeBean(
    val name: String? = null,
    val typeNo: String? = null,
    val isAll: Boolean = false,
    val isTwoType: Boolean = false
) : Serializable
