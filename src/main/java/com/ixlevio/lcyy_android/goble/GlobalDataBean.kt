/*
 * Serializable holder for a nullable list of MainBannerDataBean entries.
 */
package com.ixlevio.lcyy_android.goble

import java.io.Serializable

data class GlobalDataBean(
	val wxMiniBanners: List<MainBannerDataBean>?,

): Serializable {
}
