package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 搜索联想词。searchText 由界面写入（产生这个联想的输入文字），用来在 pro_name 里标红；
 * pdSales 大于 0 时显示"买过"标记。
 */
data class SearchTagBean(
    val pro_name: String? = null,
    val pdSales: Int = 0,
    var searchText: String = ""
)
