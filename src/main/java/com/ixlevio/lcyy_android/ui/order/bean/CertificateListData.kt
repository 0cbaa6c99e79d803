package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单商品的一份注册证：商品 sku、注册证批次号和注册证文件地址（PDF）。
 */
data class CertificateListData(
    val productSku: String? = null,
    val regNo: String? = null,
    val regUrl: String? = null
)
