/*
 * Applies the same activity-id matching as PromotionChoiceUpdater, copying gift and purchase sku
 * choices into promotionList and into the discount adapter's nested promotions. Instead of only
 * redrawing the list, it asks the fragment to fetch cart promotions again, so the new choices take
 * part in that request.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion

internal class PromotionChoiceUpdaterWithPromotion(
    private val fragment: MainCartFragment
) : Function1<List<Promotion>, Unit> {
    override fun invoke(choiceList: List<Promotion>) {
        // A null activity id on both sides counts as a match, and the last matching chosen
        // promotion overwrites earlier ones.
        fragment.promotionList.forEach {
            choiceList.forEach { promotion ->
                if (it.activity?.id == promotion.activity?.id) {
                    it.fullGiftProductSkus = promotion.fullGiftProductSkus
                    it.fullPurchaseSkus = promotion.fullPurchaseSkus
                }
            }
        }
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
        // The fetch runs with isShowLoading and isRequestAllSku both false, and the adapter is not
        // redrawn here.
        fragment.getShopCartPromotion(isRequestAllSku = false, isShowLoading = false)
    }
}
