/*
 * Holds an order id with a contact name and phone; Serializable.
 */
package com.ixlevio.lcyy_android.ui.maintenance.bean

import java.io.Serializable

data class MaintenanceInputSuccessBean(
    val orderId: String?,//订单id
    val consigneeName: String?,//寄件人姓名
    val consigneeMobile: String?//寄件人电话
) :Serializable
