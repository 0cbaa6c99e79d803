package com.ixlevio.lcyy_android.ui.main.home.bean

import java.io.Serializable

/**
 * 首页专区配置。整份数据会缓存到本地（Java 序列化），所以连同内部类型都是 Serializable。
 */
data class HomeZoneBean(
    val homeZone: List<HomeZoneData>? = null
) : Serializable {

    /**
     * 一个专区入口。position 决定放在第几行（1 菜单、2 中间、3 底部商品区）；type 决定点击后的去向，
     * 其中活动页用 id，广告用 bannerUrl，优惠专区用 tagName 作标题；showFlag 为 1 时在优惠专区页显示。
     * skuList 是底部商品区由界面另行查询后填入的商品。
     */
    data class HomeZoneData(
        val id: String = "",
        val type: String? = null,
        val position: Int = 0,
        val tagName: String = "",
        val tagRemark: String? = null,
        val tagUrl: String? = null,
        val bannerUrl: String = "",
        val corner: String? = null,
        val showFlag: Int = 0,
        var skuList: List<HomeZoneGoodsBean.SkuListBean>? = null
    ) : Serializable
}
