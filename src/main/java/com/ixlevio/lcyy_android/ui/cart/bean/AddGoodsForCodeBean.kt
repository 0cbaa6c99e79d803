/*
 * Carries one goods entry's product, pricing, promotion and stock fields, plus mutable quantity
 * and selection state.
 */
package com.ixlevio.lcyy_android.ui.cart.bean

import com.ixlevio.lcyy_android.ui.goods.bean.HandPriceActivityBean

/**
 * quantity and isCheck default to 1 and true; equals and hashCode include the var properties, so
 * mutating one changes an instance's hash inside a set or map.
 */
data class AddGoodsForCodeBean(
        val activityType: Int,
        val conceRate: String,
        var count: Int,
        var max: Int,
        var limitQuantity: Int,
        val displayPrice: String,
        val enqFlag: Int,
        val groupList: List<Any>,
        val imgPaths: List<String>?,
        val money: Double,
        val pdCode: String,
        val proModel: String,
        val handPrice: Double,
        val proName: String,
        val proSku: String,
        val promotion: Int,
        var quantity: Int = 1,
        var originNum: Int,   // 商品原本购买数量
        var superpositionNum: Int,
        val promotionLimitCount: Int,
        val promotionType: String,
        val stockEnable: Boolean,
        val useStatus: Int,
        var isCheck: Boolean= true,
        var handPriceActivity:HandPriceActivityBean?
)
