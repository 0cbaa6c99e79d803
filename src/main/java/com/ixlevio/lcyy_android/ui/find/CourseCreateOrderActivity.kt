/*
 * Runs the course checkout screen: it loads one course by the id passed in the intent, lets the
 * user pick a quantity between 1 and the course's maxCount, then checks the applicant's name and
 * phone and submits the order. The returned order id opens a pay-type dialog. Its choice goes to
 * `toPay`, which takes one of four routes: a server-only update, a WeChat or Alipay SDK call, or
 * an external cashier for either one. Every success ends in `gotoPaySuccess`, which reads the
 * `orderId` and `payType` fields that `toPay` stores. For the external cashier, the
 * `isGotoShouqianba` flag makes `onRestart` check the order status when the user comes back.
 */
package com.ixlevio.lcyy_android.ui.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.databinding.ActivityCourseCreateOrderBinding
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseCreateOrderViewModel
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForCourseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseCreateOrderActivity : NewBaseVMActivity<CourseCreateOrderViewModel, ActivityCourseCreateOrderBinding>() {
    companion object {
        /**
         * Puts the course id under the "courseId" key that `initIntentData` reads back; a missing
         * extra becomes an empty string there.
         */
        fun startActivity(context: Context, courseId: String) {
            context.startActivity(Intent(context, CourseCreateOrderActivity::class.java).apply {
                putExtra("courseId", courseId)
            })
        }
    }

    /**
     * Set only after the user is sent to an external cashier. `onRestart` checks it to decide
     * whether to query the order status, and clears it once the status comes back.
     */
    private var isGotoShouqianba = false
    private val payHelper by lazy { PayHelper(mContext) }
    private var choicePayTypeForCourseDialog: ChoicePayTypeForCourseDialog? = null

    /**
     * Both stay empty until `toPay` assigns them; `gotoPaySuccess` forwards whatever they hold at
     * that moment.
     */
    private var orderId: String = ""
    private var payType: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initIntentData() {
        viewModel.courseId = intent.getStringExtra("courseId") ?: ""
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.courseProductDetails().observe(mContext) {
            if (it != null) {
                viewModel.mCourseProductDetailsBean = it
                GlideUtils.loadImage(mContext, it.mainImg, mBinding.ivImage)
                mBinding.tvTitle.text = it.productName

                // Any productType other than "1" or "2", null included, shows the combined
                // online-plus-offline label.
                mBinding.tvCourseType.text = "类型：" + when (it.productType) {
                    "1" -> "线上课"
                    "2" -> "线下课"
                    else -> "线上+线下课"
                }

                // take(16) keeps the first 16 characters, so a "yyyy-MM-dd HH:mm:ss" value loses
                // its seconds; a null startTime hides the row on the next line.
                mBinding.tvTime.text = "开课时间：${it.startTime?.take(16)}"
                mBinding.tvTime.visibility = if (StringUtils.isEmpty(it.startTime)) View.GONE else View.VISIBLE
                mBinding.tvAddress.text = "开课地址：${it.address}"
                mBinding.tvAddress.visibility = if (!StringUtils.isEmpty(it.address)) View.VISIBLE else View.GONE

                mBinding.tvPrice.text = it.price?.toPrice()
                mBinding.tvTotalPrice.text = it.price?.toPrice()
                // Seeds the total with one unit's price, or "0.0" when the price is null; the
                // quantity observer overwrites it on later quantity changes.
                viewModel.totalPrice = it.price?.toPrice() ?: "0.0"
            }
        }
    }

    override fun initObserve() {
        viewModel.quantity.observe(mContext) {
            viewModel.mCourseProductDetailsBean?.price?.let { price ->
                viewModel.totalPrice = DoubleUtils.mul(viewModel.quantity.value!!, price.toDouble()).toString().toPrice()
                mBinding.tvTotalPrice.text = viewModel.totalPrice
            }
            mBinding.tvCheckNum.text = it.toString()
        }

        // Fires on any post to the "pay_order" key, the same key `toPay` hands to `genPayReq` on
        // the WeChat SDK route.
        LiveEventBus.get<Any>("pay_order").observe(mContext) {
            gotoPaySuccess()
            finish()
        }


    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }

        mBinding.tvReduce.setOnClickFastListener {
            val quantity = viewModel.quantity.value!!
            // The lower bound is 1: pressing minus at 1 shows a toast and leaves the value
            // unchanged.
            if (quantity - 1 <= 0) {
                ToastUtils.showShort("不能再减少了")
                return@setOnClickFastListener
            }
            viewModel.quantity.value = quantity - 1
        }

        mBinding.tvAdd.setOnClickFastListener {
            val quantity = viewModel.quantity.value!!
            // The upper bound is maxCount. With no details loaded the bound is 0, so every press
            // of plus is refused.
            if (quantity >= (viewModel.mCourseProductDetailsBean?.maxCount ?: 0)) {
                ToastUtils.showShort("不能再增加了")
                return@setOnClickFastListener
            }
            viewModel.quantity.value = quantity + 1
        }

        mBinding.tvPay.setOnClickFastListener(3000) {
            // Nothing happens until the course details have loaded.
            if (viewModel.mCourseProductDetailsBean == null) {
                return@setOnClickFastListener
            }
            if (viewModel.name.value.isEmpty()) {
                ToastUtils.showShort("请先输入报名人信息")
                return@setOnClickFastListener
            }
            if (viewModel.phone.value.isEmpty()) {
                ToastUtils.showShort("请先输入报名人手机号码")
                return@setOnClickFastListener
            }

            // Each tap adds a new observer to a fresh submit call. A non-null result is the order
            // id; the creation event is posted before the pay dialog opens.
            viewModel.courseOrderSubmit().observe(mContext) {
                if (it != null) {
                    LiveEventBus.get<Any>("LE_COURSE_ORDER_CREATE_SUCCESS").post("")
                    gotoPay(it)
                }
            }
        }

        mBinding.tvCheckNum.setOnClickFastListener {
            changeNum()
        }
    }

    private fun changeNum() {
        // The dialog starts at the current quantity and is capped at maxCount (0 if details are
        // missing); its callback writes the chosen number straight into quantity.
        val dialog: CartInputGoodsNumDialog = CartInputGoodsNumDialog(mContext, viewModel.quantity.value!!, viewModel.mCourseProductDetailsBean?.maxCount ?: 0, 0, 0)
        dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
            override fun onClick(num: Int) {
                viewModel.quantity.value = num
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun gotoPay(orderId: String) {
        // Keeps a second pay dialog from stacking on top of one that is already showing.
        if (choicePayTypeForCourseDialog?.isShowing == true) {
            return
        }
        // The dialog shows the current total; the `type` of the chosen option decides which branch
        // of `toPay` runs.
        choicePayTypeForCourseDialog = ChoicePayTypeForCourseDialog(mContext, viewModel.totalPrice, "") {
            toPay(orderId, it.type)
        }
        choicePayTypeForCourseDialog!!.show()
    }

    private fun toPay(orderId: String, payType: String) {
        // Stored on the activity so that `gotoPaySuccess` and `onRestart` can reach the order
        // after the callbacks return.
        this.orderId = orderId
        this.payType = payType
        viewModel.launchUI {
            when (payType) {
                "0" -> viewModel.courseOrderUpdatePayType(orderId).observe(mContext) {
                    gotoPaySuccess()
                }
                "3" -> {
                    // If `isUseWx` is true, the scheme is handed to the external cashier and the
                    // flag is set so `onRestart` verifies payment. Otherwise the payment data goes
                    // to `genPayReq`, and success arrives through the "pay_order" event.
                    if (PayHelper.isUseWx()) { // 收钱吧
                        viewModel.getWxScheme(orderId).observe(mContext) {
                            payHelper.goToShouQianBaForWx(mContext, it ?: "")
                            isGotoShouqianba = true
                        }
                    } else {
                        viewModel.payWxpay(orderId).observe(mContext) {
                            it?.let { it1 -> payHelper.genPayReq(it1, "pay_order", mContext) }
                        }
                    }
                }
                "2" -> {
                    // This follows the WeChat branch: the cashier route opens cashierUrl and sets
                    // the flag; a null result does nothing.
                    if (PayHelper.isUseZfb()) { // 收钱吧
                        viewModel.getZfbScheme(orderId).observe(mContext) {
                            if (it != null) {
                                isGotoShouqianba = true
                                payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                            }
                        }
                    } else {
                        viewModel.payAlipay(orderId).observe(mContext) {
                            viewModel.launchUI {
                                val s = aliPay(it)
                                // The string returned by the SDK is parsed, and resultStatus
                                // "9000" counts as success. Any other status shows a failure toast
                                // and keeps the user on this page.
                                if (PayResult(s).resultStatus == "9000") {
                                    ToastUtils.showShort("支付成功")
                                    gotoPaySuccess()
                                } else {
                                    ToastUtils.showShort("支付失败")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun aliPay(bean: AliPayBean?): String {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on the IO dispatcher; the
        // PayTask constructor needs an Activity, hence the cast of mContext.
        val s = withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            alipay.pay(bean?.body, true)
        }
        LogUtils.i("hththt", s)
        return s
    }

    private fun gotoPaySuccess() {
        // Forwards the stored order id and pay type, then finishes this screen.
        CoursePaySuccessActivity.startActivity(mContext, orderId, payType)
        finish()
    }


    override val layoutId: Int get() {
        return R.layout.activity_course_create_order
    }

    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba) {
            // Runs when the user returns from the external cashier. Order status "0" or "1" counts
            // as paid; any other status, including a null response, shows a cancel toast and stays
            // here.
            viewModel.getCourseOrderDetails(orderId).observe(mContext) {
                isGotoShouqianba = false
                if (it?.orderStatus == "0" || it?.orderStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess()
                } else {
                    ToastUtils.showShort("取消支付")
                }
            }
        }
    }
}
