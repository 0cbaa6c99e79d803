/*
 * Maps a promotion type label to the benefit prefix phrase shown for it, defaulting to the generic
 * phrase.
 */
package com.ixlevio.lcyy_android.helper

object CartHelper {
    fun nextPromotionGroupTypeChangeTitle(type: String) = when (type) {
        "优惠券" -> "可送"
        "满赠" -> "可赠礼品"
        "满减" -> "可享立减"
        "满折" -> "可享"
        "满购" -> "可换购"
        else -> "可享"
    }
}
