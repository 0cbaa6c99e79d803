/*
 * Runs the payment step for one order: the user picks Alipay or WeChat, and the pay button asks
 * the view model for payment data. That data is either handed to the Shouqianba cashier or paid
 * directly through the Alipay SDK or a WeChat request. Success is detected in three ways: Alipay
 * status "9000", a "pay_order" bus event, or a fresh order-details query in onRestart after coming
 * back from the cashier. The orderType "EMO" switches the details query, the success screen and
 * the exit navigation between maintenance orders and regular orders. Every path reads orderId and
 * orderType, which initIntentData fills from the intent.
 */
package com.ixlevio.lcyy_android.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.maintenance.MaintenancePaySuccessActivity
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.viewModel.OnlinePayViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import kotlinx.android.synthetic.main.activity_online_pay.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnlinePayActivity : BaseActivity<OnlinePayViewModel, ViewDataBinding>() {

    companion object {
        /**
         * orderType defaults to an empty string, and finishActivity treats an empty type as a
         * regular order that returns to the native order details on exit.
         */
        fun startActivity(context: Context, orderId: String?, orderType: String? = "") {
            val intent = Intent(context, OnlinePayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderType", orderType)
            context.startActivity(intent)
        }
    }

    /**
     * 去收钱吧
     */
    private var isGotoShouqianba = false

    /**
     * 支付的类型 0-支付宝 1-微信
     */
    private var payType = 0

    /**
     * Stays empty until initIntentData reads the "orderId" extra; a missing extra leaves it empty.
     */
    private var orderId = ""

    private val payHelper by lazy {
        PayHelper(mContext)
    }
    
    private val orderHelper by lazy { OrderHelper() }

    override fun layoutId(): Int {
        return R.layout.activity_online_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvCity.text = LocationUtils.locationName
        llTips.visibility = if (viewModel.orderType == "EMO") View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickFastListener {
            finishActivity()
        }
        llZfb.setOnClickFastListener {
            // The icons change only when the selection actually switches, so tapping the option
            // that is already selected does nothing.
            if (payType == 1) {
                payType = 0
                ivZfb.setImageResource(R.mipmap.icon_shopcart_choose_s)
                ivWx.setImageResource(R.mipmap.icon_shopcart_choose_n)
            }
        }
        llWx.setOnClickFastListener {
            if (payType == 0) {
                payType = 1
                ivZfb.setImageResource(R.mipmap.icon_shopcart_choose_n)
                ivWx.setImageResource(R.mipmap.icon_shopcart_choose_s)
            }
        }
        tvPay.setOnClickFastListener(3000) {
            when (payType) {
                0 -> {
                    // In cashier mode the flag is set only after a non-null scheme arrives, so
                    // that onRestart checks the payment status when the user returns.
                    if (PayHelper.isUseZfb()) {
                        viewModel.getZfbScheme(orderId, viewModel.orderType)
                            .observe(mContext) {
                                it?.let {
                                    isGotoShouqianba = true
                                    payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                                }
                            }
                    } else {
                        viewModel.payAlipay(orderId).observe(mContext) {
                            // aliPay suspends on the IO dispatcher, so the result is handled
                            // inside launchUI; only status "9000" counts as success, and every
                            // other status is shown as cancelled.
                            viewModel.launchUI {
                                val payResult = PayResult(aliPay(it))
                                val resultStatus = payResult.resultStatus
                                if (resultStatus == "9000") {
                                    ToastUtils.showShort("支付成功")
                                    gotoPaySuccessActivity()
                                    finish()
                                } else {
                                    ToastUtils.showShort("取消支付")
                                }
                            }
                        }
                    }
                }
                1 -> {
                    if (PayHelper.isUseWx()) {
                        viewModel.getWxScheme(orderId, viewModel.orderType).observe(mContext) {
                            // A null scheme is passed on as an empty string, and the flag is still
                            // set, so onRestart will query the order anyway.
                            payHelper.goToShouQianBaForWx(mContext, it ?: "")
                            isGotoShouqianba = true
                        }
                        // Returning here keeps the direct WeChat request below from also running.
                        return@setOnClickFastListener
                    }
                    viewModel.payWxpay(orderId).observe(mContext) {
                        it?.let {
                            // "pay_order" is the same key that initBus observes, which is how a
                            // completed WeChat payment reaches the success screen.
                            payHelper.genPayReq(it, "pay_order", mContext)
                        }
                    }
                }
            }
        }
    }

    /**
     * 支付宝支付方法
     */
    suspend fun aliPay(bean: AliPayBean?): String {
        // PayTask.pay blocks until the Alipay flow ends, so it runs off the main thread; a null
        // bean passes a null body.
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext)
            // 调用支付接口，获取支付结果
            alipay.pay(bean?.body, true)
        }.apply {
            // Logs the raw result string, then returns it unchanged for PayResult to parse.
            LogUtils.i("hththt", this)
        }
    }

    override fun initData(isLoadShow: Boolean) {
        if (viewModel.orderType == "EMO") {
            viewModel.getMaintenanceOrderDetails(orderId).observe(mContext) {
                // For maintenance orders this sums the quantity of every detail line, counting a
                // null quantity as 0; for example, quantities 2, null and 3 show 5.
                tvTotalGoods.text = "共${it?.orderDetails?.map { it.quantity ?: 0 }?.sum()}件，合计："
                tvPrice.text = AppUtils.DecimalFormat(it?.workOrder?.amount)
            }
        } else {
            viewModel.getOrderDetails(orderId).observe(mContext) {
                // For regular orders this counts the items whose type is 0 instead of summing
                // quantities.
                tvTotalGoods.text = "共${it?.orderItems?.count { it.type == 0 }}件，合计："
                tvPrice.text = AppUtils.DecimalFormat(it?.orderMain?.amount)
            }
        }
    }

    /**
     * onRestart runs when the activity comes back from being stopped, such as after leaving for
     * the external cashier.
     */
    override fun onRestart() {
        super.onRestart()
        /**
         * 从收钱吧返回后，查询订单的支付结果
         */
        if (isGotoShouqianba) {
            if (viewModel.orderType == "EMO") {
                viewModel.getMaintenanceOrderDetails(orderId).observe(mContext) {
                    // The flag is cleared on the first result, so later restarts do not query
                    // again.
                    isGotoShouqianba = false
                    // Maintenance orders count as paid when workOrder.payment is true; regular
                    // orders count as paid when payStatus is "1".
                    if (it?.workOrder?.payment == true) {
                        ToastUtils.showShort("支付成功")
                        gotoPaySuccessActivity()
                        finish()
                    } else {
                        ToastUtils.showShort("取消支付")
                    }
                }
            } else {
                viewModel.getOrderDetails(orderId).observe(mContext) {
                    isGotoShouqianba = false
                    if ("1".equals(it?.orderMain?.payStatus)) {
                        ToastUtils.showShort("支付成功")
                        gotoPaySuccessActivity()
                        finish()
                    } else {
                        ToastUtils.showShort("取消支付")
                    }
                }
            }
        }
    }

    fun gotoPaySuccessActivity() {
        if (viewModel.orderType == "EMO") {
            // The "weixiu_pay_success" event is posted only for maintenance orders, before the
            // success screen opens.
            LiveEventBus.get<Any>("weixiu_pay_success").post("")
            MaintenancePaySuccessActivity.startActivity(mContext, orderId)
        } else {
            PaySuccessActivity.startActivity(mContext, orderId)
        }
    }

    override fun initBus() {
        // Any "pay_order" event, whatever its payload, opens the success screen and closes this
        // one.
        LiveEventBus.get<Any>("pay_order").observe(mContext) {
            gotoPaySuccessActivity()
            finish()
        }
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.orderType = intent.getStringExtra("orderType") ?: ""
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key goes through finishActivity, so it navigates the same way as the
        // title back button, and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 结束这个页面
     */
    fun finishActivity() {
        // EMO orders open the web order details, an empty type opens the native order details, and
        // any other type simply finishes.
        if (viewModel.orderType == "EMO") {
            WebActivity.startActivity(mContext, "订单详情", WebUrlString.instance.SERVICE_ORDER_DETAILS + "/${orderId}")
        } else if (StringUtils.isEmpty(viewModel.orderType)) {
            orderHelper.gotoOrderDetails(mContext, orderId)
        }
        finish()
    }

}
