package com.ixlevio.lcyy_android.ui.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf2
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf3
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmCloseDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

// Order confirmation screen: order submission, the first-order check,
// and the observers that keep the address, payment, invoice and coupon views in step.
class NewCreateOrderActivity : BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {
    val type: String = "type"

    private fun addObserver() {
        getViewModel().addressData.observe(mContext as LifecycleOwner) {
            // Builds "/province/city/county" with a leading slash, then drops the first character.
            // For example, "A", "B", "C" gives "/A/B/C" and then "A/B/C", and all parts empty
            // gives "/" and then "".
            getViewModel().addressPcc.value =
                "/${if (StringUtils.isEmpty(it.address?.province)) "" else "${it.address?.province}"}${if (StringUtils.isEmpty(it.address?.city)) "" else "/${it.address?.city}"}${if (StringUtils.isEmpty(it.address?.county)) "" else "/${it.address?.county}"}".substring(
                    1,
                    "/${if (StringUtils.isEmpty(it.address?.province)) "" else "${it.address?.province}"}${if (StringUtils.isEmpty(it.address?.city)) "" else "/${it.address?.city}"}${if (StringUtils.isEmpty(it.address?.county)) "" else "/${it.address?.county}"}".length
                )
            // The full receiving address joins province, city, county and the street with no
            // separator, and empty parts are skipped.
            it?.recAddr = "${if (StringUtils.isEmpty(it?.address?.province)) "" else "${it?.address?.province}"}${if (StringUtils.isEmpty(it?.address?.city)) "" else it?.address?.city}${if (StringUtils.isEmpty(it?.address?.county)) "" else it?.address?.county}${if (StringUtils.isEmpty(it?.addr)) "" else it?.addr}"
            LogUtils.i("hththt",it?.recAddr)
            LogUtils.i("hththt2",it?.licenseAddr)
            LogUtils.i("hththt3",it?.isDefault)
            LogUtils.i("hththt4",getViewModel().addressData.value?.licenseAddr)
            LogUtils.i("hththt5",getViewModel().addressData.value?.isDefault)
            // The license-address tag wins over the default tag. If neither matches 1 and they are
            // not both 0, for example null, the two views keep their current visibility.
            if(getViewModel().addressData.value?.licenseAddr == 1){
                findViewById<TextView>(R.id.tvLicenseAddr).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivIsDefault).visibility = View.GONE
            }else if(getViewModel().addressData.value?.isDefault == 1){
                findViewById<TextView>(R.id.tvLicenseAddr).visibility = View.GONE
                findViewById<ImageView>(R.id.ivIsDefault).visibility = View.VISIBLE
            }else if(getViewModel().addressData.value?.licenseAddr == 0 && getViewModel().addressData.value?.isDefault == 0 ){
                findViewById<TextView>(R.id.tvLicenseAddr).visibility = View.GONE
                findViewById<ImageView>(R.id.ivIsDefault).visibility = View.GONE
            }
        }

        //商品总价
        CombineLiveDataOf3(
            getViewModel().salePrice, getViewModel().fullDiscounted, getViewModel().invoicePrice
        ) { salePrice, fullDiscounted, invoicePrice ->
            ((salePrice ?: 0.0) + (invoicePrice ?: 0.0) - (fullDiscounted ?: 0.0))
        }.observe(mContext as LifecycleOwner) {
            // Missing parts count as 0. For example, sale 100 plus invoice 6 minus a discount of
            // 20 gives 86.
            getViewModel().saleAllPrice.value = it ?: 0.0
        }

        //支付类型
        getViewModel().choicePayType.observe(mContext as LifecycleOwner) {
            getViewModel().payTypeText.value = it?.name
            if (it != null) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPayType).setImageResource(it.icon)
                findViewById<TextView>(R.id.tvPayType).hint = ""
                // Type "5" shows a fixed label instead of the item's name.
                findViewById<TextView>(R.id.tvPayType).text =
                    if (it?.type == "5") "励齿币支付" else it?.name
            } else {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.GONE
                findViewById<TextView>(R.id.tvPayType).text = ""
                findViewById<TextView>(R.id.tvPayType).hint = "去选择支付方式"
            }
        }

        //发票
        CombineLiveDataOf2(getViewModel().invoiceType, getViewModel().invoiceBean) { a, _ ->
            a?.text ?: ""
        }.observe(mContext as LifecycleOwner) {
            findViewById<TextView>(R.id.tvInvoice).text = it
        }

        //优惠券
        getViewModel().fullDiscounted.observe(mContext as LifecycleOwner) {
            // A discount of zero or less leaves the coupon text empty.
            findViewById<TextView>(R.id.tvChoiceCoupon)?.let { view ->
                view.text = if (it > 0f) "-¥" + AppUtils.DecimalFormat(
                    it.toString()
                ) else ""
            }
        }

        //合计
        getViewModel().couponOrderTotal.observe(mContext as LifecycleOwner) {
            // A coupon total of exactly 0 falls back to the order total, or 0.0 if that is
            // missing.
            getViewModel().allTotalPrice.value =
                (if (it?.toDouble() == 0.0) getViewModel().orderTotal.value?.toDouble() ?: 0.0 else it).toString()
        }

    }

    private fun showPayTypeView() {
        LogUtils.i("hththt",type)
        // 选择支付方式
        if (!StringUtils.isEmpty(type)) {
            choicePayType()
        } else {
            getViewModel().userPayType.observe(mContext as LifecycleOwner) { userPayType ->
                if (userPayType == true) {
                    getViewModel().payTypeList.forEach {
                        it.isCheck = false
                    }
                    // Indexes 1 and 0 require payTypeList to hold at least two entries.
                    getViewModel().payTypeList[1].isCheck = true
                    getViewModel().payTypeText.value = getViewModel().payTypeList[1].text

                } else {
                    getViewModel().payTypeList.forEach {
                        it.isCheck = false
                    }
                    getViewModel().payTypeList[0].isCheck = true
                    getViewModel().payTypeText.value = getViewModel().payTypeList[0].text
                }
                choicePayType()
            }

        }
    }

    private fun choicePayType() {
        // Clear first so repeated calls do not duplicate entries.
        getViewModel().choicePayTypeList.clear()
        getViewModel().choicePayTypeList.addAll(getOrderHelper().getPayTypeList(getViewModel().payTypeList))
        // 指定了支付类型时按类型选中
        if (!StringUtils.isEmpty(type)) {
            getViewModel().choicePayTypeList.forEach {
                // Only entries whose type equals `type` stay chosen, and all others are unchecked.
                it.isChoice = it.type == type
            }
        }
        // This is null when nothing is chosen, and the pay-type observer then shows the "choose"
        // hint.
        getViewModel().choicePayType.value = getViewModel().choicePayTypeList.firstOrNull { it.isChoice }
    }


    private var confirmDialog: ConfirmDialog? = null

    private fun proceedWithOrder() {
        // Once the Shouqianba flow has started, taps here are ignored.
        if (isGotoShouqianba) {
            return
        }

        // 订单已创建则直接支付
        if (createOrderBean != null) {
            pay(createOrderBean!!)
            return
        }
        // In live-cart mode a missing pay type defaults to the first listed one, and the address
        // and invoice checks below are skipped.
        if (StringUtils.isEmpty(getViewModel().choicePayType.value?.id)
            && getViewModel().liveInCart && getViewModel().choicePayTypeList.size > 0
        ) {
            getViewModel().choicePayType.value = getViewModel().choicePayTypeList[0]
        }
        if (StringUtils.isEmpty(getViewModel().addressData.value?.id)
            && !getViewModel().liveInCart
        ) {
            ToastUtils.showShort("请选择收货地址")
            return
        }
        if (StringUtils.isEmpty(getViewModel().choicePayType.value?.id)) {
            ToastUtils.showShort("请先选择支付方式")
            return
        }
        if (StringUtils.isEmpty(getViewModel().invoiceType.value?.id)
            && !getViewModel().liveInCart
        ) {
            ToastUtils.showShort("请先选择发票类型")
            return
        }
        if (StringUtils.isEmpty(getViewModel().invoiceBean.value?.id)
            && !getViewModel().liveInCart
        ) {
            ToastUtils.showShort("请先选择发票信息")
            return
        }

        //检查有无可用的优惠券 并提示
        if (getViewModel().fullDiscounted.value == 0.toDouble() && !StringUtils.isEmpty(getViewModel().canUseCouponTotalPrice.value)) {
            getViewModel().allCurrencyCouponActivity.observe(mContext as LifecycleOwner) {
                var canUseCount = 0
                it?.forEach { data ->
                    if (data.status == 1) {
                        canUseCount++
                    }
                }
                if (canUseCount > 0) {
                    // The observer can fire again while the prompt is open, so this avoids
                    // stacking a second dialog.
                    if (confirmDialog != null && confirmDialog!!.isShowing) {
                        return@observe
                    }
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.apply {
                        setTitleStr("提示")
                        setMessageStr("您有可用的优惠券，建议选择优惠券后提交订单？")

                        // "好的" only closes the dialog so the user can pick a coupon. "继续下单" goes
                        // on to create the order.
                        setBtnRight("好的") {
                            dismiss()
                        }
                        setBtnLeft("继续下单") {
                            dismiss()
                            this@NewCreateOrderActivity.createOrder()
                        }
                        show()
                    }
                } else {
                    createOrder()
                }
            }
        } else {
            createOrder()
        }
    }

    private var confirmColseDialog: ConfirmCloseDialog? = null

    private fun firstOrder(): LiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        getViewModel().firstOrder().observe(mContext as LifecycleOwner) {
            if (it != null) {
                // Every status count below 1 means the user has no earlier orders, so this emits
                // false. Otherwise the dialog is shown and this emits true.
                if (it.WAIT_CONFIRM < 1 && it.WAIT_SEND < 1 && it.WAIT_RECEIVE < 1 && it.HAVE_FINISHED < 1 && it.WAIT_PAYMENT < 1) {
                    mutableLiveData.value = false
                } else {
                    confirmColseDialog = ConfirmCloseDialog(mContext)
                    confirmColseDialog?.apply {
                        setTitleStr("提示")
                        HomeConfigUtils.getInstance().homeConfigBean?.let { config ->
                            config.MEDICINE_AUTH_TWO_ORDER?.let { setMessageStr(it) }
                        }
                        setBtnRight("联系客服") {
                            dismiss()
                        }
                        show()
                    }
                    mutableLiveData.value = true
                }
            } else {
                // A null result is treated as a first order.
                mutableLiveData.value = false
            }
        }
        // The returned LiveData holds no value until the firstOrder result arrives.
        return mutableLiveData
    }

    private var createOrderBean: CreateOrderBean? = null

    private var isGotoShouqianba = false

}
