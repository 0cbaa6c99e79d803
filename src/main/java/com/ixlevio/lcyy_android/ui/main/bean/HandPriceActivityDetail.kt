package com.ixlevio.lcyy_android.ui.main.bean

/**
 * One product of a home flash sale, shown as image and sale price.
 */
data class HandPriceActivityDetail(
    val imgPath: String? = null,//商品图片
    val handPrice: String? = null//秒杀价
)
