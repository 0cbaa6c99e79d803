/*
 * Describes one component: its name, position, display and size settings, skip target, and
 * carousel, image, SKU and coupon lists that may each be null.
 */
package com.ixlevio.lcyy_android.ui.main.home.bean

data class HomeMidComponentDetailData(
    val carouselList: List<HomeMidCarousel>?,
    val componentKey: String,
    val detailId: String,
    val imgList: List<HomeMidImg>?,
    val mainId: String,
    val name: String,
    val nameColorHex: String?,
    val posStatus: String,
    val posX: Int,
    val posY: Int,
    val showMore: String,
    val showMoreSkip: String,
    val showType: Int,
    val sizeType: String,
    val skipPage: String,
    val skipParam: String,
    val skuBgpUrl: String,
    var skuList: MutableList<HomeMidSku>?,
    val skuComponentList: List<SkuComponentBean>?,
    val sortNum: String,
    val showCoupon: Int,
    val couponList: List<NewCouponBean>?
)
