package com.ixlevio.lcyy_android.ui.main.type.bean

import java.io.Serializable

/**
 * 菜单树里的一个分类：分类本身 typeInfo 和它的下级分类 subTypes。isChoice 为标题栏中是否选中。
 * 列表通过 Bundle 传给子页面，所以是 Serializable。
 */
data class MenuTreeData(
    val typeInfo: TypeInfo? = null,
    val subTypes: List<SubType>? = null,
    var isChoice: Boolean = false
) : Serializable {

    /**
     * 分类名称和编码。
     */
    data class TypeInfo(
        val typeName: String? = null,
        val typeNo: String? = null
    ) : Serializable
}
