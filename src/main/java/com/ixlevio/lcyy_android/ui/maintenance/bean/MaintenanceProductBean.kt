/*
 * Wraps a nullable list of MaintenanceProductData records.
 */
package com.ixlevio.lcyy_android.ui.maintenance.bean

data class MaintenanceProductBean(
    val records: List<MaintenanceProductData>?
)
