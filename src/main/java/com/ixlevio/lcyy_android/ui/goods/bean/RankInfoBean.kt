package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 商品所在的排行榜：榜单 id、名称、名次 sortNum 和榜单所属的二级分类编码。
 */
data class RankInfoBean(
    val rankId: String? = null,
    val rankName: String? = null,
    val sortNum: Int = 0,
    val secondaryTypeNo: String? = null
) : Serializable
