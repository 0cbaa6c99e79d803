/*
 * Serializable product name and SKU pair, carried in HomeFindVideoData's productList.
 */
package com.ixlevio.lcyy_android.ui.main.bean

import java.io.Serializable

data class HomeFindVideoProduct(
    val productName: String,//商品名称
    val productSku: String//商品sku
):Serializable
