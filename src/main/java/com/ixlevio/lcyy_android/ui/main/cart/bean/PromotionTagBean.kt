/*
 * Serializable data class holding a tag's nullable title and tip.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

 data class PromotionTagBean(
    //标签文字
    val title: String?,
    val tip:String?,
) : Serializable
