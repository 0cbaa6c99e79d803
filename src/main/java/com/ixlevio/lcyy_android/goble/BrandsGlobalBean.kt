/*
 * Wraps a nullable list of brand name strings.
 */
package com.ixlevio.lcyy_android.goble

data class BrandsGlobalBean(
    val brandNameList: List<String>?,
) {
}
