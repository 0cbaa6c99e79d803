package com.ixlevio.lcyy_android.ui.main.home.bean

import java.io.Serializable

/**
 * 首页底部专区的商品：homeZoneId 对应 HomeZoneBean.HomeZoneData.id。
 */
data class HomeZoneGoodsBean(
    val homeZoneId: String? = null,
    val skuList: List<SkuListBean>? = null
) {

    /**
     * 专区里的一个商品。价格显示顺序：询价（enqFlag 为 1）、满减赠的 displayPrice、大于 0 的
     * handPrice、money。会随专区数据一起缓存，所以是 Serializable。
     */
    data class SkuListBean(
        val pdCode: String? = null,
        val sku: String = "",
        val imgPath: String? = null,
        val enqFlag: Int = 0,
        val promotion: Int = 0,
        val promotionType: String? = null,
        val displayPrice: String? = null,
        val handPrice: Double? = null,
        val money: Double? = null
    ) : Serializable
}
