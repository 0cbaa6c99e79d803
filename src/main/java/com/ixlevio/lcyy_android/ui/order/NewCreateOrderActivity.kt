/*
 * Runs the order-confirmation screen: it gathers the goods being bought, fetches promotions,
 * coupons, invoice and payment defaults, submits the order and starts payment. `initIntentData`
 * picks one of three modes. Live-cart mode gets one SKU and quantity from the intent.
 * Goods-details mode gets a serialized list of goods. Cart mode takes snapshots of the companion
 * object's static lists, which the caller fills before starting the screen. `initView` then loads
 * promotions through `getMiniInfo` or `gotoPromotion` and `shopMiniPromotion`, or calls
 * `setAllData` directly; `setAllData` runs `requestAllData`, whose blacklist result drives
 * `onCouponsLoaded` and then `couponPick`. Submitting runs the submit button, then
 * `proceedWithOrder`, `createOrder`, `orderSubmit` and `pay`; `isSubmit`, `createOrderBean` and
 * `isGotoShouqianba` stop a second order from being created.
 */
package com.ixlevio.lcyy_android.ui.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PrmDataList
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForOrderDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceIntegralDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmAuthDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmCloseDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmMailDialog
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import com.ixlevio.lcyy_android.view.dialog.CreateOrderGoodsDialog
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import org.json.JSONObject
import com.example.module_core.helper.AreaWareHouseHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.view.widget.OrderMoreGoodsView
import com.ixlevio.lcyy_android.view.widget.OrderOneGoodsView
import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import ch.ielse.view.SwitchView
import com.ixlevio.lcyy_android.ui.mine.address.AddressActivity
import com.ixlevio.lcyy_android.view.dialog.CartPriceDetailsDialog
import org.json.JSONArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf2
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf3
import com.ixlevio.common.utils.AppUtils
import android.content.Context
import com.blankj.utilcode.util.StringUtils.isEmpty
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponBean
import com.ixlevio.lcyy_android.ui.order.bean.DefaultInvoiceBean
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.alipay.sdk.app.PayTask
import com.example.module_core.app.MyApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponInputGoodsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Intent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.event.Message
import com.ixlevio.lcyy_android.ui.order.bean.AddressData
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackAddress
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackInvoice
import kotlinx.android.synthetic.main.activity_new_create_order.*

class NewCreateOrderActivity :
    BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    // Filled from `userAuthStatus`. The value 2 picks the license address in `getAddressList`,
    // shows the address panel, and (with the two flags below) enables the first-order check on
    // submit.
    var medicineAuditStatus = 0
    // Only a value of 0, together with `medicineAuditStatus` 2 and the flag below being false,
    // makes submit run the `firstOrder` check.
    var paperAuthAuditPass = 0
    // When true, the address panel is shown even if `medicineAuditStatus` is not 2, and submit
    // skips the `firstOrder` check.
    var hangzhouMedicineShoppingNotAuthSubmitOrder = false
    // Mirrors which panel `initView` showed. When false, the submit button only opens the
    // certification dialog and returns.
    var auditStatusBool = false

    // Static state shared by every instance. Callers set these fields before
    // `startActivity(context)` in cart mode. The promotion path of the other two modes also clears
    // and rewrites `goodsList`, `groupList`, `groupDownList` and `activityDetailList` here.
    companion object {
        const val TAG = "NewCreateOrderActivity"

        /**
         * Copied into `viewModel.expressFee` only in cart mode.
         */
        var expressFee = 0.0
        /**
         * Copied into `viewModel.giftStatus` only in cart mode.
         */
        var giftStatus = 0

        //出库单满减活动
        var outOrderPrice = 0.0

        //活动免邮
        var postageLimitDecimal = 0.0
        /**
         * Gift lines. In cart mode it is read as the caller left it. In the other modes
         * `shopMiniPromotion` clears it, and only FULL_GIFT promotions in goods-details mode
         * refill it. `setAllData` drops entries whose `isNoMore` is true.
         */
        var groupList = arrayListOf<GiftDetail>()
        /**
         * In live-cart mode `getMiniInfo` replaces its contents with the single fetched item. In
         * cart mode a copy of it is what `createOrder` submits.
         */
        var goodsList = arrayListOf<MainCartBean>()
        var orderTotal = ""
        var originalTotal = ""
        /**
         * Parsed as a double in cart mode; an empty string becomes 0.0.
         */
        var productCouponPrice = ""
        /**
         * Discount lines whose `discountAmount` values are summed into `viewModel.salePrice` by
         * `setAllData`.
         */
        var groupDownList = arrayListOf<OrderGroupBean>()
        var activityDetailList = arrayListOf<GroupDetailsBean>()
        /**
         * Declared val, so callers can only change its contents; `initIntentData` copies those
         * contents into `paymentDetailInfoListCopy`.
         */
        val paymentDetailInfoList = arrayListOf<PaymentDetailInfo>()
        /**
         * Maps SKU to paid-price text. In cart mode `paymentPriceListCopy` holds the copy that
         * feeds the blacklist sum and `couponPick`.
         */
        var paymentPriceList = hashMapOf<String, String>()
        /**
         * Each entry becomes one `PrmDataList` in `createOrder`; in cart mode the copy is used
         * instead.
         */
        var fullExchangeGoodsList = arrayListOf<PrmDoingsStepDetail>()

        /**
         * Cart-mode entry: it passes no extras, so both mode flags stay false and `initIntentData`
         * reads the companion fields.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, NewCreateOrderActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            productSku: String?,
            quantity: String?,
            expressFee: String?
        ) {
            val intent = Intent(context, NewCreateOrderActivity::class.java)
            intent.putExtra("productSku", productSku)
            intent.putExtra("quantity", quantity)
            intent.putExtra("expressFee", expressFee)
            intent.putExtra("liveInCart", true)
            context.startActivity(intent)
        }

        /**
         * Goods-details entry. The list travels as a serializable extra, and each item's quantity
         * text is later parsed with `toInt` in `gotoPromotion` and `createOrder`.
         */
        fun startActivity(
            context: Context,
            goodsDetailsList:ArrayList<ShowOrderGoodsBean>,
        ) {
            val intent = Intent(context, NewCreateOrderActivity::class.java)
            intent.putExtra("goodsDetailsList", goodsDetailsList)
            intent.putExtra("goodsDetailsInCart", true)
            context.startActivity(intent)
        }
    }

    private var scrollX = 0f
    private var scrollY = 0f

    // Filled only in live-cart mode from the intent; an absent extra becomes an empty string.
    private var otherQuantity = ""
    private var otherProductSku = ""
    private var goodsList1 = arrayListOf<MainCartBean>()
    private var groupList1 = arrayListOf<GiftDetail>()
    private var activityDetailList1 = arrayListOf<GroupDetailsBean>()
    private val groupDownList1 = arrayListOf<OrderGroupBean>()
    private val paymentPriceList1 = hashMapOf<String, String>()
    private val fullExchangeGoodsList1 = arrayListOf<PrmDoingsStepDetail>()
    private val paymentDetailInfoList1 = arrayListOf<PaymentDetailInfo>()

    // Created on first use; it builds pay-type and invoice-type lists, maps goods into display
    // beans and opens order details.
    internal val orderHelper: OrderHelper by lazy { OrderHelper() }
    // Empty until `orderSubmit` succeeds. After that it is read by the success pages, the payment
    // event handlers and the payment-status check in `onRestart`.
    var orderId = ""

    // Kept so `choiceCoupon` can return early while the dialog is already showing.
    internal var choiceCouponDialog: ChoiceCouponForOrderDialog? = null
    private var choiceIntegralDialog: ChoiceIntegralDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var confirmColseDialog: ConfirmCloseDialog? = null
    private var confirmMailDialog: ConfirmMailDialog? = null
    private var confirmAuthDialog: ConfirmAuthDialog? = null
    private var createOrderGoodsDialog: CreateOrderGoodsDialog? = null
    private var messageDialog: CreateMessageDialog? = null
    private var choicePayTypeDialog: ChoicePayTypeDialog? = null
    // Set after a successful submit. From then on `proceedWithOrder` pays this order again instead
    // of creating a new one.
    private var createOrderBean: CreateOrderBean? = null
    // Set before the submit request and cleared only when the response is null, so a successful
    // submit blocks any further `orderSubmit` call.
    private var isSubmit = false
    private var isHaveCoupon = false
    // Becomes true once a cashier URL or payment scheme is opened. It makes `proceedWithOrder`
    // return at once and makes `onRestart` query the order's pay status.
    private var isGotoShouqianba = false
    // Filled from the intent in goods-details mode. `shopMiniPromotion` updates each item's
    // points, price and coupon in place.
    private val goodsDetailsList = arrayListOf<ShowOrderGoodsBean>()

    // `setAllData` rebuilds this list and then splits it into the two lists below: items with
    // `bookingStatus` and `separateBillStatus` both 0 go to `orderGoodsList`, all others to
    // `orderGoodsForYsList`.
    private val orderGoodsAllList = arrayListOf<ShowOrderGoodsBean>()//总商品
    private val orderGoodsList = arrayListOf<ShowOrderGoodsBean>()//普通 的商品
    private val orderGoodsForYsList = arrayListOf<ShowOrderGoodsBean>()//需要处方单的商品

    // Created on first use; it is only used to show the buy-point details dialog from the goods
    // dialog.
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(
            mContext
        )
    }

    private val payHelper: PayHelper by lazy { PayHelper(mContext) }

    // Cached pay type, read once when the activity is constructed. When it is not empty,
    // `choicePayType` marks the entry of that type as chosen.
    private val type = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_pay_type_cache_value")
    // Rebuilt by every `createOrder` call. `refreshOtherData` also reads it to remove the
    // submitted SKUs from the app's `remindedList`.
    private val detailList = arrayListOf<GoodsDetailsBean>()
    // Rebuilt from the full-exchange list by every `createOrder` call.
    private val prmList = arrayListOf<PrmDataList>()

    // The coupon chosen for the whole order. When its `id` is not empty it is sent as the only
    // coupon on submit, and `choiceCoupon` uses it to mark the selected row.
    @JvmField
    var couponData: NewCouponBean? = null

    //优惠券能否使用
    @JvmField
    var isHaveNewCoupon = false

    // `initIntentData` has already set the mode flags when this runs, so the branch at the end can
    // pick the loading path.
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        viewModel.userAuthStatus.observe(mContext as LifecycleOwner) {
            // The `!!` operators throw if the status object or any of these three fields is null.
            paperAuthAuditPass = it?.paperAuthAuditPass!!
            medicineAuditStatus = it?.medicineAuditStatus!!
            hangzhouMedicineShoppingNotAuthSubmitOrder =
                it?.hangzhouMedicineShoppingNotAuthSubmitOrder!!

            // Called after the status fields are set because its observer reads
            // `medicineAuditStatus` to choose the address. Every status emission calls it again,
            // registering another observer.
            getAddressList()
            // Certified (status 2) or allowed by the flag: show the address block. Otherwise show
            // the certification prompt with links to certification and customer service.
            if (medicineAuditStatus == 2 || it?.hangzhouMedicineShoppingNotAuthSubmitOrder == true) {
                auditStatusBool = true
                findViewById<LinearLayout>(R.id.llAddressAll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAuth).visibility = View.GONE
            } else {
                auditStatusBool = false
                findViewById<LinearLayout>(R.id.llAuth).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAddressAll).visibility = View.GONE
                findViewById<TextView>(R.id.toAuth).setOnClickListener {
                    AuthActivity.startActivity(mContext)
                }
                findViewById<TextView>(R.id.tvKefu).setOnClickListener {
                    CustomerServiceHelper(mContext).gotoCustomerService(4, "")
                }
            }
        }
        // Text from the home config; it is null when the config has not loaded yet.
        findViewById<TextView>(R.id.tvAddrDesc).text =
            HomeConfigUtils.getInstance().getHomeConfigBean()?.SUBMIT_ORDER_PAGE_NOT_AUTH_NOT_ADDRESS_DESC
        // A first pass at the dialog's pay-type list; `choicePayType` rebuilds it again once the
        // pay types and the balance are known.
        viewModel.choicePayTypeList.clear()
        viewModel.choicePayTypeList.addAll(orderHelper.getPayTypeList(viewModel.payTypeList))

        // Live-cart mode goes through `getMiniInfo`, then `shopMiniPromotion`, then `setAllData`.
        // Goods-details mode goes through `gotoPromotion`, then `shopMiniPromotion`, then
        // `setAllData`. Cart mode builds the screen straight from the companion snapshots.
        if (viewModel.liveInCart) {
            getMiniInfo()
        } else if(viewModel.goodsDetailsInCart){
            // Goods-details mode takes the gift switch from the home config instead of from a
            // caller.
            viewModel.giftStatus.value = HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_SUBMIT_ON_OFF
            gotoPromotion()
        }else {
            setAllData()
        }

    }

    // Builds one `GoodsInputData` per goods-details item and requests promotions for all of them.
    // Quantity text that is not an integer throws in `toInt`.
    private fun gotoPromotion() {
        val list = arrayListOf<GoodsInputData>()
        for (bean in goodsDetailsList){
            val goodsInputData = GoodsInputData(bean.productSku, bean.quantity.toInt(), 0, "", "")
            list.add(goodsInputData)
        }
        shopMiniPromotion(ShopGetGroupBean(list, UserUtils.getInstance().getToken(), false))
    }

    // Picks the order address from the address list. Status 2 takes the first entry with
    // `licenseAddr` 1; any other status takes the first with `isDefault` 1. With no match, or a
    // null list, an empty `AddressListBean` is set so the address observers still run. For
    // example, with A (`isDefault` 1) and B (`licenseAddr` 1), status 2 picks B and any other
    // status picks A.
    fun getAddressList() {
        viewModel.addressList.observe(mContext as LifecycleOwner) {
            if (medicineAuditStatus == 2){
                val data = it?.firstOrNull { it.licenseAddr ==  1}
                viewModel.addressData.value = data ?: AddressListBean()
                LogUtils.i("hththt",viewModel.addressData.value)
            }else{
                val data = it?.firstOrNull { it.isDefault ==  1}
                viewModel.addressData.value = data ?: AddressListBean()
                LogUtils.i("hththt",viewModel.addressData.value)
            }

        }
    }

    // Starts the secondary requests once the goods lists exist: invoices, balance, user info, the
    // automatic coupon, pay types, point-activity tips and the coupon blacklist. The blacklist
    // result continues in `onCouponsLoaded`.
    private fun requestAllData() {
        viewModel.userInvoiceList.observe(mContext as LifecycleOwner) { data ->
            val id = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_invoice_id_cache_value")
            // When any invoice has `authInvoice` 1, only the cached invoice counts, and only if it
            // also has `authInvoice` 1. For example, cached id 7 with `authInvoice` 0 gives null
            // when another entry has 1. With no such entries, the cached id alone decides.
            if (data != null && data.any { it.authInvoice == 1 }) {
                viewModel.invoiceBean.value = data.firstOrNull { it.id == id && it.authInvoice == 1 }
            } else {
                viewModel.invoiceBean.value = data?.firstOrNull { it.id == id }
            }
        }
        getUserAccount()
        // Shows a sub-account banner with the clinic name when the user is logged in as a
        // sub-account.
        viewModel.centerGetUser().observe(mContext as LifecycleOwner) {
            if (it?.subAccountLogin == true) {
                findViewById<TextView>(R.id.tvSubAccount).show()
                findViewById<TextView>(R.id.tvSubAccount).text = "当前使用子账号下单：" + it.clinicName
            }
        }
        // The auto-coupon row is shown only for a positive amount. Text that does not parse as a
        // number throws inside the `try`, and the exception is swallowed, so the row keeps its
        // previous state.
        viewModel.submitOrderAutoCoupon().observe(mContext as LifecycleOwner) { money ->
            try {
                if ((money?.toDouble() ?: 0.0) > 0.0) {
                    findViewById<LinearLayout>(R.id.llAutoCoupon).show()
                    findViewById<TextView>(R.id.tvAutoCoupon).text = "${money}元券"
                } else {
                    findViewById<LinearLayout>(R.id.llAutoCoupon).hide()
                }

            } catch (_: Exception) {
            }
        }
        // Loads the pay types in parallel with the blacklist check below.
        showPayTypeView()
        viewModel.integralActivityTips()

        // Sends every SKU on the screen; the response lists the SKUs for which coupons cannot be
        // used.
        viewModel.valildateBlack(orderGoodsAllList.map { it.productSku }).observe(mContext as LifecycleOwner) {
            onCouponsLoaded(it)
        }

    }

    // Filled from the promotion response in live-cart and goods-details modes; cart mode uses
    // `paymentPriceListCopy` instead.
    private val selectedPaymentPriceList =
        hashMapOf<String, String>() //全部商品的实付价格【sku,price】

    // Appended to on each promotion response, with no clearing. The discount-details dialog reads
    // it in live-cart and goods-details modes.
    private val selectedPaymentDetailInfoList =
        arrayListOf<PaymentDetailInfo>() //全部商品，参与的活动，记录赠品等活动详情,调用此接口返回

    // Marks blacklisted goods, redraws them, and sets the coupon-eligible total to the order total
    // minus the paid prices of the blacklisted goods. For example, with an order total of "100"
    // and one blacklisted SKU paid at "30", `canUseCouponTotalPrice` becomes "70.0". It then
    // refreshes the coupon hint and the coupon-adjusted totals.
    private fun onCouponsLoaded(it: BaseResult<*>?) {
        // Unchecked cast of the body to a list of SKU strings; a body of another collection type
        // throws.
        val couponsList = it?.body as ArrayList<String>?
        //黑名单商品价格
        if (couponsList != null) {
            // Every goods line whose SKU is in the list is flagged, including duplicate lines for
            // the same SKU.
            for (skuString in couponsList) {
                for (bean in orderGoodsAllList) {
                    if (bean.productSku == skuString) {
                        bean.couponBlack = true
                    }
                }
            }
        }

        // Redraws the goods so the new blacklist flags reach the views.
        showOrderGoods()

        //设置可使用优惠券的金额
        var blackTotalPrice = 0.0
        for (bean in orderGoodsAllList) {
            if (bean.couponBlack == true) {
                // A blacklisted item adds its paid price only when isDefault is empty; any other
                // value adds 0. A sku with no price in either price map also counts as 0.
                blackTotalPrice = if (StringUtils.isEmpty(bean.isDefault)) {
                    // Each mode fills only one of the two maps, so this lookup finds the price
                    // whichever mode is active.
                    val payPrice = selectedPaymentPriceList[bean.productSku] ?: paymentPriceListCopy[bean.productSku]
                    DoubleUtils.sum(blackTotalPrice, if (payPrice != null) payPrice.toDouble() else 0.0)
                } else {
                    DoubleUtils.sum(blackTotalPrice, 0.0)
                }
            }
        }
        viewModel.blackTotalPrice.value = blackTotalPrice
        LogUtils.i("hththt", "blackTotalPrice->${blackTotalPrice}")
        viewModel.orderTotal.value?.let {
            viewModel.canUseCouponTotalPrice.value = DoubleUtils.sub(it.toDouble(), blackTotalPrice).toString()
        }
        // Both calls depend on `canUseCouponTotalPrice`, which is set just above.
        getHaveNewCoupon()
        couponPick()
    }

    // Rebuilds every piece of screen state that comes from the goods lists and the config, then
    // starts `requestAllData`. It runs once per screen load: directly in cart mode, or at the end
    // of `shopMiniPromotion` in the other modes.
    private fun setAllData() {
        //开始的时候先清空
        orderGoodsAllList.clear()
        // Goods-details mode converts `goodsDetailsList`; the other modes convert the companion
        // `goodsList` with the full-exchange goods. Both filter the gift lines.
        if (viewModel.goodsDetailsInCart) {
            orderGoodsAllList.addAll(
                orderHelper.goodsDetailsGoodsAndGroupToOrderGoodsBean(
                    goodsDetailsList, groupList.filter { !it.isNoMore } //赠品不加价的过滤掉
                )
            )
        } else {
            orderGoodsAllList.addAll(
                orderHelper.goodAndGroupToOrderGoodsBean(
                    goodsList, groupList.filter { !it.isNoMore } /*赠品不加价的过滤掉*/, fullExchangeGoodsList
                )
            )
        }
        // The total count includes gift lines; the two counts below split it between normal and
        // booking or separate-bill goods.
        viewModel.goodsAndGroupGoodsAllNum.value = orderGoodsAllList.size

        //按是否预约/分单拆分商品
        val goodsGroup = orderGoodsAllList.groupBy {
            //这里控件预约预处理商品的展示逻辑
            it.bookingStatus == 0 && it.separateBillStatus == 0
        }
        orderGoodsList.clear()
        // The grouping has no entry for a key that no item produced, so each side falls back to an
        // empty list.
        orderGoodsList.addAll(goodsGroup[true] ?: arrayListOf())
        //这里控件预约的商品数量为这部分商品
        viewModel.goodsAndGroupNum.value = orderGoodsList.size

        orderGoodsForYsList.clear()
        orderGoodsForYsList.addAll(goodsGroup[false] ?: arrayListOf())
        viewModel.goodsAndGroupNumForYs.value = orderGoodsForYsList.size

        // Draws the goods before the blacklist result arrives; `onCouponsLoaded` draws them again.
        showOrderGoods()

        //优惠总额：活动优惠加商品券优惠
        var salePrice = 0.0
        // `salePrice` is the sum of the discount lines plus the goods-coupon amount. For example,
        // discounts of "5" and "3" with a coupon of 2.0 give 10.0. A null discount counts as 0.
        for (bean in groupDownList) {
            salePrice = DoubleUtils.sum(salePrice, bean.discountAmount?.toDouble() ?: 0.0)
        }
        viewModel.salePrice.value = DoubleUtils.sum(salePrice, viewModel.goodsCouponPrice.value ?: 0.0)

        //判断是否展示开具发票
        if (!StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CUSTOMIZE)) {
            // The invoice config has already loaded, so the invoice types can be shown now.
            // Otherwise the next step waits for the home config, stores it, and then shows them.
            showInvoiceType()
        } else {
            viewModel.homeConfig.observe(mContext) {
                HomeConfigUtils.getInstance().homeConfigBean = it?.body
                showInvoiceType()
            }
        }

        //判断是否展示发票二级根据内容的开关
        if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE != 1) {
            // Removes the compound drawables from the invoice-tips label when the invoice-content
            // switch is not 1; its click handler also does nothing in that case.
            findViewById<TextView>(R.id.tvInvoiceTips).setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }

        //发票提示信息是否展示
        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK)) {
            viewModel.isShowInvoiceTips.value = false
        } else {
            findViewById<TextView>(R.id.tvInvoiceTipsText)?.text = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK
            viewModel.isShowInvoiceTips.value = true
        }

        //没有enqFlag为1的商品时才添加他人代付
        if (orderGoodsAllList.firstOrNull { it.enqFlag == 1 } == null) {
            // The other-person payment option is appended only when no goods line has `enqFlag` 1.
            // Such orders skip payment entirely in `pay`.
            viewModel.payTypeList.add(PayTypeBean("他人代付", "1", false))
        }

        if (!StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.SELF_PICK_CONFIG)) {
            // The config is a JSON object with `show`, `title` and `msg`. `optInt` returns 0 for a
            // missing `show`, which hides the label, and invalid JSON throws a `JSONException`.
            val json = JSONObject(HomeConfigUtils.getInstance().homeConfigBean?.SELF_PICK_CONFIG!!)
            val show = json.optInt("show")
            val title = json.optString("title")
            val msg = json.optString("msg")
            findViewById<TextView>(R.id.tvGetMySelf).visibility =
                if (show == 1) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvGetMySelf).text = title
            findViewById<TextView>(R.id.tvGetMySelf)
                .setOnClickFastListener {
                    val mDialog = OneBtnDialog(mContext)
                    mDialog.setTitleStr(title)
                    mDialog.setMessageStr(msg)
                    mDialog.setBtnStr("知道了")
                    mDialog.show()
                }
        }

        // Must come after the goods lists are rebuilt, because the blacklist request takes its
        // SKUs from `orderGoodsAllList`.
        requestAllData()

    }

    /**
     * 获取商品信息并请求促销数据
     */

    private fun getMiniInfo() {
        // Fetches the single SKU from the intent and makes it the whole of `goodsList`; a null
        // response leaves the list empty.
        viewModel.getMiniInfo(otherProductSku, otherQuantity).observe(mContext) {
            goodsList.clear()
            if (it != null) {
                goodsList.add(it)
            }

            //拼装membergroup大活动的数据
            val goodsInputDataList = arrayListOf<GoodsInputData>()
            //只集合普通商品，其他类型不传
            val commonGoodsList =
                goodsList.filter { bean -> bean.checkType == 0 }
            // Only goods with `checkType` 0 are sent to the promotion request.
            for (bean: MainCartBean in commonGoodsList) {
                goodsInputDataList.add(
                    GoodsInputData(
                        bean.productSku, bean.quantity, bean.type, "", ""
                    )
                )
            }
            // The fourth argument is true only when the express fee is exactly 0.0.
            shopMiniPromotion(
                ShopGetGroupBean(
                    goodsInputDataList, UserUtils.getInstance().getToken(),
                    viewModel.expressFee.value == 0.0, false
                )
            )
        }
    }

    /**
     * 选中商品满减凑单请求
     */
    private fun shopMiniPromotion(bean: ShopGetGroupBean) {
        // Applies the promotion response to the shared lists and the view model, then calls
        // `setAllData`. A null response calls `setAllData` with whatever lists are already there.
        viewModel.shopMiniPromotion(data = bean).observe(mContext) {
            //这个接口会有null的情况
            if (it == null) {
                setAllData()
                return@observe
            }

            // Cleared on every response; only FULL_GIFT promotions in goods-details mode add
            // entries back.
            groupList.clear()
            viewModel.originalTotal.value = it.originalTotal //原总价
            viewModel.orderTotal.value = it.orderTotal   //实际总价
            // An empty coupon price becomes 0.0; any other text is parsed and throws if it is not
            // a number.
            viewModel.goodsCouponPrice.value =
                if (StringUtils.isEmpty(it.productCouponPrice)) 0.0 else it.productCouponPrice.toDouble()    //商品券优惠

            groupDownList.clear()
            activityDetailList.clear()
            //遍历优惠活动
            for (promotion: Promotion in it.promotions.orEmpty()) {
                // Each known activity type becomes one discount line with a display label and
                // `fullReductiton`, except FULL_DISCOUNT, which uses `fullDiscount`. Unknown types
                // and a null activity add nothing. The known branches dereference the activity
                // with `!!`.
                when (promotion.activity?.type) {
                    "FIXED_PRICE" -> {//一口价
                        groupDownList.add(
                            OrderGroupBean(
                                "一口价", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "FULL_REDUCTION" -> {//满减
                        groupDownList.add(
                            OrderGroupBean(
                                "满减", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "CUSTOM_DISCOUNT" -> {//折扣
                        groupDownList.add(
                            OrderGroupBean(
                                "折扣", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "PRODUCT_HAND_PRICE" -> {//到手价
                        groupDownList.add(
                            OrderGroupBean(
                                "到手价", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "FULL_DISCOUNT" -> {//满折
                        groupDownList.add(
                            OrderGroupBean(
                                "满折", promotion.activity!!.title, promotion.fullDiscount
                            )
                        )
                    }
                    "ORDER_LOTTERY" -> {//抽奖
                        groupDownList.add(
                            OrderGroupBean(
                                "抽奖", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )

                    }
                    "FULL_GIFT" -> {//满赠
                        // Gifts are collected only when `giftType` is 2 and the screen is in
                        // goods-details mode.
                        val fullGiftGoodsList = arrayListOf<String>()
                        if ((promotion.fullGiftProductSkus?.giftType == 2) &&
                            (viewModel.goodsDetailsInCart)
                        ) {
                            //获取赠品
                            promotion.fullGiftProductSkus?.giftDetails?.let {
                                for (bean: GiftDetail in it) {
                                    // The gift count is the per-step quantity times the number of
                                    // steps reached, with 1 when `giftCount` is null. For example,
                                    // `giftQuantity` 2 with `giftCount` 3 gives a `choiceNum` of
                                    // 6.
                                    bean.choiceNum =
                                        bean.giftQuantity * (promotion.fullGiftProductSkus?.giftCount
                                            ?: 1)
                                    bean.type = promotion.activity!!.type
                                    groupList.add(bean)
                                    // A gift with a null id is still listed, as an empty string.
                                    val id = bean.id ?: ""
                                    fullGiftGoodsList.add(id)
                                }
                            }
                        }

                        // A gift group is recorded for submission only when at least one gift was
                        // collected.
                        if (fullGiftGoodsList.size > 0) {
                            activityDetailList.add(
                                GroupDetailsBean(
                                    promotion.activity!!.id, fullGiftGoodsList, null
                                )
                            )
                        }
                    }

                }
            }
            //记录实付详情与价格
            if (it.paymentDetailInfoList != null) {
                selectedPaymentDetailInfoList.addAll(it.paymentDetailInfoList!!)
            }
            // Unlike the detail list above, the price map is replaced on each response.
            selectedPaymentPriceList.clear()
            if (it.paymentPriceList != null) {
                selectedPaymentPriceList.putAll(it.paymentPriceList!!)
            }

            // Per-item points, prices and coupons are only written into `goodsDetailsList`, which
            // is the source only in goods-details mode.
            if (viewModel.goodsDetailsInCart) {
                for (bean in goodsDetailsList) {
                    // Cleared first so that a SKU missing from this response's points map does not
                    // keep an old value.
                    bean.buyPointGive = null  //如果下面遍历的时候没找到此sku对应的积分则为null
                    if (it.buyPointGive != null) {
                        //map的遍历，根据相同key取对应的value
                        for ((key, value) in it.buyPointGive!!) {
                            if (key == bean.productSku) {
                                bean.buyPointGive = value
                            }
                        }
                    }

                    if (it.sku_promotion != null) {
                        for (skuBean in it.sku_promotion!!) {
                            if (skuBean.productSku == bean.productSku) {
                                // The paid price from the promotion replaces the item's price; if
                                // several entries match, the last one wins.
                                bean.price = "${skuBean.paymentPrice}".toPrice()
                            }
                        }
                    }

                    if (it.skuCoupon != null) {
                        for (skuBean in it.skuCoupon!!) {
                            if (skuBean.productSku == bean.productSku) {
                                // Attaches the coupon object for this SKU; `createOrder` sends its
                                // `couponId`.
                                bean.couponData = skuBean
                            }
                        }
                    }
                }
            }
            //处理order的活动，优惠券，赠品信息
            setAllData()
        }
    }

    // Draws the goods in two sections: normal goods first, then booking or separate-bill goods
    // under a title from the config. Each section uses the single-item view for one item and the
    // multi-item view for more. When the whole order has one line, only the first section is
    // drawn.
    private fun showOrderGoods(){
        // The warehouse label is shown only when the shared area-warehouse name is not empty.
        if(StringUtils.isEmpty(AreaWareHouseHelper.areaWareHouseName.value)){
            findViewById<TextView>(R.id.tvChang).hide()
        }else{
            findViewById<TextView>(R.id.tvChang).show()
            findViewById<TextView>(R.id.tvChang).text = AreaWareHouseHelper.areaWareHouseName.value
        }
        when{
            // Checked before the per-section counts, so a single booking item is also drawn in the
            // first section, with a title.
            orderGoodsAllList.size==1 ->{
                findViewById<LinearLayout>(R.id.llGoods).show()
                findViewById<LinearLayout>(R.id.llGoods2).hide()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).show()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).hide()

                val data = orderGoodsAllList[0]
                // The lone item counts as booking or separate-bill stock when either status is 1;
                // the dialog then receives false for its stock flag.
                val hasYsStock = data.bookingStatus == 1|| data.separateBillStatus == 1
                if(hasYsStock){
                    // Uses `let` on a possibly null config value; a null or empty title falls back
                    // to the default text.
                    findViewById<TextView>(R.id.tvYsTitle1).text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE.let {
                        if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
                    }
                    findViewById<TextView>(R.id.tvYsTitle1).show()
                }else{
                    findViewById<TextView>(R.id.tvYsTitle1).hide()
                }

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).setData(data){
                    showCreateOrderGoodsDialog(orderGoodsAllList,!hasYsStock)
                }
                // A single item is shown in the first section only; the presale section is left as is
                return
            }
            // Reached only when the order has more than one line; a section with no normal goods
            // is hidden.
            orderGoodsList.size==0->{
                findViewById<LinearLayout>(R.id.llGoods).hide()
            }
            orderGoodsList.size==1->{
                findViewById<LinearLayout>(R.id.llGoods).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).show()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).hide()

                findViewById<TextView>(R.id.tvYsTitle1).hide()
                val data = orderGoodsList[0]
                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).setData(data){
                    showCreateOrderGoodsDialog(orderGoodsList,true)
                }
            }
            else -> {
                findViewById<LinearLayout>(R.id.llGoods).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).hide()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).show()

                findViewById<TextView>(R.id.tvYsTitle1).hide()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).setData(orderGoodsList){
                    showCreateOrderGoodsDialog(orderGoodsList,true)
                }
            }
        }
        //预售商品
        findViewById<TextView>(R.id.tvYsTitle2).text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE.let {
            // Set before the count check, so the title text is ready even when the section is
            // hidden below.
            if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
        }
        when{
            // Normal goods and booking goods use separate views, so the two `when` blocks update
            // different widgets.
            orderGoodsForYsList.size==0->{
                findViewById<LinearLayout>(R.id.llGoods2).hide()

                findViewById<TextView>(R.id.tvYsTitle2).hide()
            }
            orderGoodsForYsList.size==1->{
                findViewById<TextView>(R.id.tvYsTitle2).show()
                findViewById<LinearLayout>(R.id.llGoods2).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView2).show()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView2).hide()

                val data = orderGoodsForYsList[0]
                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView2).setData(data){
                    showCreateOrderGoodsDialog(orderGoodsForYsList,false)
                }
            }
            else -> {
                findViewById<TextView>(R.id.tvYsTitle2).show()
                findViewById<LinearLayout>(R.id.llGoods2).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView2).hide()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView2).show()

                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView2).setData(orderGoodsForYsList){
                    showCreateOrderGoodsDialog(orderGoodsForYsList,false)
                }
            }
        }
    }
    // Opens a new goods dialog for the tapped section unless one is already showing. The boolean
    // is passed to the dialog's stock flag: true for normal goods, false for booking goods.
    private fun showCreateOrderGoodsDialog(goodsBean:List<ShowOrderGoodsBean>, isShowStockSpeed1: Boolean){
        if (createOrderGoodsDialog?.isShowing == true) return
        createOrderGoodsDialog = CreateOrderGoodsDialog(mContext, goodsBean,isShowStockSpeed1)
        // The dialog hands buy-point coupon details back, and the helper shows them in its own
        // dialog.
        createOrderGoodsDialog?.setCallBack(object : CreateOrderGoodsDialog.CallBack{
            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
               goodsDetailsHelper.buyPointGiveDetailsDialog(list)
            }

        })
        createOrderGoodsDialog?.show()
    }

    // Wires the click handlers, then calls `addObserver` so the LiveData bindings exist before any
    // data arrives.
    override fun initListeners() {

        // 返回
        findViewById<ImageView>(R.id.iv_back).setOnClickFastListener {
            finish()
        }

        //选择地址
        findViewById<LinearLayout>(R.id.llNoAddress).setOnClickFastListener {
            // The current address id (empty when none is chosen) and the auth status go to the
            // address screen; the choice comes back through the "choice_address" bus event in
            // `initBus`.
            val addressId = viewModel.addressData.value?.id ?: "" // 获取地址ID
            AddressActivity.startActivity(
                mContext,
                true,
                true,
                addressId,
                medicineAuditStatus
            )
        }

        // The filled address card opens the same address screen as the empty-address row above.
        findViewById<FrameLayout>(R.id.llAddress).setOnClickFastListener {
            val addressId = viewModel.addressData.value?.id ?: "" // 获取地址ID
            AddressActivity.startActivity(
                mContext,
                true,
                true,
                addressId,
                medicineAuditStatus
            )
        }

        // 选择优惠券
        findViewById<LinearLayout>(R.id.llChoiceCoupon).setOnClickFastListener {
            // See `choiceCoupon`; the opened dialog returns its choice through
            // `CouponChoiceCallback`.
            choiceCoupon()
        }

        // 留言
        findViewById<LinearLayout>(R.id.llMessage).setOnClickFastListener {
            // A new message dialog opens prefilled with the current remark, and the confirmed text
            // replaces `viewModel.remark`.
            if (messageDialog != null && messageDialog!!.isShowing) return@setOnClickFastListener

            messageDialog = CreateMessageDialog(
                mContext,
                viewModel.remark.value
            ) { remark ->
                viewModel.remark.value = remark
            }
            messageDialog?.show()
        }

        // 处方单
        findViewById<SwitchView>(R.id.switchLayout).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            // The switch state and `viewModel.certificateType` are set together: 1 when on, 0 when
            // off.
            override fun toggleToOn(view: SwitchView?) {
                view?.isOpened = true
                viewModel.certificateType = 1
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                viewModel.certificateType = 0
            }
        })

        // 支付方式
        findViewById<LinearLayout>(R.id.llPayType).setOnClickFastListener {
            // The dialog shows the current `choicePayTypeList` with the current choice; picking
            // one updates `choicePayType`, whose observer in `addObserver` refreshes the pay row.
            if (choicePayTypeDialog != null && choicePayTypeDialog!!.isShowing) return@setOnClickFastListener

            choicePayTypeDialog = ChoicePayTypeDialog(
                mContext,
                viewModel.choicePayTypeList,
                viewModel.choicePayType.value
            ) { payType ->
                viewModel.choicePayType.value = payType
            }
            choicePayTypeDialog?.show()
        }

        // 优惠明细
        findViewById<LinearLayout>(R.id.llSalePrice).setOnClickFastListener {
            // 在这一步给主单的图片赋值
            val detailInfoList = if (viewModel.liveInCart || viewModel.goodsDetailsInCart) selectedPaymentDetailInfoList else paymentDetailInfoListCopy
            detailInfoList.forEach {
                it.list?.forEach { sub ->
                    // sku和商品对应的图片路径
                    val imgArray = ArrayList<String>()
                    sub.skus?.forEach { sku ->
                        run {
                            orderGoodsAllList.forEach outside@{ goods ->
                                if (sku == goods.productSku) {
                                    imgArray.add(goods.imagePath)
                                }
                            }
                        }
                    }
                    sub.imgs = imgArray
                }
            }

            // The free-postage limit and the out-order amount come from the view model, which
            // holds them only in cart mode.
            CartPriceDetailsDialog(
                mContext,
                detailInfoList,
                viewModel.postageLimitDecimal,
                viewModel.outOrderPrice,
                "优惠明细"
            ).show()
        }

        // 暂无优惠券 选择优惠券
        findViewById<LinearLayout>(R.id.llAutoCoupon).setOnClickFastListener { }

        // 选择发票
        findViewById<LinearLayout>(R.id.llInvoice).setOnClickFastListener {
            // The invoice screen is told there are certificate goods whenever the user is not
            // certified (status other than 2).
            val hasCertificateGoods = medicineAuditStatus != 2
            //判断是否有默认的发票类型
            val payTypeBean =
                if (StringUtils.isEmpty(findViewById<TextView>(R.id.tvInvoice).text) && viewModel.haveDefaultType == null) {
                    null
                } else if (StringUtils.isEmpty(findViewById<TextView>(R.id.tvInvoice).text) && viewModel.haveDefaultType != null) {
                    viewModel.haveDefaultType
                } else {
                    viewModel.invoiceType.value
                }
            // Request code 222 is matched in `onActivityResult`, which copies back the chosen type
            // and invoice.
            ChoiceInvoiceActivity.startActivityForResult(
                mContext as Activity,
                payTypeBean,
                viewModel.invoiceBean.value?.id,
                viewModel.invoiceTypeList,
                222,
                false,
                true,
                false,
                hasCertificateGoods
            )
        }

        // Only when the content switch is 1: the config JSON array is shown with one element per
        // line, trimmed. Invalid JSON throws when the array is built.
        findViewById<TextView>(R.id.tvInvoiceTips).setOnClickFastListener {
            if (HomeConfigUtils.getInstance().homeConfigBean != null && HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE == 1) {
                if (confirmDialog != null && confirmDialog!!.isShowing) return@setOnClickFastListener
                val json = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT
                if (!StringUtils.isEmpty(json)) {
                    val array: JSONArray = JSONArray(json)
                    var str: StringBuilder = StringBuilder()
                    for (i in 0 until array.length()) {
                        //主标签格式化
                        val title: String = array.get(i).toString()
                        str.append(title).append("\r\n")
                    }

                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.apply {
                        setTitleStr("发票说明")
                        setGravity(Gravity.LEFT)
                        setMessageStr(str.toString().trim())
                        setBtnRight("我知道了") {
                            dismiss()
                        }
                    }
                    confirmDialog?.show()
                }
            }
        }

        // An uncertified user only gets the certification dialog. A certified user without the
        // exemption flag and with `paperAuthAuditPass` 0 goes through `firstOrder` and continues
        // only when it emits false. Everyone else continues straight to `proceedWithOrder`.
        findViewById<TextView>(R.id.tvAdd).setOnClickFastListener(3000L) {
            if (!auditStatusBool) { //未认证时
                if (confirmAuthDialog != null && confirmAuthDialog!!.isShowing) return@setOnClickFastListener
                confirmAuthDialog = ConfirmAuthDialog(mContext).apply {
                    setTitleStr("机构资质未认证")
                    HomeConfigUtils.getInstance().homeConfigBean?.MEDICINE_AUTH_NO_AUTH_ORDER?.let {
                        setMessageStr(
                            it
                        )
                    }
                    setBtnLeft("稍后认证") {
                        dismiss()
                    }
                    setBtnRight("立即认证") {
                        this@NewCreateOrderActivity.confirmAuthDialog?.dismiss()
                        AuthActivity.startActivity(this@NewCreateOrderActivity.mContext)
                    }
                }
                confirmAuthDialog?.show()
                return@setOnClickFastListener
            }

            // Users without status 2 trigger a report call whose result is only logged; the
            // submission below continues in either case.
            if (medicineAuditStatus != 2) { //未认证时上报
                viewModel.medicineUpData().observe(mContext as LifecycleOwner) {
                    Log.i("NewCreateOrderActivity", "未认证时上报")
                }
            }
            if (medicineAuditStatus == 2 && !hangzhouMedicineShoppingNotAuthSubmitOrder && paperAuthAuditPass == 0) {
                // `firstOrder` returns a new LiveData on every tap. When it emits true, a dialog
                // with a customer-service button is shown and the order does not proceed.
                firstOrder().observe(mContext as LifecycleOwner) {
                    if (!it) {//不是首单
                        proceedWithOrder()
                    }
                }
            } else {
                proceedWithOrder()
            }
        }

        // After confirmation the tips label and its close button are hidden on this screen only;
        // the shown code stores nothing.
        findViewById<TextView>(R.id.ivTipsClose).setOnClickFastListener {
            if (confirmDialog != null && confirmDialog!!.isShowing) return@setOnClickFastListener
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog?.apply {
                setTitleStr("提示")
                setGravity(Gravity.LEFT)
                setMessageStr("确认关闭发票提醒吗？关闭后，此处将不再展示发票提醒。您仍可在选择发票页面中继续查看。")
                setBtnLeft("取消") {
                    dismiss()
                }
                setBtnRight("确定") {
                    dismiss()
                    // 隐藏发票提醒
                    this@NewCreateOrderActivity.findViewById<View>(R.id.tvInvoiceTips).visibility = View.GONE
                    this@NewCreateOrderActivity.findViewById<View>(R.id.ivTipsClose).visibility = View.GONE
                }
            }
            confirmDialog?.show()
        }

        addObserver()
    }

    private fun addObserver() {
        // Recomputes the address display fields on every address change, including the empty bean
        // set when no address matches.
        getViewModel().addressData.observe(mContext as LifecycleOwner) {
            // Joins province, city and county with slashes, skipping empty parts, then drops the
            // leading slash. For example, province P, empty city and county C give "/P/C" and then
            // "P/C".
            getViewModel().addressPcc.value =
                "/${if (StringUtils.isEmpty(it.address?.province)) "" else "${it.address?.province}"}${if (StringUtils.isEmpty(it.address?.city)) "" else "/${it.address?.city}"}${if (StringUtils.isEmpty(it.address?.county)) "" else "/${it.address?.county}"}".substring(
                    1,
                    "/${if (StringUtils.isEmpty(it.address?.province)) "" else "${it.address?.province}"}${if (StringUtils.isEmpty(it.address?.city)) "" else "/${it.address?.city}"}${if (StringUtils.isEmpty(it.address?.county)) "" else "/${it.address?.county}"}".length
                )
            // `recAddr` joins province, city, county and street with no separator and is written
            // into the same bean object.
            it?.recAddr = "${if (StringUtils.isEmpty(it?.address?.province)) "" else "${it?.address?.province}"}${if (StringUtils.isEmpty(it?.address?.city)) "" else it?.address?.city}${if (StringUtils.isEmpty(it?.address?.county)) "" else it?.address?.county}${if (StringUtils.isEmpty(it?.addr)) "" else it?.addr}"
            LogUtils.i("hththt",it?.recAddr)
            LogUtils.i("hththt2",it?.licenseAddr)
            LogUtils.i("hththt3",it?.isDefault)
            LogUtils.i("hththt4",getViewModel().addressData.value?.licenseAddr)
            LogUtils.i("hththt5",getViewModel().addressData.value?.isDefault)
            // The license badge wins over the default badge. The both-hidden case needs both flags
            // to be exactly 0, so other values leave the badges as they were.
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
            // `saleAllPrice` = sale discount + `invoicePrice` − coupon discount, with each null
            // taken as 0. For example, 10 + 2 − 5 = 7. `couponPick` fills `invoicePrice` from the
            // integral discount.
            getViewModel().saleAllPrice.value = it ?: 0.0
        }

        //支付类型
        getViewModel().choicePayType.observe(mContext as LifecycleOwner) {
            // A chosen type shows its icon and name, with type "5" getting a fixed label; no
            // choice clears the row and shows the prompt hint.
            getViewModel().payTypeText.value = it?.name
            if (it != null) {
                findViewById<ImageView>(R.id.ivPayType).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPayType).setImageResource(it.icon)
                findViewById<TextView>(R.id.tvPayType).hint = ""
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
            // The label comes from the invoice type's text; a change of invoice bean only triggers
            // a recompute.
            findViewById<TextView>(R.id.tvInvoice).text = it
        }

        //优惠券
        getViewModel().fullDiscounted.observe(mContext as LifecycleOwner) {
            // Only a positive coupon discount is shown, as a negative amount; zero clears the
            // label.
            findViewById<TextView>(R.id.tvChoiceCoupon)?.let { view ->
                view.text = if (it > 0f) "-¥" + AppUtils.DecimalFormat(
                    it.toString()
                ) else ""
            }
        }

        //合计
        getViewModel().couponOrderTotal.observe(mContext as LifecycleOwner) {
            // A missing coupon total, or one of exactly 0, falls back to the order total, or 0.0
            // if that is missing.
            getViewModel().allTotalPrice.value =
                (if ((it?.toDouble() ?: 0.0) == 0.0) getViewModel().orderTotal.value?.toDouble() ?: 0.0 else it).toString()
        }

    }

    // With a cached pay type, the list is chosen at once. Otherwise the user's pay preference is
    // awaited: true checks entry 1 and anything else checks entry 0, then the list is rebuilt.
    // Entry 1 must exist when the preference is true.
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
                    // Only the `isCheck` flags of `payTypeList` change here; `choicePayType` below
                    // turns them into the dialog list and the current choice.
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

    // Rebuilds the dialog list from `payTypeList`. A cached type overrides `isChoice` by type
    // match; the first chosen entry, or null, becomes the current pay type.
    private fun choicePayType() {
        getViewModel().choicePayTypeList.clear()
        getViewModel().choicePayTypeList.addAll(orderHelper.getPayTypeList(getViewModel().payTypeList))
        // 指定了支付类型时按类型选中
        if (!StringUtils.isEmpty(type)) {
            getViewModel().choicePayTypeList.forEach {
                it.isChoice = it.type == type
            }
        }
        // Without a cached type, the choice depends on the `isChoice` flags that `getPayTypeList`
        // produced.
        getViewModel().choicePayType.value = getViewModel().choicePayTypeList.firstOrNull { it.isChoice }
    }

    // Runs the pre-submit checks in order and then creates the order. It stops at once after a
    // cashier or scheme payment has been started, and reuses an order that was already created.
    private fun proceedWithOrder() {
        if (isGotoShouqianba) {
            return
        }

        // 订单已创建则直接支付
        if (createOrderBean != null) {
            // Re-entering after a successful submit pays the same order instead of creating a
            // second one.
            pay(createOrderBean!!)
            return
        }
        // Live-cart mode picks the first pay option when none is chosen; it also skips the address
        // and invoice checks below.
        if (StringUtils.isEmpty(getViewModel().choicePayType.value?.id)
            && getViewModel().liveInCart && getViewModel().choicePayTypeList.size > 0
        ) {
            getViewModel().choicePayType.value = getViewModel().choicePayTypeList[0]
        }
        // Each failed check shows a toast and returns without submitting.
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
            // Runs only when no coupon discount is applied (a null discount skips it) and the
            // coupon-eligible total is set. The user is asked once if any coupon has status 1;
            // otherwise the order is created directly.
            getViewModel().allCurrencyCouponActivity.observe(mContext as LifecycleOwner) {
                var canUseCount = 0
                it?.forEach { data ->
                    if (data.status == 1) {
                        canUseCount++
                    }
                }
                // Counts only coupons with status 1. With none, the order goes ahead without a
                // prompt.
                if (canUseCount > 0) {
                    if (confirmDialog != null && confirmDialog!!.isShowing) {
                        return@observe
                    }
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.apply {
                        setTitleStr("提示")
                        setMessageStr("您有可用的优惠券，建议选择优惠券后提交订单？")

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

    // Emits false when the response is null or all five order-state counters are below 1.
    // Otherwise it shows a dialog with a customer-service button and emits true. The submit
    // handler goes on only on false.
    private fun firstOrder(): LiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        getViewModel().firstOrder().observe(mContext as LifecycleOwner) {
            if (it != null) {
                // For example, one unpaid order (`WAIT_PAYMENT` 1) is enough to emit true.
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
                            CustomerServiceHelper(this@NewCreateOrderActivity.mContext).gotoCustomerService(4, "")
                        }
                        show()
                    }
                    mutableLiveData.value = true
                }
            } else {
                mutableLiveData.value = false
            }
        }
        return mutableLiveData
    }

    // Fills the invoice types and picks one. When some SKU starts with "ZF" and the helper
    // requires it, the electronic invoice is forced. Otherwise the server default wins if it is
    // new or nothing is cached and it is in the list; failing that, the cached type is used.
    private fun showInvoiceType() {
        val isHaveZfGoods = orderGoodsAllList.firstOrNull {
            it.productSku.startsWith("ZF")
        }
        val isHaveZf = isHaveZfGoods != null
        // Appended to the existing list, so a second call adds the types again.
        getViewModel().invoiceTypeList.addAll(orderHelper.getInvoiceTypeList(isHaveZf))
        //1.首先验证 是否需要强制电子发票，不需要强制电子发票 走下边
        if (orderHelper.isShouldChoiceElectronicInvoice(getViewModel().invoiceTypeList, isHaveZf)) {
            getViewModel().invoiceType.value = getViewModel().invoiceTypeList.firstOrNull {  // 获取list里面为“电子增值税普通发票”的对象
                it.id == "ELECTRONIC_INVOICE"
            }
            // Unless the config string is exactly "true", the forced case narrows the list to the
            // single electronic invoice entry.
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
            // The server default and the cache are not consulted in the forced case.
            return
        }
        // 1.获取最后一次默认选中的发票id
        val beanDefault =
            AsShardPreUtils.getInstant().getBean("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN") as DefaultInvoiceBean?
        LogUtils.d("NewCreateOrderActivity", "缓存里的默认值id->$beanDefault")
        // The cached type id; an empty value makes the server default win even when it matches the
        // saved default bean.
        val as_last_time_default_invoice_id = AsShardPreUtils.getInstant()
            .getStrPreferenceByParamName("as_invoice_cache_value")
        LogUtils.d("NewCreateOrderActivity", "缓存里的发票类型id->$as_last_time_default_invoice_id")

        // A null response falls back to the cached type.
        getViewModel().getDefaultInvoiceType().observe(mContext as LifecycleOwner) {
            if (it != null) {
                kotlin.run {
                    // Kept for the invoice click handler: a default type is set only when the id
                    // and the value are both present and the value names a listed type.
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
                    // A default not in the list is ignored, and the cache decides.
                    if (bean != null) {
                        LogUtils.d(
                            "NewCreateOrderActivity",
                            "设置服务器返回的值为默认值"
                        )
                        // Applies the server default, then saves its type and the whole default
                        // bean, so the next visit keeps the cached choice while the server default
                        // is unchanged.
                        choiceLastTimeChoiceInvoice(it.value)
                        //设置缓存 本次选中的
                        AsShardPreUtils.getInstant().setStrPreference(
                            "as_invoice_cache_value",
                            it.value
                        )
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
                    // Reached when the id or value is empty, or the default equals the saved bean
                    // and a cached type exists.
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
        // Takes the last entry whose id matches; with no match, or an empty cache, `invoiceType`
        // keeps its current value.
        getViewModel().invoiceTypeList.forEach {
            if (it.id == as_last_time_default_invoice_id) {
                getViewModel().invoiceType.value = it
            }
        }
    }

    // Builds the submit payload: goods lines for the mode, full-exchange lines, and the chosen
    // coupon. For pay type "5" it first checks the balance. Public so dialogs elsewhere can
    // continue the flow.
    fun createOrder() {
        detailList.clear()
        // Goods-details quantities are text parsed with `toInt`; the other modes already hold
        // integers.
        if (getViewModel().goodsDetailsInCart) {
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
            (if (getViewModel().liveInCart) goodsList else goodsListCopy).forEach {
                // Cart mode submits the snapshot, so later changes to the companion `goodsList` do
                // not affect it.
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
        (if (getViewModel().liveInCart || getViewModel().goodsDetailsInCart) fullExchangeGoodsList else fullExchangeGoodsListCopy).forEach {
            // One entry per full-exchange goods line, with the checked count sent as text.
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
        // Only one order-level coupon is sent, and only when its id is not empty.
        if (!isEmpty(couponData?.id)) {
            couponList.add(
                CouponBean(couponData?.id)
            )
        }

        if ((getViewModel().choicePayType.value as? ChoicePayTypeBean)?.id == "5") {
            try {
                // The amount is the coupon-adjusted total, or the parsed order total when that is
                // exactly 0.0. A null coupon total gives 0.0. For example, a balance of 50 against
                // a total of 80 shows the toast, opens recharge and stops.
                val value =
                    if (getViewModel().couponOrderTotal.value == 0.00) (getViewModel().orderTotal.value as? String)?.toDouble()
                        ?: 0.00 else getViewModel().couponOrderTotal.value ?: 0.00
                if (getViewModel().currency < value) {
                    ToastUtils.showShort("示例币余额不足,请充值")
                    RechargeActivity.startActivity(mContext)
                    return
                }
            } catch (e: Exception) {
                // A parse failure is swallowed, and the order is still submitted below.
                e.printStackTrace()
            }
            orderSubmit(couponList, detailList, prmList)
        } else {
            orderSubmit(couponList, detailList, prmList)
        }
    }

    // Submits once. `isSubmit` blocks repeats until a null response resets it and closes the
    // loading dialog. A successful response stores the order and its id, then goes to `pay`.
    private fun orderSubmit(
        couponList: ArrayList<CouponBean>,
        detailList: ArrayList<GoodsDetailsBean>,
        prmList: ArrayList<PrmDataList>
    ) {
        LogUtils.i("hthththt", "我进来了", "isSubmit-》${isSubmit}")
        if (isSubmit) return
        isSubmit = true
        LogUtils.i("hthththt", "我提交了", "isSubmit-》${isSubmit}")
        getViewModel().orderSubmit(
            couponList = couponList,
            detailList = detailList,
            activityDetailList = if (getViewModel().liveInCart || getViewModel().goodsDetailsInCart) activityDetailList else activityDetailListCopy,
            prmList = prmList,
            false,
        ).observe(mContext as LifecycleOwner) {
            LogUtils.i("aaaaaaaaaaaa", "createBean->$it")
            if (it == null) {
                isSubmit = false
                getViewModel().defUI.dismissDialog.call()
                return@observe
            }

            // Storing the bean lets `proceedWithOrder` retry payment without submitting again.
            createOrderBean = it
            orderId = it.orderId

            pay(it)
        }
    }

    //去支付
    private fun pay(
        createBean: CreateOrderBean
    ) {
        // Sends the refresh events and clears the reminder SKUs before any payment branch, so the
        // cart or details screens update whatever the outcome.
        refreshOtherData()
        //有 enqFlag 为 1 的商品时不发起支付，直接跳转结果页
        if (orderGoodsAllList.firstOrNull { it.enqFlag == 1 } != null) {
            // Orders with an `enqFlag` 1 line skip payment: the loading dialog closes and a
            // success screen or the configured web page opens.
            getViewModel().defUI.dismissDialog.call()
            // When a URL is configured, the web page is the base web URL + that path + the order
            // id.
            val homeConfig = HomeConfigUtils.getInstance().getHomeConfigBean()?.ORDER_SUCCESS_LOTTERY_URL
            if (homeConfig.isNullOrEmpty()) {
                NewPaySuccessActivity.startActivity(
                    mContext as Activity, orderId,
                    true, false, (getViewModel().goodsAndGroupNumForYs.value ?: 0) > 0,
                )
            } else {
                WebActivity.startActivity(mContext, "", AppConfigUtils.getInstance().baseWebUrl + homeConfig + orderId)
            }
            finish()
            return
        }
        // Branches on the chosen pay type. "0" and "6" open result pages and finish. "2" and "3"
        // start a wallet payment, either through a cashier URL or scheme, or directly. "5" pays
        // from the balance. Any other type only closes the loading dialog.
        when ((getViewModel().choicePayType.value as? ChoicePayTypeBean)?.type) {
            "0" -> {
                getViewModel().defUI.dismissDialog.call()
                val homeConfig = HomeConfigUtils.getInstance().getHomeConfigBean()?.ORDER_SUCCESS_LOTTERY_URL
                if (homeConfig.isNullOrEmpty()) {
                    OtherPaySuccessActivity.startActivity(
                        mContext as Activity, createBean.orderId,
                        (getViewModel().goodsAndGroupNumForYs.value ?: 0) > 0,
                    )
                } else {
                    WebActivity.startActivity(mContext, "", AppConfigUtils.getInstance().baseWebUrl + homeConfig + orderId)
                }
                finish()
            }

            "2" -> {
                // When `isUseZfb` is true, a cashier URL is requested and opened; the result is
                // checked in `onRestart` through `isGotoShouqianba`.
                if (PayHelper.isUseZfb()) {
                    getViewModel().getZfbScheme(createBean.orderId).observe(mContext as LifecycleOwner) {
                        if (it == null) return@observe
                        isGotoShouqianba = true
                        payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                    }
                } else {
                    //支付宝支付
                    getViewModel().payAlipay(createBean.orderId).observe(mContext as LifecycleOwner) {
                        // The payment result is handed to `pay4Block` inside the view model's UI
                        // coroutine.
                        getViewModel().launchUI {
                            pay4Block({ setHeadViewAlpha(255) }, it, createBean)
                        }
                    }
                }
            }

            "3" -> {
                // Like the branch above: when `isUseWx` is true, a scheme is requested and opened,
                // with a null scheme passed on as an empty string.
                if (PayHelper.isUseWx()) {
                    getViewModel().getWxScheme(
                        createBean.orderId
                    ).observe(mContext as LifecycleOwner) {
                        isGotoShouqianba = true
                        payHelper.goToShouQianBaForWx(mContext, it ?: "")
                    }
                } else {
                    //微信支付
                    getViewModel().payWxpay(createBean.orderId).observe(mContext as LifecycleOwner) {
                        // A null response stops here; otherwise the payment request is sent with
                        // the "pay_order" tag.
                        it ?: return@observe
                        payHelper.genPayReq(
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
                // Opens the other-person payment page for this order id and closes the screen.
                getViewModel().defUI.dismissDialog.call()
                WebActivity.startActivity(
                    mContext,
                    "示例商城- 他人代付",
                    WebUrlString.getInstance().OTHER_PAY + createBean.orderId
                )
                finish()
            }

            else -> {
                getViewModel().defUI.dismissDialog.call()
            }
        }
    }

    // In goods-details mode, closing the screen also asks the goods-details page to refresh.
    override fun finish() {
        super.finish()
        if (viewModel.goodsDetailsInCart){
            LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
        }
    }

    //刷新数据
    private fun refreshOtherData() {
        // Goods-details mode refreshes the details page. The other modes refresh the cart and
        // clear the full-exchange data.
        if (viewModel.goodsDetailsInCart) {
            LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
        } else {
            LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").post("")
            //刷新链接接口中的数据
            LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        }
        // The submitted SKUs are removed from the app-wide `remindedList`.
        detailList.forEach {
            MyApp.instance.remindedList.remove(it.productSku)
        }
    }

    //去支付成功页
    internal fun gotoPaySuccess(orderId: String, isPay: Boolean = true) {
        // A configured lottery URL opens as a web page (base web URL + path + order id); otherwise
        // the native success screen opens. It does not finish the activity; its callers do.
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
    internal suspend fun aliPay(bean: AliPayBean?): String {
        // `PayTask.pay` blocks until the payment finishes, so it runs on the IO dispatcher and its
        // result string is returned to the caller's context.
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            alipay.pay(bean?.body, true)
        }.also {
            LogUtils.i("hththt", it)
        }
    }

    //选择优惠券
    internal fun choiceCoupon() {
        // On each coupon-list emission, builds a new dialog. The currently chosen coupon is marked
        // and its index is stored in `userCouponNum`, which the `!!` requires to be set by then.
        if (choiceCouponDialog?.isShowing == true) return
        viewModel.allCurrencyCouponActivity.observe(mContext as LifecycleOwner) {
            val list = arrayListOf<NewCouponBean>()
            it?.let {
                list.addAll(it)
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
            choiceCouponDialog?.setCallBack(CouponChoiceCallback(this))
            choiceCouponDialog?.show()
        }
    }

    //计算使用优惠券后的订单金额
    fun couponPick() {
        // Sends each goods line's amount to the coupon calculation. Lines with an empty
        // `isDefault` send the paid price from the cart snapshot or the promotion map. Other lines
        // with a price send price × quantity with the marker "2". For example, "3.5" × "2" sends
        // "7.0".
        val list = arrayListOf<CouponInputGoodsData>()
        orderGoodsAllList.forEach { item ->
            if (StringUtils.isEmpty(item.isDefault)){
                // The cart snapshot is checked first; only one of the two maps is filled in any
                // mode.
                var price=paymentPriceListCopy[item.productSku] ?: selectedPaymentPriceList[item.productSku]
                list.add(CouponInputGoodsData(item.productSku, price.toString()))
            }else{
                if (!StringUtils.isEmpty(item.price)){
                    list.add(CouponInputGoodsData(item.productSku,DoubleUtils.mul(item.price.toDouble(),item.quantity.toDouble()).toString(),"2"))
                }
            }
        }
        // The response fills the coupon total, coupon discount, integral discount and express fee;
        // those feed the totals in `addObserver`.
        viewModel.couponPick(list).observe(mContext as LifecycleOwner){
            viewModel.couponOrderTotal.value=it?.couponOrder?.total
            viewModel.fullDiscounted.value=it?.couponOrder?.fullDiscounted
            viewModel.invoicePrice.value=it?.couponOrder?.integralDiscounted
            viewModel.expressFee.value=it?.couponOrder?.expressFee
        }
    }

    //获取是否有新的优惠券可以领取
    private fun getHaveNewCoupon() {
        // Counts the receivable coupons whose `fullAmount` is strictly below the coupon-eligible
        // total. For example, with a total of 70, a 50 threshold counts and a 70 one does not. The
        // coupon hint is then drawn from the usable coupon list.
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

    // Sets the coupon row's hint, with the first matching rule winning. Order total ≤ 1: none. Any
    // coupon with status 1: its count. A coupon that has already started: how much more to buy. A
    // receivable coupon: offer it. Otherwise: none.
    fun showCouponHint(list: ArrayList<NewCouponBean>) {
        // Sorted ascending by threshold with fractions dropped, so index 0 below is the started
        // coupon with the lowest threshold.
        list.sortWith { bean, bean1 -> bean.fullAmount.toInt() - bean1.fullAmount.toInt() }
        //可用优惠券
        val hasCoupon = list.filter {
            // Status 1 marks a coupon that can be used now.
            it.status == 1
        }
        //已到开始时间的优惠券
        val needBuyCoupon = list.filter {
            // A coupon counts as started when the server's current time is after its start time;
            // an empty start time counts as 0, so it is always started.
            TimeUtils.string2Millis(it.currentDate) > if (StringUtils.isEmpty(it.startTime)) {
                0L
            } else {
                TimeUtils.string2Millis(it.startTime)
            }
        }
        LogUtils.i("hththt", isHaveNewCoupon)
        LogUtils.i("hththt", "viewModel.canUseCouponTotalPrice.value->" + viewModel.canUseCouponTotalPrice.value)
        // Checked first, so a small order shows no coupons even when some are usable.
        if ((viewModel.orderTotal.value?.toDouble() ?: 0.0) <= 1) {
            tvChoiceCoupon.hint = "无可用优惠券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        } else if (hasCoupon.isNotEmpty()) {
            isHaveCoupon = true
            tvChoiceCoupon.hint = "有${hasCoupon.size}张可用优惠券"
            tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
        } else if (needBuyCoupon.isNotEmpty()) {
            // With an eligible total of 1 or less and a zero-threshold coupon, the hint only says
            // a coupon can be received.
            if ((viewModel.canUseCouponTotalPrice.value?.toDouble() ?: 0.0) <= 1.0 && needBuyCoupon[0].fullAmount == 0.0) {
                tvChoiceCoupon.hint = "有可领取的券"
                tvChoiceCoupon.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                return
            }
            // The gap is rounded up to whole yuan. For example, a threshold of 100 with an
            // eligible total of 70.4 leaves 29.6, shown as 30.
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

    // Stores the balance. A positive balance updates the text of the type "5" entry, or adds that
    // entry, and then reselects the pay type. A zero balance changes no entry. It runs again after
    // a "recharge_success" event.
    private fun getUserAccount() {
        viewModel.userAccount.observe(mContext) {
            if (it != null) {
                viewModel.currency = it.currency
                if (it.currency > 0.0) {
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

    // On return from another screen, clears the chosen address or invoice if it was deleted there.
    // If a cashier or scheme payment was started, it checks the order's pay status and leaves the
    // screen either way.
    override fun onRestart() {
        super.onRestart()
        //判断当前地址列表有没有改变
        viewModel.addressList.observe(mContext) {
            // An empty `AddressListBean` replaces the current address only when its id is no
            // longer in the refreshed list.
            if (it != null) {
                if (it.none { list -> list.id == viewModel.addressData.value?.id }) {
                    viewModel.addressData.value = AddressListBean()
                }
            }
        }
        //判断当前发票列表有没有改变
        viewModel.userInvoiceList.observe(mContext) {
            if (it != null) {
                if (it.none { list -> list.id == viewModel.invoiceBean.value?.id }) {
                    viewModel.invoiceBean.value = UserInvoiceBean()
                }
            }
        }
        // A pay status of "1" goes to the success flow; any other status is treated as cancelled
        // and opens the order details.
        if (isGotoShouqianba) {
            viewModel.getOrderDetails(orderId).observe(mContext) {
                if (it?.orderMain?.payStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess(orderId)
                    finish()
                } else {
                    ToastUtils.showShort("取消支付")
                    orderHelper.gotoOrderDetails(mContext,orderId)
                    finish()
                }
            }
        }
    }

    // Request 222 comes from the invoice click handler. Both extras are cast without null checks,
    // so a result that lacks them throws.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == RESULT_OK && requestCode == 222 -> {
                val typeBean = data?.getSerializableExtra("typeBean") as PayTypeBean
                val invoiceBean = data.getSerializableExtra("invoiceBean") as UserInvoiceBean
                viewModel.invoiceType.value = typeBean
                viewModel.invoiceBean.value = invoiceBean
            }
        }
    }

    // The events subscribed here outlive any single request. The address and invoice events merge
    // the returned fields into the current beans. The payment events leave the screen, and a
    // recharge reloads the balance.
    override fun initBus() {
        // The returned fields are written into the current address bean, or a new one, and set
        // back on `addressData` so the observers in `addObserver` recompute the labels.
        LiveEventBus.get<Any>("choice_address").observe(mContext) {
            if (it != null) {
                val navigateBackAddress = it as NavigateBackAddress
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
        // Only the company name, id and tax number are copied into the current invoice bean.
        LiveEventBus.get<Any>("choice_invoice").observe(mContext) {
            if (it != null) {
                val navigateBackInvoice = it as NavigateBackInvoice
                val userInvoiceBean = viewModel.invoiceBean.value ?: UserInvoiceBean()
                userInvoiceBean.companyName = navigateBackInvoice.companyName
                userInvoiceBean.id = navigateBackInvoice.id
                userInvoiceBean.taxNumber = navigateBackInvoice.taxNumber
                viewModel.invoiceBean.value = userInvoiceBean
            }
        }
        // Raised after a direct wallet payment completes; the success flow uses the stored
        // `orderId`.
        LiveEventBus.get<Any>("pay_order").observe(mContext) {
            gotoPaySuccess(orderId)
            finish()
        }
        // A failed direct payment opens the order details for the order that was already created.
        LiveEventBus.get<Any>("pay_order_error").observe(mContext) {
            orderHelper.gotoOrderDetails(mContext,orderId)
            finish()
        }
        LiveEventBus.get<Any>("recharge_success").observe(mContext) {
            getUserAccount()
        }
    }

    // Code 0 shows the message in a one-button dialog. Outside goods-details mode it also asks the
    // cart list and count to refresh; other codes are ignored.
    override fun handleEvent(msg: Message) {
        when (msg.code) {
            0 -> {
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

    // Applies `ImmersionBar`'s default settings to this activity.
    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun layoutId(): Int {
        return R.layout.activity_new_create_order
    }

    // Snapshots of the companion lists, taken in `initIntentData` in cart mode only. The lists are
    // new, but they hold the same item objects.
    private var goodsListCopy = ArrayList<MainCartBean>()
    private var groupListCopy = arrayListOf<GiftDetail>()
    private var activityDetailListCopy = arrayListOf<GroupDetailsBean>()
    private val groupDownListCopy = arrayListOf<OrderGroupBean>()
    private val paymentPriceListCopy = hashMapOf<String, String>()
    private val fullExchangeGoodsListCopy = arrayListOf<PrmDoingsStepDetail>()   //满换活动商品
    private val paymentDetailInfoListCopy = arrayListOf<PaymentDetailInfo>()

    // Three launch modes: live cart (single SKU), goods details list, or shared companion state
    override fun initIntentData() {
        // Both flags false means cart mode; `initView` and the submit path branch on these same
        // two flags.
        viewModel.liveInCart= intent.getBooleanExtra("liveInCart", false)
        viewModel.goodsDetailsInCart =intent.getBooleanExtra("goodsDetailsInCart",false)
        if (viewModel.liveInCart) {
            otherProductSku = intent.getStringExtra("productSku") ?: ""
            otherQuantity = intent.getStringExtra("quantity") ?: ""
            val expressFeeOther = intent.getStringExtra("expressFee") ?: "0.0"
            viewModel.expressFee.value = expressFeeOther.toDouble()
            if ((viewModel.expressFee.value ?: 0.0) == 0.0){
                viewModel.expressFeeFromQuery=true
            }
        }else if (viewModel.goodsDetailsInCart) {
            // Unchecked cast of the serialized extra; a missing extra throws, because the cast is
            // to a non-null list.
            goodsDetailsList.addAll(intent.getSerializableExtra("goodsDetailsList") as ArrayList<ShowOrderGoodsBean>)
        } else {
            // Copies the caller-filled companion state into this instance and the view model
            // before `initView` reads it.
            groupListCopy.addAll(groupList)
            goodsListCopy.addAll(goodsList)
            viewModel.expressFee.value = expressFee
            viewModel.postageLimitDecimal = postageLimitDecimal
            viewModel.originalTotal.value = DoubleUtils.sum(
                originalTotal.toDouble(), outOrderPrice
            ).toString()
            viewModel.orderTotal.value = orderTotal
            viewModel.goodsCouponPrice.value = if (!StringUtils.isEmpty(productCouponPrice)) productCouponPrice.toDouble() else 0.0
            groupDownListCopy.addAll(groupDownList)
            activityDetailListCopy.addAll(activityDetailList)
            paymentDetailInfoListCopy.addAll(paymentDetailInfoList)
            paymentPriceListCopy.putAll(paymentPriceList)
            viewModel.giftStatus.value = giftStatus
            viewModel.outOrderPrice = outOrderPrice
            fullExchangeGoodsListCopy.addAll(fullExchangeGoodsList)
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

}
