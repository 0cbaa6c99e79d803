package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 首页中部商品组件里的一个商品。价格显示顺序：询价（enqFlag 为 1）、满减赠的 displayPrice、
 * 大于 0 的 handPrice、money。displayPrice 和 money 是文字，handPrice 是数值。
 */
data class HomeMidSku(
    val pdCode: String? = null,
    val proSku: String = "",
    val imgPath: String? = null,
    val enqFlag: Int = 0,
    val promotion: Int = 0,
    val promotionType: String? = null,
    val displayPrice: String = "",
    val handPrice: Double = 0.0,
    val money: String = ""
)
