package com.ixlevio.lcyy_android.ui.main.type.adapter

import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

/**
 * 分类页左侧的一级分类。treeBean 是界面按 typeNo 从菜单树里取出的下级分类；
 * isCheck 为选中行，isCheckTop/isCheckBottom 标记选中行上方和下方的相邻行（用于圆角背景）。
 */
data class MainTypeBean(
    val typeNo: String = "",
    val typeName: String = "",
    var treeBean: List<MenuTreeData>? = null,
    var isCheck: Boolean = false,
    var isCheckTop: Boolean = false,
    var isCheckBottom: Boolean = false
)
