/*
 * One product's identity, label, type, price, sale status and stock; only stockAvailable and
 * stockLimit are Ints, while price and the other stock fields are Strings.
 */
package com.ixlevio.lcyy_android.ui.find.bean

data class CourseProduceData(
    val createdTime: String,
    val id: String,
    val labelId: String,
    val labelName: String,
    val mainImg: String,
    val price: String,
    val productName: String,
    val productSku: String,
    val productType: String,
    val saleStatus: String,
    val stockAvailable: Int,
    val stockLimit: Int,
    val stockPre: String,
    val stockTotal: String,
    val typeName: String,
    val typeNo: String
)
