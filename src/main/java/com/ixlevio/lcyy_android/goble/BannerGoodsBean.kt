/*
 * Holds a nullable product code and SKU pair.
 */
package com.ixlevio.lcyy_android.goble

data class BannerGoodsBean(
	val pdCode: String?,
	val sku: String?
) {
}
