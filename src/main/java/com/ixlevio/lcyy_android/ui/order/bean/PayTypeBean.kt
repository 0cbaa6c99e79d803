package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 一个可选项（支付方式或发票类型）：显示文字、id（支付方式 "0"/"1"/"5"，发票类型如
 * "ELECTRONIC_INVOICE"）和是否选中。构造参数叫 name / isChoice，页面读写的属性叫 text / isCheck。Serializable 是因为列表和选中项经 Intent 传递并被深拷贝。
 */
class PayTypeBean(
    name: String? = null,
    var id: String? = null,
    isChoice: Boolean = false
) : Serializable {

    var text: String? = name

    var isCheck: Boolean = isChoice

    override fun toString(): String = "PayTypeBean(text=$text, id=$id, isCheck=$isCheck)"
}
