package com.ixlevio.lcyy_android.ui.main.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页和商品详情推荐列表里的一个商品（与搜索用的 ui.goods.bean.Product 不同）。
 * itemType 由界面设为 0；shopcartCouunt（原样拼写）是该商品在购物车里的数量，界面会更新。
 * 价格显示顺序：询价（enqFlag 为 1）、满减赠的 displayPrice、大于 0 的 handPrice、money。
 * promotionActivitys 是活动类型编码（FULL_DISCOUNT 等）。
 */
data class Product(
    val pdCode: String? = null,
    val proSku: String = "",
    val proName: String = "",
    val imgPath: String? = null,
    val mainLabel: String = "",
    val availableStock: Boolean = false,
    val preorder: Boolean = false,
    val isGroup: Boolean = false,
    val enqFlag: Int = 0,
    val promotion: Int = 0,
    val promotionType: String? = null,
    val displayPrice: String? = null,
    val handPrice: Double = 0.0,
    val money: Double = 0.0,
    val couponTitle: String? = null,
    val promotionActivitys: List<String>? = null,
    val skuQuantity: String? = null,
    val activityType: Int = 0,
    val showAddShoppingCart: Boolean = false,
    var shopcartCouunt: Int = 0,
    override var itemType: Int = 0
) : MultiItemEntity
