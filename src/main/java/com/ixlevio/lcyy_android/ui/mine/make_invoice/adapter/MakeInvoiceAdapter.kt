package com.ixlevio.lcyy_android.ui.mine.make_invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean

/**
 * 发票抬头: one invoice title per row (company, tax number, the mark of a verified title).
 */
class MakeInvoiceAdapter : BaseQuickAdapter<UserInvoiceBean, BaseViewHolder>(R.layout.item_make_invoice) {
    override fun convert(holder: BaseViewHolder, item: UserInvoiceBean) {
        holder.setText(R.id.tvCompanyName, item.companyName ?: "")
            .setText(R.id.tvTaxNumber, item.taxNumber ?: "")
            .setGone(R.id.tvAuthInvoice, item.authInvoice != 1)
    }
}
