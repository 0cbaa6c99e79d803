package com.ixlevio.lcyy_android.ui.main.type.bean

/**
 * 按索引字母分好的一组品牌：tag 是索引（字母、数字或 "#"），list 是该组品牌。
 */
data class MyBrandBean(
    val list: ArrayList<BrandBean.BrandData> = arrayListOf(),
    val tag: String = ""
)
