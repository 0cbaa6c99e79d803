/*
 * Builds an invoice title of the form text(companyName). For example, text "A" and company "B"
 * give "A(B)".
 */
package com.ixlevio.lcyy_android.ui.order

import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean

/**
 * 发票抬头格式化函数：将类型文案与公司名拼接，任一为空时返回空串
 */
object InvoiceTitleFormatter : (PayTypeBean?, UserInvoiceBean?) -> String {
    /**
     * If either bean is null, or its text or companyName is empty, the result is an empty string
     * instead of a partial title.
     */
    override fun invoke(payTypeBean: PayTypeBean?, userInvoiceBean: UserInvoiceBean?): String =
        if (StringUtils.isEmpty(payTypeBean?.text) || StringUtils.isEmpty(userInvoiceBean?.companyName)) {
            ""
        } else {
            "${payTypeBean?.text}(${userInvoiceBean?.companyName})"
        }
}
