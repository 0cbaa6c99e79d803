package com.ixlevio.lcyy_android.ui.order

import android.content.Intent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.event.Message
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressData
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackAddress
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackInvoice
import kotlinx.android.synthetic.main.activity_new_create_order.*

class NewCreateOrderActivity : BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {
    private var isGotoShouqianba: Boolean = false
    private var isHaveCoupon: Boolean = false
    // Only used as the last fallback hint when no coupon is usable or pending.
    var isHaveNewCoupon: Boolean = false
    var orderId: String? = null

    fun showCouponHint(list: ArrayList<NewCouponBean>) {
        // Ascending by threshold, so index 0 of any filtered list is the lowest threshold. Amounts
        // are truncated to Int first, so 99.2 and 99.8 compare as equal.
        list.sortWith { bean, bean1 -> bean.fullAmount.toInt() - bean1.fullAmount.toInt() }
        //可用优惠券
        val hasCoupon = list.filter {
            it.status == 1
        }
        //已到开始时间的优惠券
        val needBuyCoupon = list.filter {
            // A blank startTime counts as 0 ms, so such a coupon always passes this filter.
            TimeUtils.string2Millis(it.currentDate) > if (StringUtils.isEmpty(it.startTime)) {
                0L
            } else {
                TimeUtils.string2Millis(it.startTime)
            }
        }
        LogUtils.i("hththt", isHaveNewCoupon)
        LogUtils.i("hththt", "viewModel.canUseCouponTotalPrice.value->" + viewModel.canUseCouponTotalPrice.value)
        // An order total of 1 or less overrides every other branch, even when usable coupons
        // exist.
        if ((viewModel.orderTotal.value?.toDouble() ?: 0.0) <= 1) {
            tvChoiceCoupon.hint = "无可用优惠券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        } else if (hasCoupon.isNotEmpty()) {
            isHaveCoupon = true
            tvChoiceCoupon.hint = "有${hasCoupon.size}张可用优惠券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
        } else if (needBuyCoupon.isNotEmpty()) {
            // With almost nothing eligible and a zero-threshold lowest coupon, a "need to buy X"
            // hint would make no sense, so show the claimable hint and stop.
            if ((viewModel.canUseCouponTotalPrice.value?.toDouble() ?: 0.0) <= 1.0 && needBuyCoupon[0].fullAmount == 0.0) {
                tvChoiceCoupon.hint = "有可领取的券"
                tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                return
            }
            // Round the shortfall up so buying the shown amount always reaches the threshold, e.g.
            // fullAmount 100 and eligible total 37.5 give 62.5, shown as "再买63元".
            val d = Math.ceil(
                DoubleUtils.sub(
                    needBuyCoupon[0].fullAmount, viewModel.canUseCouponTotalPrice.value?.toDouble() ?: 0.0
                )
            ).toInt()
            LogUtils.a(
                "hththt", DoubleUtils.sub(
                    needBuyCoupon[0].fullAmount, viewModel.canUseCouponTotalPrice.value?.toDouble() ?: 0.0
                )
            )
            LogUtils.a(
                "hththt", Math.ceil(
                    DoubleUtils.sub(
                        needBuyCoupon[0].fullAmount, viewModel.canUseCouponTotalPrice.value?.toDouble() ?: 0.0
                    )
                )
            )
            tvChoiceCoupon.hint = "再买${d}元可用${needBuyCoupon[0].enableUseMoney.toInt()}券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
        } else if (isHaveNewCoupon) {
            tvChoiceCoupon.hint = "有可领取的优惠券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
        } else {
            tvChoiceCoupon.hint = "无可用优惠券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }
    }

    private fun getUserAccount() {
        viewModel.userAccount.observe(mContext) {
            if (it != null) {
                viewModel.currency = it.currency
                // The balance option is only added or refreshed when the balance is positive.
                if (it.currency > 0.0) {
                    // Update the existing "5" entry rather than add one, so repeat calls (e.g.
                    // after recharge_success) never list the balance option twice.
                    if (viewModel.payTypeList.any { payType -> payType.id == "5" }) {
                        viewModel.payTypeList.forEach { payType ->
                            if (payType.id == "5") {
                                payType.text =
                                    "励齿币支付（账户余额：${AppUtils.DecimalFormat(it.currency.toString())}）"
                            }
                        }
                    } else {
                            viewModel.payTypeList.add(PayTypeBean(
                                "励齿币支付（账户余额：${
                                    AppUtils.DecimalFormat(
                                        it.currency.toString()
                                    )
                                }）", "5", false
                            ))

                    }
                    showPayTypeView()
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        //判断当前地址列表有没有改变
        viewModel.addressList.observe(mContext) {
            if (it != null) {
                // If the selected address was deleted elsewhere, replace it with an empty bean so
                // the removed id is not kept for the order.
                if (it.none { list -> list.id == viewModel.addressData.value?.id }) {
                    viewModel.addressData.value = AddressListBean()
                }
            }
        }
        //判断当前发票列表有没有改变
        viewModel.userInvoiceList.observe(mContext) {
            if (it != null) {
                // Same rule for the selected invoice.
                if (it.none { list -> list.id == viewModel.invoiceBean.value?.id }) {
                    viewModel.invoiceBean.value = UserInvoiceBean()
                }
            }
        }
        // On return from payment, payStatus "1" counts as paid. Any other value, including a null
        // detail, is handled as cancelled. Both paths close this screen.
        if (isGotoShouqianba) {
            viewModel.getOrderDetails(orderId).observe(mContext) {
                if (it?.orderMain?.payStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess(orderId)
                    finish()
                } else {
                    ToastUtils.showShort("取消支付")
                    getOrderHelper().gotoOrderDetails(mContext,orderId)
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Request 222 must return both "typeBean" and "invoiceBean". Both are cast to non-null
            // types, so a missing extra or null data throws.
            resultCode == RESULT_OK && requestCode == 222 -> {
                val typeBean = data?.getSerializableExtra("typeBean") as PayTypeBean
                val invoiceBean = data.getSerializableExtra("invoiceBean") as UserInvoiceBean
                viewModel.invoiceType.value = typeBean
                viewModel.invoiceBean.value = invoiceBean
            }
        }
    }

    override fun initBus() {
        LiveEventBus.get<Any>("choice_address").observe(mContext) {
            if (it != null) {
                val navigateBackAddress = it as NavigateBackAddress
                // The current bean is edited in place and then reassigned, so observers of
                // addressData still fire. A null id becomes "".
                val customerAddrBean = viewModel.addressData.value ?: AddressListBean()
                val addressDataBean = viewModel.addressData.value?.address ?: AddressData()
                customerAddrBean.addr = navigateBackAddress.addr
                addressDataBean.province = navigateBackAddress.province
                addressDataBean.city = navigateBackAddress.city
                addressDataBean.county = navigateBackAddress.county
                customerAddrBean.address = addressDataBean
                customerAddrBean.recPerson = navigateBackAddress.recName
                customerAddrBean.telephone = navigateBackAddress.recTel
                customerAddrBean.isDefault = navigateBackAddress.isDefault
                customerAddrBean.licenseAddr = navigateBackAddress.licenseAddr
                customerAddrBean.id = navigateBackAddress.id ?: ""
                viewModel.addressData.value = customerAddrBean
            }
        }
        LiveEventBus.get<Any>("choice_invoice").observe(mContext) {
            if (it != null) {
                val navigateBackInvoice = it as NavigateBackInvoice
                // Edited in place like the address, then reassigned to notify observers.
                val userInvoiceBean = viewModel.invoiceBean.value ?: UserInvoiceBean()
                userInvoiceBean.companyName = navigateBackInvoice.companyName
                userInvoiceBean.id = navigateBackInvoice.id
                userInvoiceBean.taxNumber = navigateBackInvoice.taxNumber
                viewModel.invoiceBean.value = userInvoiceBean
            }
        }
        // Success and error events both leave this screen, each for a different destination.
        LiveEventBus.get<Any>("pay_order").observe(mContext) {
            gotoPaySuccess(orderId)
            finish()
        }
        LiveEventBus.get<Any>("pay_order_error").observe(mContext) {
            getOrderHelper().gotoOrderDetails(mContext,orderId)
            finish()
        }
        LiveEventBus.get<Any>("recharge_success").observe(mContext) {
            getUserAccount()
        }
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            0 -> {
                // Code 0 shows msg.msg in a one-button dialog that only dismisses itself.
                val oneBtnDialog = OneBtnDialog(mContext)
                oneBtnDialog.titleStr = "提示"
                oneBtnDialog.messageStr = msg.msg
                oneBtnDialog.btnStr = "知道了"
                oneBtnDialog.isDismiss = true

                oneBtnDialog.lsn = {
                    oneBtnDialog.dismiss()
                }
                oneBtnDialog.show()
                //如果不是从购物车列表进来的，则更新购物车列表和数量
                if (!viewModel.goodsDetailsInCart) {
                    LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
                }
            }
            else -> {

            }
        }

    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }
}
