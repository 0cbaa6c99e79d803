package com.ixlevio.lcyy_android.ui.main.mine.bean

/**
 * 订单列表和“我的”页最近订单里的一件商品：图片、名称和规格。
 */
data class OrderItem(
    val productImgPath: String? = null,
    val productName: String? = null,
    val pdModel: String? = null
)
