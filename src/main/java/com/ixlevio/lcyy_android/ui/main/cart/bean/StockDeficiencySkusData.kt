/*
 * Two required string lists, buy and gift, with no defaults; Serializable.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable
import java.util.ArrayList

data class StockDeficiencySkusData(
    var buy: ArrayList<String>,
    var gift:ArrayList<String>,
): Serializable
