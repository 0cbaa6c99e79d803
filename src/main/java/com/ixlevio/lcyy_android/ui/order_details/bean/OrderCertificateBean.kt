package com.ixlevio.lcyy_android.ui.order_details.bean

/**
 * 订单里某个商品的一份证件。type：1 注册证、2 厂家资质、3 批次报告、4 报关单、5 及以上为其它
 * 文件（下载弹窗会把大于 5 的改成 5 以便分组）。fileUrl 以 pdf 结尾时按 PDF 预览，否则按图片。
 */
data class OrderCertificateBean(
    val productSku: String? = null,
    var type: Int = 0,
    val showName: String? = null,
    val fileUrl: String? = null
)
