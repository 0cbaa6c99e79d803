/*
 * Extension on OrderDetailsActivity that starts payment for one order based on payType. For Alipay
 * and WeChat, PayHelper flags choose between a scheme route, which goes through payHelper's
 * ShouQianBa methods and sets isGotoShouqianba, and a direct order request. Type 6 opens a web
 * page instead.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.web.WebActivity

/**
 * 支付方式
 * @param payType 2：支付宝 3：微信 6：他人代付
 */
internal fun OrderDetailsActivity.payByType(payType: String,orderId:String){
    // Any other payType value does nothing.
    when (payType) {
        "2" -> {
            if (PayHelper.isUseZfb()){
                // A null scheme result is ignored, so isGotoShouqianba is left unchanged.
                viewModel.getZfbScheme(orderId).observe(mContext as LifecycleOwner){
                    if (it!=null){
                        isGotoShouqianba=true
                        payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                    }
                }
            }else{
                viewModel.payAlipay(orderId).observe(mContext as LifecycleOwner){
                    viewModel.launchUI(AliPayUiBlock(this, it, orderId))
                }
            }
        }
        "3" -> {
            if (PayHelper.isUseWx()){
                viewModel.getWxScheme(orderId).observe(mContext as LifecycleOwner){
                    // Unlike the Alipay branch, a null scheme is not skipped: an empty string is
                    // passed and the flag is still set.
                    payHelper.goToShouQianBaForWx(mContext as Context,it?:"")
                    isGotoShouqianba=true
                }
            }else{
                viewModel.payWxpay(orderId).observe(mContext as LifecycleOwner) {
                    it?.let{
                        payHelper.genPayReq(it, "pay_order",mContext as Context)
                    }
                }
            }
        }
        "6" -> {
            // No view model call is made here; orderId is appended to OTHER_PAY as it is.
            WebActivity.startActivity(mContext as Context, "示例商城- 他人代付", WebUrlString.instance.OTHER_PAY + orderId)
        }
    }
}
