package com.ixlevio.lcyy_android.ui.maintenance.bean

/**
 * 所选品牌下可报修的一个设备产品：sku 和名称。
 */
data class MaintenanceProductData(
    val productSku: String? = null,
    val productName: String? = null
)
