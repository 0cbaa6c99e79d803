/*
 * Groups a list of OrderData with its StatusPage and PageData.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class OrderBean(
    val statusPage: StatusPage,
    val orders: List<OrderData>,
    val page: PageData
)
