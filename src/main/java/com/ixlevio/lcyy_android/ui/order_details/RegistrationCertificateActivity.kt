/*
 * Lists the registration certificates of one order. The starter puts the order id in the intent,
 * initIntentData copies it into the view model's orderId, and initData observes
 * viewModel.orderDetail() to fill the list or show the empty view. Each row opens a PDF preview of
 * that certificate's regUrl. initView hides the empty view first, and the list is made visible
 * only in the non-empty branch.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityRegistrationCertificateBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order.bean.CertificateListData
import com.ixlevio.lcyy_android.ui.order_details.viewModel.RegistrationCertificateViewModel

class RegistrationCertificateActivity : NewBaseVMActivity<RegistrationCertificateViewModel, ActivityRegistrationCertificateBinding>() {
    companion object {
        fun startActivity(context: Context, orderId: String) {
            val intent = Intent(context, RegistrationCertificateActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    private val adapter: BaseQuickAdapter<CertificateListData, BaseViewHolder> =
        object : BaseQuickAdapter<CertificateListData, BaseViewHolder>(R.layout.item_registration_centificate) {
            override fun convert(helper: BaseViewHolder, item: CertificateListData) {
                // Both branches are needed: a recycled holder may carry the other state, so the
                // divider is hidden on row 0 and shown on every other row.
                if (helper.layoutPosition == 0) {
                    helper.getView<View>(R.id.view_line).hide()
                } else {
                    helper.getView<View>(R.id.view_line).show()
                }
                // For example, productSku "A1" and regNo "R9" produce "A1 注册证批次 R9".
                helper.setText(R.id.tv_content, item.productSku + " 注册证批次 " + item.regNo)
                // The listener is attached again on each bind, so a recycled row opens its current
                // item's regUrl.
                helper.getView<View>(R.id.tvGetDetails).setOnClickFastListener {
                    PdfShowActivity.startActivity(mContext, "预览注册证", item.regUrl)
                }
            }
        }

    fun layoutId(): Int {
        return R.layout.activity_registration_certificate
    }

    override fun initIntentData() {
        // If the extra is missing, orderId is set to null.
        viewModel.orderId.value = intent.getStringExtra("orderId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = adapter
        // It stays hidden unless initData gets an empty result.
        mBinding.emptyView.llEmptyView.hide()
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.orderDetail().observe(mContext as LifecycleOwner) { bean ->
            val size = bean?.certificateList?.size ?: 0
            if (size > 0) {
                mBinding.recyclerview.show()
                adapter.setList(bean?.certificateList)
            } else {
                mBinding.emptyView.llEmptyView.show()
            }
        }
    }
}
