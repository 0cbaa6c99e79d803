/*
 * Lists saved invoice titles with a selection icon and certification hints. Both depend on
 * item.authInvoice and on the adapter-wide isCanChoiceRenzhen flag, which can be changed after
 * creation through updateCanChoiceRenzhen.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean

class InvoiceAdapter(var isShowRenzhen: Boolean = false,var isCanChoiceRenzhen: Boolean = false) : BaseQuickAdapter<UserInvoiceBean, BaseViewHolder>(R.layout.item_invoice) {
    override fun convert(holder: BaseViewHolder, item: UserInvoiceBean) {
        holder.setText(R.id.tvInvoiceTitle, item.companyName)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // When uncertified choice is not allowed, a title with authInvoice 0 gets the disabled
        // icon whatever its isChoice is. Otherwise isChoice picks the selected or unselected icon.
        if(!isCanChoiceRenzhen && item.authInvoice==0){
            ivCheck.setImageResource(R.mipmap.icon_shopcart_choose_d)
        }else{
            ivCheck.setImageResource(
                if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
            )
        }
        // With choice allowed, only the certified badge can appear and both uncertified hints stay
        // gone. Without it, authInvoice 1 shows the badge and 0 shows the two hints instead.
        if(isCanChoiceRenzhen){
            if (item.authInvoice==1){
                holder.getView<TextView>(R.id.tvAuthInvoice).visibility = View.VISIBLE
            }else{
                holder.getView<TextView>(R.id.tvAuthInvoice).visibility = View.GONE
            }
            holder.getView<TextView>(R.id.tvAuthInvoiceTip).visibility = View.GONE
            holder.getView<ImageView>(R.id.tv_no_renzhen).visibility = View.GONE
        }else{
            if (item.authInvoice==1){
                holder.getView<TextView>(R.id.tvAuthInvoice).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvAuthInvoiceTip).visibility = View.GONE
                holder.getView<ImageView>(R.id.tv_no_renzhen).visibility = View.GONE
            }else{
                holder.getView<TextView>(R.id.tvAuthInvoice).visibility = View.GONE
                holder.getView<TextView>(R.id.tvAuthInvoiceTip).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.tv_no_renzhen).visibility = View.VISIBLE
            }
        }

        val view = holder.getView<View>(R.id.view)
        // The first row hides the separator view so that no divider sits above the list.
        if (holder.layoutPosition == 0) {
            view.hide()
        } else {
            view.show()
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, which is needed because the flag affects each row's
     * icon and visibility, not one position.
     */
    fun updateCanChoiceRenzhen(canChoiceRenzhen: Boolean) {
        this.isCanChoiceRenzhen=canChoiceRenzhen
        notifyDataSetChanged()
    }
}
