/*
 * Serializable row data: a required title, with optional content and discount amount.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import java.io.Serializable

data class OrderGroupBean(
        val groupTitle: String,
        val groupContent: String?,
        val discountAmount: String?
): Serializable
