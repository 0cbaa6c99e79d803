package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 换购活动的一个档位：满 amount 元可换购 groups 里的商品；enable 表示购物车金额已达到这一档。
 * isCheck 是选择页上当前选中的档位。
 */
data class PrmDoingsStep(
    val stepNo: Int = 0,
    val amount: String? = null,
    val enable: Boolean = false,
    val groups: List<PrmDoingsGroup> = emptyList(),
    var isCheck: Boolean = false
) : Serializable {

    /**
     * 这一档已选的换购件数：各分组本次选择数 nowBuyTotal 之和。
     */
    val totalCount: Int
        get() = groups.sumOf { it.nowBuyTotal }

    /**
     * Carries the picks kept in [oldGroups] (the stored copy of this step) over to these fresh
     * groups, matching groups by groupNum and goods by productSku. A pick whose limits changed
     * (the goods' quotaNum or quotaTotal, or the group's quotaTotal) is dropped instead, and the
     * goods' name is returned so the cart can ask the user to choose again. Each group's
     * nowBuyTotal is recomputed from the carried-over picks.
     */
    fun refreshGroups(oldGroups: List<PrmDoingsGroup>): List<String> {
        val changedList = ArrayList<String>()
        groups.forEach { group ->
            val oldGroup = oldGroups.firstOrNull { it.groupNum == group.groupNum } ?: return@forEach
            group.groupList.forEach { goods ->
                val oldGoods = oldGroup.groupList.firstOrNull { it.productSku == goods.productSku }
                if (oldGoods != null && oldGoods.checkNum > 0) {
                    if (oldGoods.quotaNum == goods.quotaNum &&
                        oldGoods.quotaTotal == goods.quotaTotal &&
                        oldGroup.quotaTotal == group.quotaTotal
                    ) {
                        goods.checkNum = oldGoods.checkNum
                    } else {
                        changedList.add(goods.productName)
                    }
                }
            }
            group.nowBuyTotal = group.groupList.sumOf { it.checkNum }
        }
        return changedList
    }
}
