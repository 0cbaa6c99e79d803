package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils.isEmpty
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.DefaultInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.PrmDataList
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity

class NewCreateOrderActivity : BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {
    //优惠券优惠
    var couponData: NewCouponBean? = null

    private var createOrderBean: CreateOrderBean? = null

    private var isGotoShouqianba = false

    private var isSubmit = false

    private var goodsList = ArrayList<MainCartBean>()

    //拼团活动
    private var activityDetailList = ArrayList<GroupDetailsBean>()

    //满减满赠活动
    private val fullExchangeGoodsList = ArrayList<PrmDoingsStepDetail>()

    private val goodsDetailsList = ArrayList<ShowOrderGoodsBean>()

    private val orderGoodsAllList = ArrayList<ShowOrderGoodsBean>()

    val detailList = ArrayList<GoodsDetailsBean>()

    val prmList = ArrayList<PrmDataList>()

    var orderId: String? = null


    /**
     * Fills the invoice type list and picks the selected type from forced electronic invoice, the
     * server default or the cached choice, in that priority.
     */
    private fun showInvoiceType() {
        // Any SKU starting with "ZF" changes which invoice types are offered and whether
        // electronic invoice is forced.
        val isHaveZfGoods = orderGoodsAllList.firstOrNull {
            it.productSku.startsWith("ZF")
        }
        val isHaveZf = isHaveZfGoods != null
        getViewModel().invoiceTypeList.addAll(getOrderHelper().getInvoiceTypeList(isHaveZf))
        //1.首先验证 是否需要强制电子发票，不需要强制电子发票 走下边
        if (getOrderHelper().isShouldChoiceElectronicInvoice(getViewModel().invoiceTypeList, isHaveZf)) {
            getViewModel().invoiceType.value = getViewModel().invoiceTypeList.firstOrNull {  // 获取list里面为“电子增值税普通发票”的对象
                it.id == "ELECTRONIC_INVOICE"
            }
            // Unless the config flag is exactly "true", the list is reduced to the single
            // electronic invoice entry. The return skips the cached and server default logic
            // entirely.
            if (HomeConfigUtils.getInstance().getHomeConfigBean()?.ORDER_ZF_INVOICE_CHANGE != "true") {
                getViewModel().invoiceTypeList.clear()
                getViewModel().invoiceTypeList.add(
                    PayTypeBean(
                        name = "电子增值税普通发票",
                        id = "ELECTRONIC_INVOICE",
                        isChoice = false,
                    )
                )
            }
            return
        }
        // 1.获取最后一次默认选中的发票id
        val beanDefault =
            AsShardPreUtils.getInstant().getBean("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN") as DefaultInvoiceBean?
        LogUtils.d("NewCreateOrderActivity", "缓存里的默认值id->$beanDefault")
        val as_last_time_default_invoice_id = AsShardPreUtils.getInstant()
            .getStrPreferenceByParamName("as_invoice_cache_value")
        LogUtils.d("NewCreateOrderActivity", "缓存里的发票类型id->$as_last_time_default_invoice_id")

        // Observed with the activity as owner, so updates stop when it is destroyed.
        getViewModel().getDefaultInvoiceType().observe(mContext as LifecycleOwner) {
            if (it != null) {
                kotlin.run {
                    // haveDefaultType is null when the server id or value is empty, or when the
                    // value is not in the current invoice type list.
                    getViewModel().haveDefaultType = if (isEmpty(it.id) || isEmpty(it.value)) {
                        null
                    } else {
                        getViewModel().invoiceTypeList.firstOrNull { invoice ->
                            invoice.id == it.value
                        }
                    }
                }

                //2.默认值id不同   或者   最后一次缓存值为空
                if (!isEmpty(it.id) && !isEmpty(it.value) &&
                    (it.id != beanDefault?.id || isEmpty(as_last_time_default_invoice_id))
                ) {
                    //3.在发票类型列表里查找本次的默认值
                    val bean = getViewModel().invoiceTypeList.firstOrNull { invoice ->
                        invoice.id == it.value
                    }
                    if (bean != null) {
                        LogUtils.d(
                            "NewCreateOrderActivity",
                            "设置服务器返回的值为默认值"
                        )
                        choiceLastTimeChoiceInvoice(it.value)
                        //设置缓存 本次选中的
                        AsShardPreUtils.getInstant().setStrPreference(
                            "as_invoice_cache_value",
                            it.value
                        )
                        // Caching the returned bean means the same server default next time falls
                        // to the cached branch and no longer overrides a later user choice.
                        AsShardPreUtils.getInstant().putBean(
                            "AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN",
                            it
                        )
                    } else {
                        LogUtils.d(
                            "NewCreateOrderActivity",
                            "返回的发票id或者value是空的" +
                                    "  或者   本次返回的默认发票和本次是一样的并且本地有缓存发票类型" +
                                    "  或者   返回的发票类型不在列表里"
                        )
                        //默认缓存里的
                        choiceLastTimeChoiceInvoice()
                    }
                } else {
                    LogUtils.d(
                        "NewCreateOrderActivity",
                        "返回的发票id或者value是空的" +
                                "  或者   本次返回的默认发票和本次是一样的并且本地有缓存发票类型" +
                                "  或者   返回的发票类型不在列表里"
                    )
                    //默认缓存里的
                    choiceLastTimeChoiceInvoice()
                }
            } else {
                choiceLastTimeChoiceInvoice()
            }
        }
    }

    //选择最新一次缓存里的或者默认服务器返回的
    private fun choiceLastTimeChoiceInvoice(
        as_last_time_default_invoice_id: String = AsShardPreUtils.getInstant()
            .getStrPreferenceByParamName("as_invoice_cache_value")
    ) {
        //最后设置发票的类型
        LogUtils.d("NewCreateOrderActivity", "choiceLastTimeChoiceInvoice->$as_last_time_default_invoice_id")
        // There is no break, so the last matching entry wins. With no match, invoiceType keeps its
        // previous value.
        getViewModel().invoiceTypeList.forEach {
            if (it.id == as_last_time_default_invoice_id) {
                getViewModel().invoiceType.value = it
            }
        }
    }


    /**
     * Builds goods, gift and coupon lists from the current screen state and submits them.
     * detailList and prmList are cleared first so repeated calls don't accumulate entries.
     */
    fun createOrder() {
        detailList.clear()
        // Cart quantities are converted with toInt, while goodsList quantities are already whole
        // numbers.
        if (getViewModel().getGoodsDetailsInCart()) {
            goodsDetailsList.forEach {
                detailList.add(
                    GoodsDetailsBean(
                        productSku = it.productSku,
                        count = it.quantity.toInt(),
                        couponId = it.couponData?.couponId ?: ""
                    )
                )
            }
        } else {
            goodsList.forEach {
                detailList.add(
                    GoodsDetailsBean(
                        productSku = it.productSku,
                        count = it.quantity,
                        couponId = it.couponData?.couponId ?: ""
                    )
                )
            }
        }

        prmList.clear()
        // Each selected full-reduction gift becomes one PrmDataList entry, with its checked count
        // sent as a string.
        fullExchangeGoodsList.forEach {
            prmList.add(
                PrmDataList(
                    ativityId = it.doingsId,
                    doingsStepNo = it.stepNo,
                    giftSku = it.productSku,
                    buyNum = it.checkNum.toString()
                )
            )
        }

        val couponList = ArrayList<CouponBean>()
        // With no selected coupon id, an empty coupon list is sent.
        if (!isEmpty(couponData?.id)) {
            couponList.add(
                CouponBean(couponData?.id)
            )
        }


        // The balance check applies only to pay type id "5". If the coupon total is 0.00, the
        // order total string is parsed instead. For example, coupon total 0.00 and order total
        // "58.50" compares the balance against 58.50. A parse failure is caught and the order is
        // still submitted.
        if ((getViewModel().getChoicePayType().value as? ChoicePayTypeBean)?.id == "5") {
            try {
                val value =
                    if (getViewModel().getCouponOrderTotal().value == 0.00) (getViewModel().getOrderTotal().value as? String)?.toDouble()
                        ?: 0.00 else getViewModel().getCouponOrderTotal().value ?: 0.00
                if (getViewModel().getCurrency() < value) {
                    ToastUtils.showShort("示例币余额不足,请充值")
                    RechargeActivity.startActivity(mContext)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            orderSubmit(couponList, detailList, prmList)
        } else {
            orderSubmit(couponList, detailList, prmList)
        }
    }


    /**
     * The two lists are rebuilt from the goods and gift lists on every createOrder call.
     */
    private fun orderSubmit(
        couponList: ArrayList<CouponBean>,
        detailList: ArrayList<GoodsDetailsBean>,
        prmList: ArrayList<PrmDataList>
    ) {
        LogUtils.i("hthththt", "我进来了", "isSubmit-》${isSubmit}")
        // Guards against double submission. The flag is cleared only when the submit result is
        // null, so after an order is created this screen never submits again.
        if (isSubmit) return
        isSubmit = true
        LogUtils.i("hthththt", "我提交了", "isSubmit-》${isSubmit}")
        getViewModel().orderSubmit(
            couponList = couponList,
            detailList = detailList,
            activityDetailList = activityDetailList,
            prmList = prmList,
            false,
        ).observe(mContext as LifecycleOwner) {
            LogUtils.i("aaaaaaaaaaaa", "createBean->$it")
            if (it == null) {
                isSubmit = false
                getViewModel().defUI.dismissDialog.call()
                return@observe
            }

            createOrderBean = it
            // orderId is stored before paying because the result pages and lottery URL read this
            // field.
            orderId = it.orderId

            pay(it)
        }
    }


    //去支付
    private fun pay(
        createBean: CreateOrderBean
    ) {
        refreshOtherData()
        //有 enqFlag 为 1 的商品时不发起支付，直接跳转结果页
        if (orderGoodsAllList.firstOrNull { it.enqFlag == 1 } != null) {
            getViewModel().defUI.dismissDialog.call()
            val homeConfig = HomeConfigUtils.getInstance().getHomeConfigBean()?.ORDER_SUCCESS_LOTTERY_URL
            if (homeConfig.isNullOrEmpty()) {
                NewPaySuccessActivity.startActivity(
                    mContext as Activity, orderId,
                    true, false, (getViewModel().getGoodsAndGroupNumForYs().value ?: 0) > 0,
                )
            } else {
                // The URL is plain concatenation of base web URL, configured path and order id, so
                // the configured path must end where the order id belongs.
                WebActivity.startActivity(mContext, "", AppConfigUtils.getInstance().baseWebUrl + homeConfig + orderId)
            }
            finish()
            return
        }
        // The branch uses the pay type's type, while the balance check in createOrder uses its id.
        when ((getViewModel().getChoicePayType().value as? ChoicePayTypeBean)?.type) {
            "0" -> {
                getViewModel().defUI.dismissDialog.call()
                val homeConfig = HomeConfigUtils.getInstance().getHomeConfigBean()?.ORDER_SUCCESS_LOTTERY_URL
                if (homeConfig.isNullOrEmpty()) {
                    OtherPaySuccessActivity.startActivity(
                        mContext as Activity, createBean.orderId,
                        (getViewModel().getGoodsAndGroupNumForYs().value ?: 0) > 0,
                    )
                } else {
                    WebActivity.startActivity(mContext, "", AppConfigUtils.getInstance().baseWebUrl + homeConfig + orderId)
                }
                finish()
            }

            "2" -> {
                if (PayHelper.isUseZfb()) {
                    getViewModel().getZfbScheme(createBean.orderId).observe(mContext as LifecycleOwner) {
                        if (it == null) return@observe
                        // Records that payment was handed to the external cashier page.
                        isGotoShouqianba = true
                        getPayHelper().gotoShouQianBaForZfb(it.cashierUrl)
                    }
                } else {
                    //支付宝支付
                    getViewModel().payAlipay(createBean.orderId).observe(mContext as LifecycleOwner) {
                        getViewModel().launchUI {
                            pay4Block({ setHeadViewAlpha(255) }, it, createBean)
                        }
                    }
                }
            }

            "3" -> {
                if (PayHelper.isUseWx()) {
                    getViewModel().getWxScheme(
                        createBean.orderId
                    ).observe(mContext as LifecycleOwner) {
                        isGotoShouqianba = true
                        // A null scheme is passed on as an empty string.
                        getPayHelper().goToShouQianBaForWx(mContext, it ?: "")
                    }
                } else {
                    //微信支付
                    getViewModel().payWxpay(createBean.orderId).observe(mContext as LifecycleOwner) {
                        it ?: return@observe
                        getPayHelper().genPayReq(
                            it,
                            "pay_order",
                            mContext as Context
                        )
                    }
                }
            }

            "5" -> {
                getViewModel().payCurrency(createBean.orderId).observe(mContext as LifecycleOwner) {
                    pay4Block({ setHeadViewAlpha(255) }, it, createBean)
                }
            }

            // 他人代付
            "6" -> {
                getViewModel().defUI.dismissDialog.call()
                WebActivity.startActivity(
                    mContext,
                    "示例商城- 他人代付",
                    WebUrlString.getInstance().OTHER_PAY + createBean.orderId
                )
                finish()
            }

            else -> {
                // An unknown pay type only closes the dialog. The screen stays open and isSubmit
                // remains true.
                getViewModel().defUI.dismissDialog.call()
            }
        }
    }

}
