package com.ixlevio.lcyy_android.goble

import java.io.Serializable

/**
 * goContent of a PROMOTION_ACTIVITY / OPERATION_ACTIVITY jump (banner, menu or push): which
 * activity page to open, the home zone it belongs to, its title and its banner.
 */
data class PromotionsBean(
    val activityPage: String?,
    val homeZoneId: String?,
    val tagName: String?,
    val bannerUrl: String?
) : Serializable
