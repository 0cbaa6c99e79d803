package com.ixlevio.lcyy_android.ui.main.cart.bean

/**
 * 购物车头部的一组活动：同一类型（FULL_GIFT 满赠 或 FULL_PURCHASE 满购）的促销放在一起，
 * 点开后在选赠品 / 换购弹窗里勾选。
 */
data class DiscountBean(
    val promotionList: ArrayList<Promotion> = arrayListOf(),
    val type: String = ""
) {

    /**
     * A copy whose promotions, gift/purchase holders and detail rows are all new objects, so the
     * choice dialogs can change isChoice, choiceNum and quantities without touching the cart's
     * data until the user confirms. The activity object is shared; it is read-only.
     */
    fun deepCopy(): DiscountBean {
        val list = ArrayList<Promotion>()
        promotionList.forEach { promotion ->
            list.add(
                promotion.copy(
                    fullGiftProductSkus = promotion.fullGiftProductSkus?.let { gift ->
                        gift.copy(giftDetails = gift.giftDetails?.map { it.copy() })
                    },
                    fullPurchaseSkus = promotion.fullPurchaseSkus?.let { purchase ->
                        purchase.copy(purchaseDetails = purchase.purchaseDetails?.map { it.copy() })
                    }
                )
            )
        }
        return DiscountBean(list, type)
    }
}
