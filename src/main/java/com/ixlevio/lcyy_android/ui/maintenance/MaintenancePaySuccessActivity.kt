/*
 * Shows the result of a paid repair service, filling in the amount, pay time and pay method from
 * order details fetched by orderId. The order id comes in through startActivity's intent extra and
 * is read by initIntentData. initData then queries the view model and updates the three text views
 * from the observed result. Listeners return to the home tab or open the order detail web page for
 * the same id.
 */
package com.ixlevio.lcyy_android.ui.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.example.module_core.constant.WebUrlString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenancePaySuccessViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity

import kotlinx.android.synthetic.main.activity_maintenance_pay_success.*

/**
 * 服务支付成功 购买成功
 */
class MaintenancePaySuccessActivity : BaseActivity<MaintenancePaySuccessViewModel, ViewDataBinding>() {

    // Starts as an empty string but is replaced by whatever the intent holds, which can be null.
    private var orderId: String? = ""

    companion object {
        fun startActivity(context: Activity, orderId: String?) {
            val intent = Intent(context, MaintenancePaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent);
        }
    }

    override fun layoutId() = R.layout.activity_maintenance_pay_success

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListeners() {
        myTitleView.getIvBack().setOnClickListener { finish() }
        tvGoHome.setOnClickListener {
            MainActivity.startActivity(mContext)
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        tvSeeOrderDetails.setOnClickListener {
            WebActivity.startActivity(mContext, "订单详情", "${WebUrlString.instance.SERVICE_ORDER_DETAILS}/$orderId")
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.getMaintenanceOrderDetails(orderId).observe(mContext) {
            // The amount is shown with a leading minus and the yuan sign, marking money paid out.
            tvPayMoney.text = "-¥${AppUtils.DecimalFormat(it?.workOrder?.amount)}"
            tvPayTime.text = "支付时间：${it?.workOrder?.payTime}"
            // Code 3, for example, shows 微信支付; code 1, null or any unlisted code leaves the text
            // after the colon empty.
            tvPayType.text = "支付方式：${when (it?.workOrder?.payType) {
                0 -> "公司转账"
                2 -> "支付宝支付"
                3 -> "微信支付"
                4 -> "其它支付"
                5 -> "励齿币支付"
                else -> ""
            }}"
        }
    }
}
