package com.ixlevio.lcyy_android.ui.order.bean

import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData

/**
 * 订单详情里的一件商品。type：0 普通商品、1 满赠、2 满购；enqFlag 为 1 是询价商品；
 * paymentPrice 是实付金额（元）；sourceComposeQuantity 是其中来自组合商品的件数，
 * composeDetailList 是这些组合商品；showTips / satisfiedTips 是买就送积分券的提示和明细；
 * nonMedicalNonDisinfection 为 true 表示非医非消商品，无需随货证件。
 */
data class OrderItem(
    val pdCode: String? = null,
    val productSku: String = "",
    val productName: String? = null,
    val pdModel: String? = null,
    val productImgPath: String? = null,
    val quantity: Int = 0,
    val paymentPrice: Double = 0.0,
    val type: Int = 0,
    val enqFlag: Int = 0,
    val sourceComposeQuantity: Int = 0,
    val composeDetailList: List<ComposeDetailBean>? = null,
    val medicalInsuranceNo: String? = null,
    val showTips: String? = null,
    val satisfiedTips: List<BuyPointCouponData>? = null,
    val nonMedicalNonDisinfection: Boolean = false
)
