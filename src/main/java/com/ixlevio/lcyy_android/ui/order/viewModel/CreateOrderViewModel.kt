/*
 * Backs the order-confirmation screen: it holds the order's editable state (address, remark,
 * payment and invoice choices, coupons, points used, price totals) in LiveData fields and sends
 * requests to the order, address, home, goods, person and coupon repositories. Each request method
 * builds its parameters, starts a coroutine through the base class's launchOnlyresult or launchGo,
 * and returns a new LiveData that the caller observes for the single result. orderSubmit collects
 * the state fields into one JSON body, so the screen must fill addressData, choicePayType,
 * invoiceType, invoiceBean, remark and the like before calling it. After a successful submit, the
 * payment methods and the scheme methods take the returned order id and start the chosen payment.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.event.Message
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.notEmpty
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.http.repository.AddressRepository
import com.ixlevio.lcyy_android.http.repository.CouponRepository
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.StatusPage
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.AutoCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponInputBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponInputGoodsData
import com.ixlevio.lcyy_android.ui.order.bean.CouponPickBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderInputData
import com.ixlevio.lcyy_android.ui.order.bean.DefaultInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.PrmDataList
import com.ixlevio.lcyy_android.ui.order.bean.SaveCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray

/**
 * Exposes no request state of its own beyond the LiveData fields; every network result reaches the
 * screen through a LiveData returned by the method that asked for it.
 */
class CreateOrderViewModel : BaseViewModel() {
    /**
     * Despite its name this is an OrderRepository, built lazily on first use; most order, payment,
     * coupon and scheme calls go through it.
     */
    private val orderViewModel by lazy { OrderRepository() }

    private val homeRepository by lazy { HomeRepository() }
    private val addressRepository by lazy { AddressRepository() }
    private val goodsRepository by lazy { GoodsRepository() }


    // 运费
    val expressFee = MutableLiveData<Double>()

    //黑名单内的真实订单总价
    val blackTotalPrice = MutableLiveData<Double>()

    //原金额
    val originalTotal = MutableLiveData<String>()

    //订单总额
    val orderTotal = MutableLiveData<String>()

    //非黑名单的订单总额
    val canUseCouponTotalPrice = MutableLiveData<String>()

    //优惠券抵扣后金额
    val couponOrderTotal = MutableLiveData<Double>().apply { value = 0.00 }

    //限时最新折后价 包含各种优惠的总计
    val allTotalPrice = MutableLiveData<String>()

    //是否领取了赠品 0:未领取  1：领取
    var giftStatus: MutableLiveData<Int> = MutableLiveData(0)

    //满减折后的总金额
    val fullDiscounted = MutableLiveData<Double>().apply { value = 0.00 }

    //优惠卷总优惠
    val goodsCouponPrice = MutableLiveData<Double>().apply { value = 0.00 }

    //抬头
    val invoicePrice = MutableLiveData<Double>().apply { value = 0.00 }

    //限时优惠的优惠金额
    val salePrice = MutableLiveData(0.00)

    //可以使用的花豆金额
    val enableUseMoney = MutableLiveData(0.00)

    //限时优惠的 原价
    val saleAllPrice = MutableLiveData(0.00)

    var currency = 0.00

    // 用户优惠券数量
    var userCouponNum: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    //支付方式回显
    val payTypeText = MutableLiveData<String>()

    //支付方式数据
    val invoiceType = MutableLiveData<PayTypeBean>()

    //默认的支付方式(如果从缓存中没有获取到就默认使用这一个)
    var haveDefaultType: PayTypeBean? = null

    //地址备注
    val remark = MutableLiveData<String>()

    val isShowInvoiceTips = MutableLiveData(false)


    //如果在购物车，点击的装修图片商品
    var goodsDetailsInCart = false

    //如果在购物车，点击的直播商品  查看
    var liveInCart = false


    //地址数据
    val addressData = MutableLiveData(AddressListBean())

    //地址详细地址
    val addressPcc = MutableLiveData("")


    //发票抬头数据
    val invoiceBean = MutableLiveData(UserInvoiceBean())

    //默认的选取的支付类型
    var payType: String? = ""


    //是否满足包邮
    var expressFeeFromQuery = false
    var postageLimitDecimal = 0.00

    var outOrderPrice = 0.00


    //判断是否满足认证0，实人认证状态
    var certificateType = 0


    val goodsAndGroupGoodsAllNum = MutableLiveData(0)

    val goodsAndGroupNum = MutableLiveData(0)

    val goodsAndGroupNumForYs = MutableLiveData(0)

    /**
     * 线上支付:1  公司转账：0
     */
    var payTypeList = arrayListOf(
        PayTypeBean("在线支付", "1", true),
        PayTypeBean("公司转账", "0", false),
    )

    /**
     * Options built for the screen; the chosen entry is kept in choicePayType, whose id is sent on
     * submit and whose type decides the instalment flag and whether it is cached.
     */
    val choicePayTypeList = ArrayList<ChoicePayTypeBean>()

    //最终选择支付的方式
    var choicePayType = MutableLiveData<ChoicePayTypeBean>()


    var invoiceTypeList: ArrayList<PayTypeBean> = arrayListOf()


    /**
     * 获取用户实人认证的状态
     */
    val userAuthStatus: MutableLiveData<CenterUserBean> get() {
        // A getter, so every read of userAuthStatus builds a new LiveData and sends a new request;
        // read it once and keep the returned object.
        val itemList: MutableLiveData<CenterUserBean> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // The stored token is sent under the key userId here and in the other user-scoped requests
        // in this class.
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { addressRepository.getUserAuth(params) },
            { itemList.value = it },
            isShowDialog = false,
        )
        return itemList
    }


    /**
     * 判断新老用户
     */
    fun firstOrder(): MutableLiveData<StatusPage> {
        // Same pattern as userAuthStatus but as a plain function; isShowDialog = false keeps the
        // loading dialog hidden.
        val itemList: MutableLiveData<StatusPage> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { addressRepository.firstOrder(params) },
            { itemList.value = it },
            isShowDialog = false,
        )
        return itemList
    }


    // 保留两位小数
    fun DecimalFormat(s: String): String {
        // The pattern always yields at least one integer digit and exactly two decimals, using
        // DecimalFormat's default half-even rounding, so "3.456" becomes "3.46" and "5" becomes
        // "5.00".
        val df = java.text.DecimalFormat("#####0.00")
        try {
            var result = df.format(s.toDouble())
            // A whole amount drops its zero decimals: "5.00" becomes "5", while "5.50" stays as it
            // is.
            if (result.endsWith(".00")) {
                result = result.replace(".00", "")
            }
            return result
        } catch (e: Exception) {

        }
        // Reached only when s does not parse as a double, so the caller gets an empty string
        // instead of an exception.
        return ""
    }


    /**
     * 获取地址列表
     */
    val addressList: MutableLiveData<List<AddressListBean>?> get() {
        // Each read of this getter sends a fresh address-list request; the loading dialog uses
        // launchOnlyresult's default setting.
        val itemList: MutableLiveData<List<AddressListBean>?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.getAddressList(params) },
            { itemList.value = it })
        return itemList
    }

    // 获取发票列表
    val userInvoiceList: MutableLiveData<List<UserInvoiceBean>?> get() {
        // Like addressList, every read requests the invoice-header list again.
        val itemList: MutableLiveData<List<UserInvoiceBean>?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.getUserInvoiceList(params) },
            { itemList.value = it })
        return itemList
    }

    /**
     * 判断是否有公司转账
     */
    val userPayType: MutableLiveData<Any> get() {
        // Every read asks the server whether the user may pay by company transfer; the result is
        // left untyped, as Any, for the caller to interpret.
        val itemList: MutableLiveData<Any> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.validateMonthCustomer(params) },
            { itemList.value = it },
        )
        return itemList
    }

    // 提交订单
    fun orderSubmit(
        couponList: ArrayList<CouponBean>,
        detailList: ArrayList<GoodsDetailsBean>,
        activityDetailList: ArrayList<GroupDetailsBean>,
        prmList: ArrayList<PrmDataList>?,
        isHidDialog: Boolean = true
    ): MutableLiveData<CreateOrderBean?> {
        // The returned LiveData receives the parsed order on success or null on failure, and
        // failures also post a message event.
        val itemList: MutableLiveData<CreateOrderBean?> = MutableLiveData()
        val requestBody: RequestBody
        val data: CreateOrderInputData
        // The two branches build the same body, except that with no coupons the coupon slot is
        // sent as null rather than as an empty list.
        if (couponList.size == 0) {
            // Pay type "6" sets the flag argument to "1", otherwise "0"; liveInCart and
            // goodsDetailsInCart become 1 or 0, and missing points or gift status fall back to "0"
            // and 0.
            data = CreateOrderInputData(
                UserUtils.getInstance().getToken(),
                remark.value,
                addressData.value?.telephone,
                addressData.value?.recPerson,
                addressData.value?.recAddr.toString(),
                choicePayType.value?.id,
                invoiceType.value?.id,
                invoiceBean.value?.id,
                "app",
                null,
                detailList,
                prmList,
                activityDetailList,
                null,
                certificateType.toString(),
                useIntegerNum.value ?: "0",
                expressFeeFromQuery,
                giftStatus.value ?: 0,
                if (choicePayType.value?.type == "6") "1" else "0", false, if (liveInCart) 1 else 0, if (goodsDetailsInCart) 1 else 0
            )
        } else {
            data = CreateOrderInputData(
                UserUtils.getInstance().getToken(),
                remark.value,
                addressData.value?.telephone,
                addressData.value?.recPerson,
                addressData.value?.recAddr.toString(),
                choicePayType.value?.id,
                invoiceType.value?.id,
                invoiceBean.value?.id,
                "app",
                couponList,
                detailList,
                prmList,
                activityDetailList,
                null,
                certificateType.toString(),
                useIntegerNum.value ?: "0",
                expressFeeFromQuery,
                giftStatus.value ?: 0, if (choicePayType.value?.type == "6") "1" else "0", false, if (liveInCart) 1 else 0, if (goodsDetailsInCart) 1 else 0
            )
        }
        // The body is fastjson's serialization of CreateOrderInputData, so the server sees that
        // class's field names.
        requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(data)
        )
        // launchGo is used here rather than launchOnlyresult because both the success and the
        // error codes are handled below.
        launchGo({
            val result = orderViewModel.orderSubmit(requestBody)
            if (result.isSuccess) {
                LogUtils.i("NewCreateOrderActivity", "设置缓存为->" + invoiceType.value?.id)
                // Caches the invoice type and invoice header ids only after a successful submit,
                // so a failed order leaves the earlier defaults in place.
                AsShardPreUtils.getInstant().setStrPreference(
                    "as_invoice_cache_value",
                    invoiceType.value?.id
                )
                LogUtils.i("NewCreateOrderActivity", "抬头设置缓存为->" + invoiceBean.value?.id)
                AsShardPreUtils.getInstant().setStrPreference(
                    "as_invoice_id_cache_value",
                    invoiceBean.value?.id
                )
                // Pay type "6" is never written to the cache, so the next order starts from the
                // last other pay type that was cached.
                if (choicePayType.value?.type != "6") {
                    AsShardPreUtils.getInstant().setStrPreference(
                        "as_pay_type_cache_value",
                        choicePayType.value?.type
                    )
                }
                // The body is turned back into a string and parsed with Gson, so its string form
                // must be valid JSON for CreateOrderBean.
                val bean: CreateOrderBean =
                    Gson().fromJson(result.body.toString(), CreateOrderBean::class.java)
                itemList.value = bean
            } else {

                // Codes outside 01–05 show the server's own message; codes 02–04 append that
                // message to a fixed text as the product codes.
                var message: String = result.msg
                when (result.code) {
                    "01" -> {
                        message = "抱歉，订单提交失败，请联系客服进行下单"
                    }
                    "02" -> {
                        message = "抱歉，您的订单中包含已失效商品，请重新下单。" + "涉及产品编码：" + result.msg
                    }
                    "03" -> {
                        message = "抱歉，您的订单中存在库存不足的商品，请重新下单。" + "涉及产品编码：" + result.msg
                    }
                    "04" -> {
                        message = "抱歉，您的订单中存在超出限购量的商品，请重新下单。" + "涉及产品编码：" + result.msg
                    }
                    "05" -> {
                        // For code 05 the product codes come from the body, not from msg; square
                        // brackets are removed, so a body that prints as [A1, B2] shows as A1, B2.
                        message = "抱歉，您提交的订单中以下商品超过限购数量或已下过单，请确认。" + "涉及产品编码：" + result.body.toString().replace("[", "")
                            .replace("]", "")
                    }
                }
                // Null tells the observer that the submit failed; the text itself reaches the
                // screen through defUI.msgEvent with code 0.
                itemList.value = null
                defUI.msgEvent.postValue(
                    Message(
                        0,
                        message
                    )
                )
            }
        }, isShowDialog = isHidDialog)
        return itemList
    }

    /**
     * 货到付款去支付
     */
    fun payCurrency(orderId: String?): MutableLiveData<Any> {
        val itemList: MutableLiveData<Any> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // A null orderId is sent as an empty string rather than leaving the key out.
        params["orderId"] = orderId ?: ""
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.payCurrency(params) },
            { itemList.value = it })
        return itemList
    }

    // 获取支付宝配置 唤起的app
    fun payAlipay(orderId: String): MutableLiveData<AliPayBean?> {
        val itemList: MutableLiveData<AliPayBean?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["orderId"] = orderId
        // Fixed pay-type code for the in-app Alipay flow; payWxpay below differs only in the code
        // and the result type.
        params["payType"] = "ALIPAY_APP"
        launchOnlyresult(
            { orderViewModel.payAlipay(params) },
            { itemList.value = it })
        return itemList
    }

    // 唤醒微信 支付
    fun payWxpay(orderId: String): MutableLiveData<AppWechat?> {
        val itemList: MutableLiveData<AppWechat?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["orderId"] = orderId
        params["payType"] = "WXPAY_APP"
        launchOnlyresult(
            { orderViewModel.payWxpay(params) },
            { itemList.value = it },
        )
        return itemList
    }

    //获取花豆的账户，黑名单用户限制
    val userAccountBean = MutableLiveData<UserAccountBean?>()


    /**
     * Each read sends a new request, but it returns the shared userAccountBean field, so all
     * readers observe the same LiveData.
     */
    val userAccount: MutableLiveData<UserAccountBean?> get() {
        val itemList: MutableLiveData<UserAccountBean?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { homeRepository.getUserAccount(params) },
            {
                itemList.value = it
                // The result is also stored in the shared field that the getter returns to
                // callers.
                userAccountBean.value = it
            })
        return userAccountBean
    }


    /**
     * 应用小程序中的营销
     */
    fun getMiniInfo(productSku: String, quantity: String): MutableLiveData<MainCartBean?> {
        // Asks for the pricing of a single SKU and quantity; the channel is always "android" and
        // no loading dialog is shown.
        val itemList: MutableLiveData<MainCartBean?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        params["productSku"] = productSku
        params["quantity"] = quantity
        params["channel"] = "android"
        launchOnlyresult(
            { homeRepository.getForMini(params) },
            { itemList.value = it },
            isShowDialog = false)
        return itemList
    }


    /**
     * 小程序促销获取
     */
    fun shopMiniPromotion(data: ShopGetGroupBean): MutableLiveData<ShopCartPromotionBean?> {
        val itemList: MutableLiveData<ShopCartPromotionBean?> = MutableLiveData()
        // The whole ShopGetGroupBean is serialized with fastjson as the JSON body of the
        // cart-promotion request.
        val requestBody = JSON.toJSONString(data)
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), requestBody)
        launchOnlyresult(
            { goodsRepository.shopCartPromotion(body) },
            { itemList.value = it },
        )
        return itemList
    }


    /**
     * 小程序使用优惠卷
     */
    fun couponPick(detailList: ArrayList<CouponInputGoodsData>): MutableLiveData<CouponPickBean?> {
        val itemList: MutableLiveData<CouponPickBean?> = MutableLiveData()
        // The amount, points and shipping flag come from the current state fields, and the coupon
        // list is the couponList field rather than a parameter, so fill that list before calling.
        val data = CouponInputBean(
            orderTotal.value,
            couponList,
            useIntegerNum.value ?: "0",
            UserUtils.getInstance().getToken(),
            expressFeeFromQuery,
            detailList
        )
        val requestBody = JSON.toJSONString(data)
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), requestBody)

        launchOnlyresult(
            { orderViewModel.couponPick(body) },
            { itemList.value = it },
            isShowDialog = false
        )
        return itemList
    }

    /**
     * Built lazily, like the other repositories, the first time centerGetUser runs.
     */
    private val personRepository by lazy { PersonRepository() }

    /**
     * 查询认证用户信息
     */
    fun centerGetUser(): MutableLiveData<CenterUserBean?> {
        val itemList: MutableLiveData<CenterUserBean?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { personRepository.centerGetUser(params) },
            { itemList.value = it },
        )
        return itemList
    }

    // 首页的配置
    val homeConfig: MutableLiveData<BaseResult<HomeConfigBean>?> get() {
        val itemList: MutableLiveData<BaseResult<HomeConfigBean>?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // launchGo stores the whole BaseResult, code and message included, and its second lambda
        // is empty, so any checking of the result is left to the observer.
        launchGo(
            { itemList.value = homeRepository.getHomeConfig(params) },
            { }, isShowDialog = false)
        return itemList
    }


    fun canReceiverCoupon(): MutableLiveData<SaveCouponBean> {
        val itemList: MutableLiveData<SaveCouponBean> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserUtils.getInstance().getToken()
        // Sends the coupon-eligible total as money; if that total has not been set yet, an empty
        // string is sent.
        params["money"] = canUseCouponTotalPrice.value ?: ""
        launchOnlyresult(
            { orderViewModel.canReceiverCoupon(params) },
            { itemList.value = it }
        )
        return itemList
    }


    /**
     * 获取自动领取优惠卷
     */
    val autoCoupon: MutableLiveData<AutoCouponBean> get() {
        val itemList: MutableLiveData<AutoCouponBean> = MutableLiveData()
        val jsonObj = JSONObject()
        jsonObj["userId"] = UserUtils.getInstance().getToken()
        // The order total is sent as a string inside a fastjson JSONObject body, so an unset total
        // gives an empty money value.
        jsonObj["money"] = "" + (orderTotal.value ?: "")
        val requestBody: RequestBody =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonObj.toString()
            )
        launchOnlyresult(
            { orderViewModel.getAutoCoupon(requestBody) },
            { itemList.value = it }
        )
        return itemList
    }

    private val couponRepository by lazy { CouponRepository() }

    // 自动领取后提交一下
    fun submitOrderAutoCoupon(): MutableLiveData<String> {
        val itemList: MutableLiveData<String> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // The amount is the coupon-eligible total plus shipping, so "88.5" with an expressFee of
        // 10.0 sends "98.5"; canUseCouponTotalPrice must hold a numeric string if it is set.
        params["amount"] = "" + ((canUseCouponTotalPrice.value?.toDouble()
            ?: 0.00) + (expressFee.value ?: 0.00))
        launchOnlyresult(
            { couponRepository.submitOrderAutoCoupon(params) },
            { itemList.value = it },
        )
        return itemList
    }

    // 获取全部优惠卷
    val allCurrencyCouponActivity: MutableLiveData<List<NewCouponBean>?> get() {
        val itemList: MutableLiveData<List<NewCouponBean>?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // Lists the coupon activities for the coupon-eligible amount, again falling back to an
        // empty string.
        params["money"] = canUseCouponTotalPrice.value ?: ""
        launchOnlyresult(
            { couponRepository.getAllCurrencyCouponActivity(params) },
            { itemList.value = it }
        )
        return itemList
    }


    fun medicineUpData(): MutableLiveData<Any?> {
        val itemList: MutableLiveData<Any?> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // Sends only the user id; the untyped result is passed straight to the caller.
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { addressRepository.medicineUpData(params) },
            { itemList.value = it }
        )
        return itemList
    }


    /**
     * 用于判断商品是否在黑名单
     */
    fun valildateBlack(list: List<String?>): MutableLiveData<BaseResult<ArrayList<String>>> {
        val itemList: MutableLiveData<BaseResult<ArrayList<String>>> = MutableLiveData()
        // The product codes become an org.json array, and its text is the whole request body.
        val jsonArray = JSONArray(list)

        val requestBody: RequestBody =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonArray.toString()
            )

        // The raw BaseResult is stored, so the caller reads the blacklisted codes and the status
        // from it directly.
        launchGo({ itemList.value = orderViewModel.valildateBlack(requestBody) })

        return itemList
    }


    /**
     * Nothing is returned; the result lands in integralTips, which the screen observes.
     */
    fun integralActivityTips() {
        val params: HashMap<String, Any> = HashMap()
        // The tip is shown only when the home config's INTEGRAL_SWITCH is true and the message is
        // non-null and passes notEmpty; in every other case it is set to "".
        launchOnlyresult(
            { goodsRepository.integralActivityTips(params) },
            { msg ->
                integralTips.value =
                    if (HomeConfigUtils.getInstance().homeConfigBean?.INTEGRAL_SWITCH == true && msg != null && msg.notEmpty()) msg else ""
            }
        )
    }

    //积分提示语
    val integralTips = MutableLiveData("")

    //用于记录使用的积分
    val useIntegerNum = MutableLiveData<String>().apply { value = "0" }


    /**
     * Shared with couponPick; orderSubmit does not read it and takes its coupons as a parameter
     * instead.
     */
    val couponList = arrayListOf<CouponBean>()


    fun getDefaultInvoiceType(): MutableLiveData<DefaultInvoiceBean?> {
        val itemList: MutableLiveData<DefaultInvoiceBean?> = MutableLiveData()
        // Unlike the other callbacks this one uses postValue, so observers get the value on the
        // main thread after a short delay, not at once.
        launchOnlyresult({ orderViewModel.getDefaultInvoiceType() }, { value ->
            itemList.postValue(value)
        })
        return itemList
    }


    /**
     * 查看订单详情 针对去支付的需求
     */
    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean> {
        val itemList: MutableLiveData<OrderDetailsBean> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // A null orderId becomes an empty string, as in payCurrency.
        params["orderId"] = orderId ?: ""
        launchOnlyresult(
            { orderViewModel.getOrderDetails(params) },
            { itemList.value = it }
        )
        return itemList
    }

    /**
     *  获取用户拉起app 配置
     */
    fun getWxScheme(orderId: String, orderType: String = "", agentPayTag: String = ""): MutableLiveData<String> {
        val itemList: MutableLiveData<String> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        // Fixed page path of the mini-program that performs the payment.
        params["path"] = "package2/appPay/appPay"
        // Values are joined without encoding; with orderId 123 and the defaults, the query reads
        // orderId=123&from=android&version=<app version>&orderType=&agentPayTag=.
        params["query"] = "orderId=" + orderId + "&from=android&version=" + AppUtils.getAppVersionName() + "&orderType=" + orderType + "&agentPayTag=" + agentPayTag
        launchOnlyresult(
            { orderViewModel.getWxScheme(params) },
            { itemList.value = it }
        )
        return itemList
    }

    fun getZfbScheme(orderId: String, orderType: String = ""): MutableLiveData<ZfbSchemeBean> {
        val itemList: MutableLiveData<ZfbSchemeBean> = MutableLiveData()
        val params: HashMap<String, Any> = HashMap()
        params["orderId"] = orderId
        params["payType"] = "ANDROID_ALIPAY_APP"
        // orderType is sent only when it passes isNoEmpty, so the default "" leaves the key out
        // entirely.
        if (orderType.isNoEmpty()) {
            params["orderType"] = orderType
        }
        launchOnlyresult(
            { orderViewModel.getZfbScheme(params) },
            { itemList.value = it }
        )
        return itemList
    }


}
