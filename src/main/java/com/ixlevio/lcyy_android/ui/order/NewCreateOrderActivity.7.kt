package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponInputGoodsData
import com.ixlevio.lcyy_android.ui.order.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForOrderDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCreateOrderActivity : BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {
    companion object {
        /**
         * Lives in the companion, so every instance of this activity shares one value.
         */
        private var expressFee = 0.0
    }

    private var choiceCouponDialog: ChoiceCouponForOrderDialog? = null

    //当前选中的优惠券
    private var couponData: NewCouponBean? = null

    //是否有新优惠券
    private var isHaveNewCoupon = false
    //商品付款金额 Map<productSku,付款金额>
    private val paymentPriceList = hashMapOf<String, String>()//为了获得商品的价格
    private val orderGoodsAllList= arrayListOf<ShowOrderGoodsBean>()//为了展示使用的商品（有赠品）
    private val detailList = arrayListOf<GoodsDetailsBean>()//为了刷新数据用到的集合

    override fun finish() {
        super.finish()
        // Only the cart-from-goods-details path gets a refresh on close.
        if (viewModel.goodsDetailsInCart){
            LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
        }
    }

    //刷新数据
    private fun refreshOtherData() {
        if (viewModel.goodsDetailsInCart) {
            LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
        } else {
            LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").post("")
            //刷新链接接口中的数据
            LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        }
        // Ordered SKUs no longer need a reminder.
        detailList.forEach {
            MyApp.instance.remindedList.remove(it.productSku)
        }
    }

    //去支付成功页
    private fun gotoPaySuccess(orderId: String, isPay: Boolean = true) {
        // With a lottery URL configured, the orderId is appended to it; otherwise the native
        // success screen opens.
        var webUrl = HomeConfigUtils.instance.homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
        if (!StringUtils.isEmpty(webUrl)) {
            WebActivity.startActivity(
                mContext, "",
                AppConfigUtils.instance.baseWebUrl + webUrl + orderId
            )
        } else {
            PaySuccessActivity.startActivity(
                mContext as Activity,
                orderId,
                isPay,
                (viewModel.goodsAndGroupNumForYs.value ?: 0) > 0
            )
        }
    }

    //支付宝支付
    private suspend fun aliPay(bean: AliPayBean?): String {
        // PayTask.pay blocks until the Alipay flow returns, so it runs on the IO dispatcher; the
        // result string comes back to the caller's context.
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            alipay.pay(bean?.body, true)
        }.also {
            LogUtils.i("hththt", it)
        }
    }

    //选择优惠券
    private fun choiceCoupon() {
        // Keeps a second dialog from opening while one is visible.
        if (choiceCouponDialog?.isShowing == true) return
        viewModel.allCurrencyCouponActivity.observe(mContext as LifecycleOwner) {
            val list = arrayListOf<NewCouponBean>()
            it?.let {
                list.addAll(it)
                // Marks the current coupon and records its index; with no match, userCouponNum
                // keeps its earlier value.
                list.forEachIndexed { index, item ->
                    if (item.id == couponData?.id) {
                        viewModel.userCouponNum.value = index
                        item.isChoice = true
                    }
                }
            }
            choiceCouponDialog = ChoiceCouponForOrderDialog(
                mContext,
                list,
                viewModel.userCouponNum.value!!,
                isHaveNewCoupon
            )
            choiceCouponDialog?.setCallBack(object : ChoiceCouponForOrderDialog.CallBack {
                override fun choiceCoupon(position: Int, bean: NewCouponBean?) {
                    couponData = bean
                    viewModel.userCouponNum.value = position
                }
            })
            choiceCouponDialog?.show()
        }
    }

    //计算使用优惠券后的订单金额
    fun couponPick() {
        val list = arrayListOf<CouponInputGoodsData>()
        orderGoodsAllList.forEach { item ->
            if (StringUtils.isEmpty(item.isDefault)){
                var price=paymentPriceList[item.productSku]
                list.add(CouponInputGoodsData(item.productSku, price.toString()))
            }else{
                // Items of this kind with an empty price are left out of the request.
                if (!StringUtils.isEmpty(item.price)){
                    list.add(CouponInputGoodsData(item.productSku,DoubleUtils.mul(item.price.toDouble(),item.quantity.toDouble()).toString(),"2"))
                }
            }
        }
        viewModel.couponPick(list).observe(mContext as LifecycleOwner){
            viewModel.couponOrderTotal.value=it?.couponOrder?.total
            viewModel.fullDiscounted.value=it?.couponOrder?.fullDiscounted
            viewModel.invoicePrice.value=it?.couponOrder?.integralDiscounted
            viewModel.expressFee.value=it?.couponOrder?.expressFee
        }
    }

    //获取是否有新的优惠券可以领取
    private fun getHaveNewCoupon() {
        viewModel.canReceiverCoupon().observe(mContext as LifecycleOwner) {
            var count = 0
            it?.date?.body?.let {
                it.forEach { item ->
                    if ((viewModel.canUseCouponTotalPrice.value ?: "0.0").toDouble() > item.fullAmount) {
                        count++
                    }
                }
            }
            isHaveNewCoupon = if (count > 0) true else false
            viewModel.allCurrencyCouponActivity.observe(mContext as LifecycleOwner) { couponList ->
                val list = arrayListOf<NewCouponBean>()
                couponList?.let {
                    list.addAll(it)
                }
                showCouponHint(list)
            }
        }
    }
}
