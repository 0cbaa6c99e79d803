package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 服务端给出的默认发票类型：id 标识这条默认设置，value 是发票类型 id（如 ELECTRONIC_INVOICE）。
 * Serializable 是因为上一次的默认值会缓存在 AsShardPreUtils 里。
 */
data class DefaultInvoiceBean(
    val id: String? = null,
    val value: String = ""
) : Serializable
