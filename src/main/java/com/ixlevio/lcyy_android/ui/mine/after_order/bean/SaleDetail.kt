package com.ixlevio.lcyy_android.ui.mine.after_order.bean

/**
 * One returned product of an after-sale application in the list (AfterSaleOrderBean.saleDetails).
 */
data class SaleDetail(
    val productImgPath: String? = null,//商品图片
    val productName: String? = null,//商品名称
    val productModel: String? = null//商品型号
)
