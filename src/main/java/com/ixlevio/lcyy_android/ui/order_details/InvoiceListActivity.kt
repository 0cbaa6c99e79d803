/*
 * Lists the invoices of one order, and each row opens its invoice file in a PDF preview. The order
 * id arrives as the "orderId" intent extra, and initIntentData copies it into the view model's
 * orderId. initData observes the view model's invoice list. A non-empty list fills the adapter,
 * and a null or empty one reveals the empty view.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityInvoiceListBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.viewModel.InvoiceListViewModel

class InvoiceListActivity : NewBaseVMActivity<InvoiceListViewModel, ActivityInvoiceListBinding>() {

    companion object {
        /**
         * This is the only place the "orderId" extra is put. initIntentData reads it back under
         * the same key, so both strings must stay equal.
         */
        fun startActivity(context: Context, orderId: String) {
            val intent = Intent(context, InvoiceListActivity::class.java)
            intent.putExtra("orderId",orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Rows are built from item_invoice_list. The base adapter's setList replaces the whole data
     * set on every observed update.
     */
    private val mAdapter = object : BaseQuickAdapter<OrderInvoiceBean, BaseViewHolder>(R.layout.item_invoice_list){
            override fun convert(holder: BaseViewHolder, item: OrderInvoiceBean) {

                // The divider is hidden for the first item only
                val lineView =  holder.getView<View>(R.id.view_line)
                if (holder.layoutPosition == 0){
                    lineView.hide()
                }else{
                    lineView.show()
                }

                holder.setText(R.id.tv_content,"订单编号${item.orderId}")

                // The listener is set again on every bind. A recycled holder therefore opens the
                // invoiceFile of the item it currently shows, not the one it was first bound to.
                holder.getView<TextView>(R.id.tvGetDetails).setOnClickFastListener {
                    PdfShowActivity.startActivity(
                        mContext,
                        "文件预览",
                        item.invoiceFile,
                        "invoice"
                    )
                }

            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = mAdapter
        // The empty view starts hidden, and only the null or empty branch in initData shows it.
        mBinding.emptyView.llEmptyView.hide()
        mBinding.emptyView.tvText.text = "暂无数据"
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.invoiceList().observe(mContext as LifecycleOwner){
            if (it != null && it.size>0){
                mBinding.recyclerview.show()
                mAdapter.setList(it)
            }else{
                mBinding.emptyView.llEmptyView.show()
            }
        }
    }

    override fun initIntentData() {
        // If the extra was never put, getStringExtra returns null, and orderId is set to null.
        viewModel.orderId.value = intent.getStringExtra("orderId")
    }
}
