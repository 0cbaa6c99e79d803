package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 商品详情。productDetailInfo 是 val，调用方在判空后直接智能转换使用；
 * pdcBuyAllSwitch 为一键全选购买开关，pdcEnableSkuNum 是全选加减时的步长，
 * activityShowQuantity 是收起时显示的优惠活动条数（0 表示全部显示）。
 */
data class GoodsDetailsBean(
    val productDetailInfo: ProductDetailInfo? = null,
    val pdcBuyAllSwitch: Boolean = false,
    val pdcEnableSkuNum: Int = 0,
    val activityShowQuantity: Int = 0
)
