/*
 * Serializable title with nullable content, so it can be stored as an Intent or Bundle extra.
 */
package com.ixlevio.lcyy_android.ui.find.bean

import java.io.Serializable

data class ConfirmCouponListBean(
    val title: String,
    val content: String?
):Serializable
