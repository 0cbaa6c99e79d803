package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 换购档位里的一个商品分组。quotaTotal 是分组限购总数（0 不限），buyTotal 是已经买过的数量；
 * nowBuyTotal 是本次在各商品上选择的数量之和，由页面计算写入。isShowMoreGoods 是选择页上
 * 分组是否展开全部商品。
 */
data class PrmDoingsGroup(
    val groupNum: Int = 0,
    val quotaTotal: Int = 0,
    val buyTotal: Int = 0,
    val groupList: List<PrmDoingsStepDetail> = emptyList(),
    var nowBuyTotal: Int = 0,
    var isShowMoreGoods: Boolean = false
) : Serializable
