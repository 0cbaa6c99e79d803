/*
 * Copies the gift and purchase sku choices from the chosen promotions onto matching promotions,
 * matched by activity id. It updates both the fragment's promotionList and every promotion nested
 * in the discount adapter's rows, then redraws the discount list. It does not request recomputed
 * cart promotions.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion

internal class PromotionChoiceUpdater(
    private val fragment: MainCartFragment
) : Function1<List<Promotion>, Unit> {
    override fun invoke(choiceList: List<Promotion>) {
        // Matching is on activity id only. Two null ids also match, and when several chosen
        // promotions share an id, the last one's values win.
        fragment.promotionList.forEach {
            choiceList.forEach { promotion ->
                if (it.activity?.id == promotion.activity?.id) {
                    it.fullGiftProductSkus = promotion.fullGiftProductSkus
                    it.fullPurchaseSkus = promotion.fullPurchaseSkus
                }
            }
        }
        // Updates the adapter's nested promotions too, since they are reached through a separate
        // list from promotionList.
        fragment.discountAdapter.data.forEach { bean ->
            bean.promotionList.forEach { promotion ->
                choiceList.forEach { choicePromotion ->
                    if (promotion.activity?.id == choicePromotion.activity?.id) {
                        promotion.fullGiftProductSkus = choicePromotion.fullGiftProductSkus
                        promotion.fullPurchaseSkus = choicePromotion.fullPurchaseSkus
                    }
                }
            }
        }
        fragment.discountAdapter.notifyDataSetChanged()
    }
}
