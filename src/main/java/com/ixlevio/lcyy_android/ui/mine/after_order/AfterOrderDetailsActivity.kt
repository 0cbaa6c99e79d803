/*
 * Shows the details of one after-sale order, chosen by the "aftersaleOrderId" extra.
 * initIntentData copies that id into the view model, and afterSaleDetail in initData uses it. The
 * detail observer fills the item list and maps the status code and type string to labels, an icon
 * and row visibility. It also caches the reject reason, which the reason view later shows in a
 * dialog. startActivity and getIntent build the same intent.
 */
package com.ixlevio.lcyy_android.ui.mine.after_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityAfterOrderDetailsBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.ui.mine.after_order.adapter.AfterOrderDetailsAdapter
import com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import kotlinx.android.synthetic.main.activity_after_order_details.*

/**
 * 售后订单详情
 */
class AfterOrderDetailsActivity :
    BaseActivity<AfterOrderDetailsViewModel, ActivityAfterOrderDetailsBinding>() {

    private val listAdapter by lazy {
        AfterOrderDetailsAdapter()
    }

    // The dialog is kept so that a tap while it is still showing is ignored instead of opening a
    // second one.
    private var mConfirmDialog: ConfirmDialog? = null

    // Holds the reject reason from the latest detail result, stored as "" when the server sends
    // null. The dialog reads it at the time of the click.
    private var mReason: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        getMBinding()?.viewModel = getViewModel()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener {
            finish()
        }

        //客服 链接
        llKefu.setOnClickListener {
            // The customer-service path includes the order number from the view model's most
            // recently loaded result.
            CustomerServiceHelper(mContext)
                .gotoCustomerService(3, "#/applyinfo/${getViewModel().result.value?.no}")
        }

        tvReason.setOnClickFastListener {
            if (mConfirmDialog?.isShowing == true) {
                return@setOnClickFastListener
            }
            // A new dialog is built on every tap that gets past the guard, so it always shows the
            // current mReason.
            mConfirmDialog = ConfirmDialog(mContext).apply {
                setTitleStr("驳回原因")
                setMessageStr(mReason)
                setBtnRight("知道了") {
                    dismiss()
                }
                show()
            }
        }
    }


    override fun initData(isLoadShow: Boolean) {
        getViewModel().afterSaleDetail().observe(mContext) {
            it?.let { result ->
                mReason = result.rejectReason ?: ""
                listAdapter.setList(result.detailList)

                // The reason view is hidden on every result. It becomes visible again only for
                // status 2 with a non-empty reason.
                tvReason.hide()
                // Status codes other than 0, 1 and 2 leave the status text and icon as they were.
                when (result.status) {
                    0 -> {
                        tvAfterSaleStatus.text = "待确认"
                        ivAfterSaleStatus.setImageResource(R.mipmap.ic_after_wait_confirm)
                    }
                    1 -> {
                        tvAfterSaleStatus.text = "已完成"
                        ivAfterSaleStatus.setImageResource(R.mipmap.ic_after_already_confirm)
                    }
                    2 -> {
                        tvAfterSaleStatus.text = "已驳回"
                        ivAfterSaleStatus.setImageResource(R.mipmap.ic_after_already_reject)

                        if (!StringUtils.isEmpty(mReason)) {
                            tvReason.show()

                        }
                    }
                }
                // Any unrecognised type, or a null one, gives an empty label.
                tvAfterSale.text = when (result.type) {
                    "FULL_REFUND" -> "全额退款"
                    "PARTIAL_RETURN_REFUND" -> "部分退货"
                    "FULL_ORDER_RETURN_REFUND" -> "整单退货"
                    else -> ""
                }

                // Only the type "FULL_REFUND" hides the express company and tracking number rows.
                // Every other value, including unknown ones, shows them.
                llExpressCompany.visibility =
                    if (result.type == "FULL_REFUND") View.GONE else View.VISIBLE
                llTrackNumber.visibility =
                    if (result.type == "FULL_REFUND") View.GONE else View.VISIBLE
            }

        }
    }

    override fun initIntentData() {
        // A missing extra leaves the id as an empty string.
        getViewModel().aftersaleOrderId = intent?.getStringExtra("aftersaleOrderId") ?: ""
    }

    override fun layoutId(): Int {
        return R.layout.activity_after_order_details
    }

    companion object {
        fun startActivity(context: Context, aftersaleOrderId: String) {
            val intent = Intent(context, AfterOrderDetailsActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a Context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                "aftersaleOrderId", aftersaleOrderId
            )
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as startActivity without starting it, for callers that launch or
         * wrap it themselves.
         */
        fun getIntent(context: Context, aftersaleOrderId: String): Intent {
            val intent = Intent(context, AfterOrderDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                "aftersaleOrderId", aftersaleOrderId
            )
            return intent
        }
    }
}
