package com.ixlevio.lcyy_android.goble

import java.io.Serializable

/**
 * A plain class, not a data class, so equals compares identity. toString is written by hand.
 * actName and proSku name the activity and the SKU a home block's click comes from.
 */
class MainBannerDataBean(
	var goContent: String?,
	var id: String? = "",
	var imgPath: String? = "",
	var skipPage: String?,
	var actName: String? = "",
	var proSku: String? = ""
): Serializable {
	override fun toString(): String {
		return "MainBannerDataBean(goContent=$goContent, id=$id, imgPath=$imgPath, skipPage=$skipPage, actName=$actName, proSku=$proSku)"
	}
}
