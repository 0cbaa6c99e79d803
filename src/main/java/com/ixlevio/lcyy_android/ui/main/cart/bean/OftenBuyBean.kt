package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * Serializable wrapper pairing a list of OftenBuyRecord entries with an integer total.
 */
data class OftenBuyBean(
    val record: List<OftenBuyRecord>,
    val total: Int
) : Serializable
