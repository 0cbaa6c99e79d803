package com.ixlevio.lcyy_android.ui.find.bean

/**
 * vas sku 详情
 */
data class VasSkuDetailsBean(
    val enqFlag: Int,
    val handPrice: Double,
    val imgPath: String,
    val pdCode: String,
    val productPrice: Double,
    val productSku: String,
    val productSkuName: String,
    val promotion: String
)
