package com.ixlevio.lcyy_android.ui.mine.after_order.bean

/**
 * One product in an after-sale application's details.
 */
data class AfterSaleOrderDetailsData(
    val productImgPath: String? = null,//商品图片
    val productName: String? = null,//商品名称
    val productModel: String? = null,//商品型号
    val quantity: Int? = null,//申请数量
    val productPrice: String? = null//商品价格
)
