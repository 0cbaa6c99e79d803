/*
 * Holds one product's listing data in a Kotlin data class, so equals, hashCode, toString and copy
 * all use every constructor property, including the reassignable page, index, isGrid, rankInfo,
 * couponTitle and shopcartCouunt.
 */
package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * isGrid defaults to 1, but required parameters follow it, so a caller can leave it out only by
 * passing the later arguments by name.
 */
data class Product(
    var page: Int,
    var index: Int,
    val activityType: Int,
    val availableStock: Boolean,
    val enqFlag: Int,
    val imgPath: String,
    val isGroup: Boolean,
    val money: Double,
    val displayPrice: String,
    val mainLabel: String?,
    val pdCode: String,
    val preorder: Boolean,
    val proModel: String,
    val relevancy: Boolean,
    val relevancyData: Boolean,
    val proName: String,
    val proSku: String,
    val top: String,
    val handPrice: Double,
    val skuQuantity: String,
    val promotionType: String,
    val buyPointGiveTag: String?,
    val promotion: Int,
    val promotionActivitys: MutableList<String>?,
    val promotionTitles: MutableList<PromotionTitles>?,
    var isGrid: Int = 1,
    var rankInfo: RankInfoBean?,
    var couponTitle: String,
    val showAddShoppingCart: Boolean,
    var shopcartCouunt: Int,
    val cusSales: Int
)
