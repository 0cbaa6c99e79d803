/*
 * Binds each UserInvoiceSearchListBean into item_invoice_search_list, with one company name and
 * one tax number per row.
 */
package com.ixlevio.lcyy_android.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceSearchListBean

/**
 * 单位名称联想列表：每行一个单位名称和税号。
 */
class InvoiceSearchListAdapter :
    BaseQuickAdapter<UserInvoiceSearchListBean, BaseViewHolder>(R.layout.item_invoice_search_list) {
    /**
     * invoiceTitle and taxNumber are passed to setText as they are, with no empty-string fallback.
     */
    override fun convert(holder: BaseViewHolder, item: UserInvoiceSearchListBean) {
        holder.setText(R.id.tvInvoiceTitle, item.invoiceTitle)
            .setText(R.id.tvTaxNumber, item.taxNumber)
    }
}
