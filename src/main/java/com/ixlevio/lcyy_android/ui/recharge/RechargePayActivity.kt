/*
 * Runs a recharge payment screen. The intent supplies either a RecordBean or an otherPrice string,
 * the pay button submits an order through the view model, and pay() routes that order by payType
 * to one of four payment paths. The two external-cashier paths set isGotoShouqianba and rely on
 * onRestart to query the order status when the user comes back. The direct Alipay path waits for
 * the PayTask result in a coroutine, while the direct Wx path finishes through the
 * "pay_order_recharge" bus event observed in initBus. orderId is set when an order is submitted
 * and is later read by onRestart and the bus handler.
 */
package com.ixlevio.lcyy_android.ui.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.recharge.bean.RecordBean
import com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargePayViewModel

import kotlin.lazy

import kotlinx.android.synthetic.main.activity_recharge_pay.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargePayActivity : BaseActivity<RechargePayViewModel, ViewDataBinding>() {
    override fun layoutId(): Int = R.layout.activity_recharge_pay
    override fun initData(isLoadShow: Boolean) {}

    companion object {
        /**
         * Each overload sets only one extra; initIntentData turns a missing otherPrice into "",
         * which selects the RecordBean flow.
         */
        fun startActivity(context: Context, data: RecordBean?) {
            val intent = Intent(context, RechargePayActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, otherPrice: String?) {
            val intent = Intent(context, RechargePayActivity::class.java)
            intent.putExtra("otherPrice", otherPrice)
            context.startActivity(intent)
        }
    }

    /**
     * 0 selects the Zfb branch of pay() and 1 the Wx branch; the screen starts on 0.
     */
    private var payType: Int = 0
    private var recordBean: RecordBean? = null
    /**
     * Holds "" when the submit response is null, so a later onRestart or bus event then works with
     * an empty id.
     */
    private var orderId: String = ""
    private var otherPrice: String = ""
    /**
     * Becomes true only after a cashier jump, so onRestart checks the order status just once after
     * returning from the cashier.
     */
    private var isGotoShouqianba = false
    private val payHelper: PayHelper by lazy { PayHelper(mContext) }

    override fun initView(savedInstanceState: Bundle?) {
        // initView reads fields that initIntentData fills. If otherPrice is empty and recordBean
        // is null, the template prints "null" as the amount.
        tvPay.text =
            "支付${if (StringUtils.isEmpty(otherPrice)) recordBean?.payValue else otherPrice}元"
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickFastListener { finish() }

        llZfb.setOnClickFastListener {
            // The state changes only when switching options, so tapping the already chosen option
            // does nothing.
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
            if (StringUtils.isEmpty(otherPrice)) {
                // A null recordBean or id means nothing is submitted.
                recordBean?.id?.let {
                    viewModel.orderSubmitSpecial(it).observe(mContext) {
                        orderId = it?.orderId ?: ""
                        // pay() receives the possibly null id, while the field stores "".
                        pay(it?.orderId)
                    }
                }
            } else {
                // otherPrice must be a whole-number string; values such as "9.5" are not
                // submitted.
                otherPrice.toIntOrNull()?.let { price ->
                    viewModel.orderSubmitSpecialForOtherPrice(price).observe(mContext) {
                        orderId = it?.orderId ?: ""
                        pay(it?.orderId)
                    }
                }
            }
        }
    }

    private fun pay(orderId: String?) {
        when (payType) {
            0 -> {
                // This static switch chooses between the external cashier and the SDK for the same
                // payType.
                if (PayHelper.isUseZfb()) {
                    orderId?.let {
                        // A null orderId or a null scheme response skips the jump and leaves the
                        // flag false.
                        viewModel.getZfbScheme(it, "PAY").observe(mContext) {
                            if (it != null) {
                                isGotoShouqianba = true
                                payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                            }
                        }
                    }
                } else {
                    viewModel.payAlipay(orderId).observe(mContext) {
                        // launchUI provides the coroutine that the suspend aliPay call needs
                        // before it moves the blocking call to IO.
                        viewModel.launchUI {
                            val result = aliPay(it)
                            val resultInfo = PayResult(result)
                            // Any status other than "9000" falls to the else toast, and that
                            // includes a null body.
                            if (resultInfo.resultStatus == "9000") {
                                ToastUtils.showShort("支付成功")
                                LiveEventBus.get<Any>("recharge_success").post("")
                                RechargePaySuccessActivity.startActivity(mContext, orderId)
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
                    orderId?.let {
                        viewModel.getWxScheme(it, "PAY").observe(mContext) {
                            // Unlike the Zfb path, a null scheme still jumps with "" and sets the
                            // flag.
                            payHelper.goToShouQianBaForWx(mContext, it ?: "")
                            isGotoShouqianba = true
                        }
                    }

                } else {
                    viewModel.payWxpay(orderId).observe(mContext) {
                        if (it != null) {
                            // The tag passed here is the same key that initBus observes, and that
                            // event carries the completion of this path.
                            payHelper.genPayReq(
                                it,
                                "pay_order_recharge",
                                mContext
                            )
                        }
                    }
                }
            }
        }
    }


    // PayTask blocks, so it runs off the main thread
    internal suspend fun aliPay(result: AliPayBean?): String =
        withContext(Dispatchers.IO) { PayTask(mContext as Activity).pay(result?.body, true) }.apply {
            LogUtils.i("hththt", this)
        }

    override fun onRestart() {
        super.onRestart()
        // onRestart fires on every return from a stopped state, and the flag limits the status
        // query to the cashier case.
        if (isGotoShouqianba) {
            viewModel.orderSpecialDetail(orderId).observe(mContext) {
                if (it?.payStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    LiveEventBus.get<Any>("recharge_success").post("")
                    RechargePaySuccessActivity.startActivity(mContext, orderId)
                    finish()
                } else {
                    ToastUtils.showShort("取消支付")
                }
                // The flag is cleared only once the detail response arrives, on both the paid and
                // the unpaid branch.
                isGotoShouqianba = false
            }

        }
    }

    override fun initBus() {
        // Any post on this key opens the success screen with the current orderId and finishes,
        // whatever the payload.
        LiveEventBus.get<Any>("pay_order_recharge").observe(mContext) {
            RechargePaySuccessActivity.startActivity(mContext, orderId)
            finish()
        }
    }

    override fun initIntentData() {
        // If the extra is not a RecordBean, this cast throws at startup.
        recordBean = intent.getSerializableExtra("data") as RecordBean?
        otherPrice = intent.getStringExtra("otherPrice") ?: ""
    }

}
