/*
 * Gathers the cart's price summary and promotion data into one data class: totals, discounts,
 * freight, promotion lists, per-SKU offers and keyed maps. Every list, map and nested field is
 * nullable, and several are var so they can be replaced after creation.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable
import java.util.HashMap

data class ShopCartPromotionBean (
//      折后合计
    val amount:String,

//，     总计优惠
    val discountAmount: Double,

//      运费总计
        val expressFee:  Double,

//     进度
    val postageLimitDecimal: Double,

//     加购撩价
    val productCouponPrice:  String,
    val orderTotal: String,

//      购物车原价合计
        val originalTotal: String,

//     促销列表
        val promotions: List<Promotion>?,

//      优惠折扣
    val specialSaveSum: String,

//      合计
    val total: String,

//     文字警醒
    val promotionRemark:  String,
    val allPromotion: List<AllPromotion>?,
    val nextPromotion: AllPromotion?,
    val gameDrawPromotion: AllPromotion?,

    val paymentDetailInfoList: List<PaymentDetailInfo>?,

    val sku_promotion:List<SkuPromotion>?,

    val skuCoupon: List<SkuPromotion>?,

    var stock_deficiency_skus: StockDeficiencySkusData?,

//    订单合计
    var paymentPriceList :  HashMap<String, String>?,

//    提交订单的优惠劵状态
    var prmDoings :  PrmDoingsBean?,

    var buyPointGive :  HashMap<String,BuyPointGiveBean>?

)  : Cloneable, Serializable {
    //重写clone()方法
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone() copies only field references, so a clone shares its lists, maps and
        // nested beans with the source; it succeeds because the class implements Cloneable.
        return super.clone()
    }
}
