/*
 * Immutable record of one warehouse: its code, display name and default flag.
 */
package com.ixlevio.lcyy_android.ui.main.bean

data class AreaWarehouse(
    val defaultWarehouse: Boolean,
    val warehouse: String,
    val warehouseName: String
)
