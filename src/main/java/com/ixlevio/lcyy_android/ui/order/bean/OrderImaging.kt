/*
 * Holds one order imaging entry; any of its four string fields may be null.
 */
package com.ixlevio.lcyy_android.ui.order.bean

data class OrderImaging(
    val id: String?, //影像类型id
    val imagingName: String?, //影像类型name
    val imagingUrl: String?, //影像类型生成图片
    val userImagingId: String? //	用户影像信息ID
)
