package com.ixlevio.lcyy_android.ui.maintenance.bean

/**
 * Every field is nullable, so callers may leave any of them unset.
 */
data class MaintenanceInputData(
    val userName: String?,//下单人
    val mobile: String?,//下单人手机号
    val srcProvince: String?,//省
    val srcCity: String?,//市
    val srcDistrict: String?,//区
    val addressDetail: String?,//详细地址
    val sendType: Int?,//寄件方式
    val productSku: String?,//产品名称
    val quantity: String?,//产品数量
    val faultDescription: String?,//故障描述
    val images: ArrayList<String>?,//故障图片
    val snNo: String?,//sn号
    val makeTime: String?,//生产时间
    val estimatedWeight: String?//预估重量
)
