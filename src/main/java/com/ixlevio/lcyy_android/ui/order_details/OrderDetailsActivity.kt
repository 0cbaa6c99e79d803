/*
 * Shows one order in full and drives every action on it. The order id and sub-user id are read
 * from the intent into the view model, and each `orderDetail()` emission rebuilds the item list,
 * the header and footer views, and the bottom buttons chosen by the server-sent `regularList` and
 * `moreList` keys. Each button leads to an action method. Most of these methods sit behind a
 * confirm dialog, call the view model, and then post a LiveEventBus refresh event that this
 * activity also observes, so the page reloads itself. `orderDetailBean`, `payTimeEnd`,
 * `medicineAuditStatus` and the stored dialog references carry state between the data observer,
 * the listeners and these action methods.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityOrderDetailsBinding
import com.ixlevio.lcyy_android.databinding.FootOrderDetailsBinding
import com.ixlevio.lcyy_android.databinding.HeadOrderDetailsBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.OrderDetailsHelper
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.helper.PayTypeHelper
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.main.cart.ShoppingCartActivity
import com.ixlevio.lcyy_android.ui.order.PaySuccessActivity
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order_details.adapter.OrderDetailsAdapter
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderCertificateBean
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeDownloadForGoodsDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeSendEmailDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeSendEmailForTipsDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.OrderPriceDetailsDialog
import com.ixlevio.lcyy_android.ui.order_details.viewModel.OrderDetailsViewModel
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackAddress
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import com.ixlevio.lcyy_android.view.dialog.ZhOrderDetailsDialog
import com.ixlevio.lcyy_android.view.pop.MoreListPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * `viewModel`, `mBinding` and `mContext` are not declared here, so they come from
 * `NewBaseVMActivity`, and the hooks overridden below are called by that base class.
 */
class OrderDetailsActivity : NewBaseVMActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {
    /**
     * Created lazily so that `initView` can attach the header and footer before the first
     * `setList` call.
     */
    private val listAdapter by lazy { OrderDetailsAdapter() }
    /**
     * Used only for the buy-point gift details dialog opened from a row's child click.
     */
    private val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    /**
     * Kept so that a second tap while the dialog `isShowing` does not stack another copy on top of
     * it.
     */
    private var mAptitudeDownloadForGoodsBinding: AptitudeDownloadForGoodsDialog? = null
    private var mAptitudeSendEmailDialog: AptitudeSendEmailDialog? = null
    private var mAptitudeSendEmailForTipsDialog: AptitudeSendEmailForTipsDialog? = null

    /**
     * Inflated with a null parent and `attachToRoot` false because the adapter, not a ViewGroup
     * here, takes ownership of the root as its header view.
     */
    private val mHeadViewBinding: HeadOrderDetailsBinding by lazy {
        HeadOrderDetailsBinding.inflate(LayoutInflater.from(mContext), null as ViewGroup?, false)
    }
    val mFootViewBinding: FootOrderDetailsBinding by lazy {
        FootOrderDetailsBinding.inflate(LayoutInflater.from(mContext), null as ViewGroup?, false)
    }

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start the screen. It puts no
         * `subUserId` extra, so `initIntentData` stores null for that value.
         */
        fun getIntent(context: Context, orderId: String): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("orderId", orderId)
            return intent
        }

        /**
         * Unlike `getIntent`, sets no task flag and always writes `subUserId`, which defaults to
         * an empty string.
         */
        fun startActivity(context: Context, orderId: String, subUserId: String = "") {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("subUserId", subUserId)
            context.startActivity(intent)
        }
    }

    /**
     * Missing extras become null in the view model. Later calls guard `orderId` with
     * `StringUtils.isEmpty` or `?.let` before acting on it.
     */
    override fun initIntentData() {
        viewModel.orderId.value = intent.getStringExtra("orderId")
        viewModel.subUserId.value = intent.getStringExtra("subUserId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = listAdapter
        listAdapter.setFooterView(mFootViewBinding.root)
        listAdapter.setHeaderView(mHeadViewBinding.root)
        // Only views registered here reach `setOnItemChildClickListener`. A click on any other
        // child view falls through to the whole-row item click.
        listAdapter.addChildClickViewIds(R.id.tvZhMore, R.id.tv_goods_certificate, R.id.llBuyPointGive)
        // The warehouse row in the footer is shown only when `LocationUtils.location` equals "GZ".
        if ("GZ" == LocationUtils.location) {
            mFootViewBinding.llChang.show()
        } else {
            mFootViewBinding.llChang.hide()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Every emission replaces `orderDetailBean` and redraws the screen from it. Because
        // `initData` runs again on restart and on refresh events, this block must reset each view
        // it may have shown earlier.
        viewModel.orderDetail().observe(mContext as LifecycleOwner) {
            mBinding.view.hide()
            orderDetailBean = it
            orderDetailBean?.let { data ->
                LogUtils.d("hthththt", "it.orderMain.recName->" + data.orderMain.recName)
                // These two warning markers are toggled only for status "1". For any other status
                // they keep whatever visibility they already had.
                if ("1" == data.orderMain.orderStatus) {
                    if ("秒杀用户" == data.orderMain.recName) {
                        mHeadViewBinding.viewShouldChangeAddress.show()
                    } else {
                        mHeadViewBinding.viewShouldChangeAddress.hide()
                    }
                    if ("直播间秒杀未填写发票" == data.userInvoice.companyName) {
                        mFootViewBinding.viewShouldChangeCoupon.show()
                    } else {
                        mFootViewBinding.viewShouldChangeCoupon.hide()
                    }
                }
                // Turns the server's remaining time into an absolute deadline. For example, at now
                // = 1,000,000 ms with 900,000 ms left, `payTimeEnd` = 1,900,000. If `pay()` runs
                // at 1,300,000, it hands the dialog 600,000 ms.
                payTimeEnd = System.currentTimeMillis() + data.orderMain.remainPayExpireTimeMillis
                mHeadViewBinding.orderDetailsStatusView.setData(data)
                mHeadViewBinding.orderDetailsAddressView.setData(data, viewModel.subUserId.value)
                mHeadViewBinding.tvOrderNum.text = "订单号：${data.orderMain.orderId}"
                mHeadViewBinding.tvCopyOrderNum.setOnClickFastListener {
                    AppUtils.copyToClipboard(data.orderMain.orderId)
                    ToastUtils.showShort("订单编号复制成功")
                }
                listAdapter.setOrderStatus(data.orderMain.orderStatus)
                listAdapter.setList(data.orderItems)
                // An exception anywhere in the footer and button setup is logged and skips the
                // rest of the block. The route query below lies outside the try and still runs.
                try {
                    mFootViewBinding.tvPayPrice2.text =
                        "¥" + AppUtils.DecimalFormat(data.orderMain.amount)
                    // Gift and add-on-purchase promotions are dropped before counting. For
                    // example, [FULL_GIFT, a coupon] leaves 1 item and shows the discount row,
                    // while a null list counts as 0 and hides it.
                    val list = data.orderPromotion?.filter {
                        it.type != "FULL_GIFT" && it.type != "FULL_PURCHASE"
                    }
                    if ((list?.size ?: 0) > 0) {
                        mFootViewBinding.llYouhuiDetails.show()
                    } else {
                        mFootViewBinding.llYouhuiDetails.hide()
                    }
                    // `abs` makes the discount show as a positive figure. A value of -12.5 is
                    // displayed as ¥ followed by the formatted 12.5.
                    val realDiscountAmount = OrderDetailsHelper.getRealDiscountAmount(data)
                    mFootViewBinding.tvYouhuiPrice.text =
                        "¥${AppUtils.DecimalFormat(abs(realDiscountAmount.toDouble()))}"
                    mFootViewBinding.tvExpressFee.text =
                        "¥${AppUtils.DecimalFormat(data.orderMain.expressFee)}"
                    mFootViewBinding.tvCreateTime.text =
                        "${TimeUtils.millis2String(data.orderMain.createTime)}"
                    mFootViewBinding.tvGoodsSize.text = "${data.orderItems.size}件"
                    // When a shipping warehouse name is present it is shown with its own title.
                    // Otherwise the ordering warehouse name is shown under the other title.
                    if (StringUtils.isEmpty(data.orderMain.sendOutWarehouseName)) {
                        mFootViewBinding.tvChangeTitle.text = "下单仓库"
                        mFootViewBinding.tvChang.text =
                            "${data.orderMain.submitOrderWarehouseName}"
                    } else {
                        mFootViewBinding.tvChangeTitle.text = "发货仓库"
                        mFootViewBinding.tvChang.text = "${data.orderMain.sendOutWarehouseName}"
                    }
                    mFootViewBinding.tvBeizhu.text =
                        if (data.orderMain.remark.isNullOrBlank()) "" else data.orderMain.remark
                    // Cached for the remark dialog opened from `llBiezhu`, with null turned into
                    // an empty string.
                    mOrderRemark = data.orderMain.remark ?: ""
                    mFootViewBinding.tvFapiao.text = data.orderMain.invoiceName
                    mFootViewBinding.tvFapiaoGongs.text = data.orderMain.invoiceTitle
                    // The invoice-list link needs all three conditions: `electronicInvoiceStatus`
                    // 4, order status "4", and an electronic or full-power invoice type.
                    if (data.orderMain.electronicInvoiceStatus == 4 && "4" == data.orderMain.orderStatus
                        && (("ELECTRONIC_INVOICE" == data.orderMain.invoiceType)
                                or ("FULLPOWER_INVOICE" == data.orderMain.invoiceType))
                    ) {
                        mFootViewBinding.tvGotoInvoiceList.show()
                    } else {
                        mFootViewBinding.tvGotoInvoiceList.hide()
                    }
                    // There is no else branch here, so the bank account block is only ever shown
                    // by this code, never hidden.
                    if ("0" == data.orderMain.payType) {
                        mFootViewBinding.llZhuanzhang.show()
                        mFootViewBinding.tvZhuanzhangBank.text = data.orderMain.bankNo
                        mFootViewBinding.tvZhuanzhangZhanghao.text =
                            data.orderMain.bankAccountNo
                        mFootViewBinding.tvZhuanzhangHang.text = data.orderMain.bankName
                        mFootViewBinding.tvZhuanzhangName.text =
                            data.orderMain.bankAccountName
                    }
                    // Every bottom button is hidden first, so after the loop only buttons whose
                    // key is in this emission's `regularList` are visible.
                    mBinding.tvMore.hide()
                    mBinding.tvCancelOrder.hide()
                    mBinding.tvDeleteOrder.hide()
                    mBinding.tvFapiao.hide()
                    mBinding.tvShouhou.hide()
                    mBinding.tvBuyAgain.hide()
                    mBinding.tvConfigOrder.hide()
                    mBinding.tvPayOrder.hide()
                    mBinding.tvZhuchezheng.hide()
                    mBinding.tvShouhouzhong.hide()

                    // The bar is hidden only when both lists are null or empty. A `moreList` entry
                    // alone is enough to keep it visible for the More button.
                    if ((data.orderMain.moreList?.size
                            ?: 0) == 0 && (data.orderMain.regularList?.size ?: 0) == 0
                    ) {
                        mBinding.llBottomButton.hide()
                    } else {
                        mBinding.llBottomButton.show()
                    }
                    if ((data.orderMain.moreList?.size ?: 0) > 0) {
                        mBinding.tvMore.show()
                    } else {
                        mBinding.tvMore.hide()
                    }

                    // Each known key shows its button with the server-sent label. Unknown keys are
                    // ignored, and a duplicated key keeps the label of its last occurrence.
                    data.orderMain.regularList?.forEach {
                        when (it.key) {
                            "DELETE_ORDER" -> {
                                mBinding.tvDeleteOrder.text = "${it.name}"
                                mBinding.tvDeleteOrder.show()
                            }

                            "AFTER_SALE_ING" -> {
                                mBinding.tvShouhouzhong.text = "${it.name}"
                                mBinding.tvShouhouzhong.show()
                            }

                            "CONFIRM_GOODS" -> {
                                mBinding.tvConfigOrder.text = "${it.name}"
                                mBinding.tvConfigOrder.show()
                            }

                            "BUY_AGAIN" -> {
                                mBinding.tvBuyAgain.text = "${it.name}"
                                mBinding.tvBuyAgain.show()
                            }

                            "VIEW_INVOICE" -> {
                                mBinding.tvFapiao.text = "${it.name}"
                                mBinding.tvFapiao.show()
                            }

                            "AFTER_SALES" -> {
                                mBinding.tvShouhou.text = "${it.name}"
                                mBinding.tvShouhou.show()
                            }

                            "VIEW_CERTIEICATE" -> {
                                mBinding.tvZhuchezheng.text = "${it.name}"
                                mBinding.tvZhuchezheng.show()
                            }

                            "OFF_ORDER" -> {
                                mBinding.tvCancelOrder.text = "${it.name}"
                                mBinding.tvCancelOrder.show()
                            }

                            "ON_PAY" -> {
                                // The pay button stays hidden for payType "0", the same value that
                                // shows the bank account block above.
                                if (data.orderMain.payType != "0") {
                                    mBinding.tvPayOrder.text = "${it.name}"
                                    mBinding.tvPayOrder.show()
                                }
                            }
                        }
                    }

                    if (data.orderMain.payType.isNoEmpty()) {
                        mFootViewBinding.llPayType.show()
                        mFootViewBinding.tvPayType.text = PayTypeHelper.getPayTypeStrForOrderDetails(
                            data.orderMain.payType,
                            data.orderMain.agentPayTag
                        )
                    } else {
                        mFootViewBinding.llPayType.hide()
                    }
                    if (data.orderMain.amount.isNoEmpty()) {
                        mFootViewBinding.llPayPrice.show()
                        mFootViewBinding.tvPayPrice.text =
                            "¥" + AppUtils.DecimalFormat(data.orderMain.amount)
                    } else {
                        mFootViewBinding.llPayPrice.hide()
                    }
                    // A `payTime` of 0 or less is treated as not paid yet, so the row is hidden.
                    if (data.orderMain.payTime > 0) {
                        mFootViewBinding.llPayTime.show()
                        mFootViewBinding.tvPayTime.text =
                            "${TimeUtils.millis2String(data.orderMain.payTime)}"
                    } else {
                        mFootViewBinding.llPayTime.hide()
                    }
                    // Reset to hidden on every emission. It is shown again only for status "6" in
                    // the `when` below, and its visibility decides whether the remark row opens
                    // the edit dialog.
                    mFootViewBinding.ivBeizhuMore.hide()
                    // First shown for electronic or full-power invoice types, or for status "6".
                    // The `when` below then hides it for statuses "5" and "7", so status "5" with
                    // an electronic invoice ends up hidden.
                    if (("ELECTRONIC_INVOICE" == data.orderMain.invoiceType) or
                        ("FULLPOWER_INVOICE" == data.orderMain.invoiceType) or
                        ("6" == data.orderMain.orderStatus)
                    ) {
                        mFootViewBinding.tvShowInvoice.show()
                    } else {
                        mFootViewBinding.tvShowInvoice.hide()
                    }
                    when (data.orderMain.orderStatus) {
                        "5" -> {
                            mFootViewBinding.tvShowInvoice.hide()
                        }

                        "6" -> {
                            // The remark edit arrow needs a channel other than "mgt" and an empty
                            // sub-user id, so a sub-user never gets it.
                            if ("mgt" != data.orderMain.channel && StringUtils.isEmpty(viewModel.subUserId.value)) {
                                mFootViewBinding.ivBeizhuMore.show()
                            }
                        }

                        "7" -> {
                            mFootViewBinding.tvShowInvoice.hide()
                        }

                        else -> {
                        }
                    }

                } catch (e: Exception) {
                    LogUtils.i(e)
                }
            }

            // Registered inside the order observer, so each order emission starts a new route
            // query. Its result, which may be null, goes to the address view.
            viewModel.orderQueryRoute()
                .observe(mContext as LifecycleOwner) { baseResponse: BaseResult<QueryRouteBean>? ->
                    mHeadViewBinding.orderDetailsAddressView.setQueryRouteData(baseResponse?.data())
                }
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        // Does nothing until an order has loaded. After that it opens invoice details with the
        // order id and an empty sub-user id when none was given.
        mFootViewBinding.tvShowInvoice.setOnClickFastListener {
            orderDetailBean?.let {
                InvoiceDetailsActivity.startActivity(
                    mContext,
                    viewModel.orderId.value!!,
                    viewModel.subUserId.value ?: ""
                )
            }
        }
        mFootViewBinding.tvGotoInvoiceList.setOnClickFastListener {
            getInvoice()
        }
        // These listeners are registered through a post to `MyApp.handler` rather than directly in
        // this method, so they are attached on a later turn of that handler.
        MyApp.handler.post {
            mHeadViewBinding.orderDetailsAddressView.addChangeAddressListeners {
                // Changing the address requires a verified account
                if (medicineAuditStatus != 2) {
                    AuthActivity.startActivity(mContext)
                } else {
                    WebActivity.startActivity(
                        mContext, "选择地址",
                        WebUrlString.instance.ADDRESS_CHOICE
                    )
                }
            }
            mFootViewBinding.llBiezhu.setOnClickFastListener {
                // The remark can only be edited while the edit arrow is shown
                if (mFootViewBinding.ivBeizhuMore.visibility != View.VISIBLE) return@setOnClickFastListener
                // A second tap while the remark dialog is open is ignored, instead of creating a
                // new dialog over it.
                if (messageDialog?.isShowing == true) return@setOnClickFastListener
                messageDialog = CreateMessageDialog(mContext, mOrderRemark, SaveRemarkAction(this))
                messageDialog?.show()
            }
            mFootViewBinding.llYouhuiDetails.setOnClickFastListener {
                showOrderPriceDetailsDialog()
            }
        }

        // A tap on a whole row opens that item's goods details using its `pdCode`, SKU and image
        // path.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            viewModel.gotoGoodsDetails(
                mContext,
                item.pdCode,
                item.productSku,
                item.productImgPath
            )
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.data[position]
            when (view.id) {
                R.id.tvZhMore -> {
                    // A new dialog for the tapped row is built only when none is currently
                    // showing.
                    if (zhOrderDetailsDialog?.isShowing != true) {
                        zhOrderDetailsDialog = ZhOrderDetailsDialog(mContext, item)
                        zhOrderDetailsDialog?.show()
                    }
                }
                R.id.tv_goods_certificate -> {
                    // Certificates are matched to the tapped row by `productSku`. With no match,
                    // one of two toasts is chosen by `nonMedicalNonDisinfection`. With matches,
                    // the download dialog opens, and its `downloadAll` callback starts the email
                    // flow in `showAptitudeSendEmailDialog`.
                    viewModel.orderCertificateList.observe(mContext as LifecycleOwner) { list ->
                        list?.let {
                            val data: List<OrderCertificateBean> =
                                it.filter { item.productSku == it.productSku }
                            if (data.isNullOrEmpty()) {
                                if (item.nonMedicalNonDisinfection)
                                    ToastUtils.showShort("非医非消商品，无需附加商品证件")
                                else
                                    ToastUtils.showShort("未上传注册证，需要请联系客服")
                            } else if (mAptitudeDownloadForGoodsBinding?.isShowing != true) {
                                val dialog = AptitudeDownloadForGoodsDialog(mContext, data)
                                mAptitudeDownloadForGoodsBinding = dialog
                                dialog.setCallBack(
                                    object : AptitudeDownloadForGoodsDialog.CallBack {
                                        override fun downloadAll() {
                                            showAptitudeSendEmailDialog()
                                        }
                                    })
                                dialog.show()
                            }
                        }
                    }
                }
                R.id.llBuyPointGive -> {
                    // A row without `satisfiedTips` does nothing on this tap.
                    item.satisfiedTips?.let {
                        goodsDetailsHelper.buyPointGiveDetailsDialog(
                            it
                        )
                    }
                }
            }
        }

        // Each bottom button calls the same action method that the More popup uses for the same
        // key, so both paths behave alike.
        mBinding.tvCancelOrder.setOnClickFastListener {
            this.cancelOrder()
        }
        mBinding.tvPayOrder.setOnClickFastListener {
            this.pay()
        }
        mBinding.tvShouhou.setOnClickFastListener {
            this.afterSale()
        }
        mBinding.tvBuyAgain.setOnClickFastListener {
            this.rePay()
        }
        mBinding.tvFapiao.setOnClickFastListener {
            getInvoice()
        }
        mBinding.tvConfigOrder.setOnClickFastListener {
            this.confirmOrder()
        }
        mBinding.tvDeleteOrder.setOnClickFastListener {
            this.deleteOrder()
        }
        mBinding.tvZhuchezheng.setOnClickFastListener {
            this.getRegistration()
        }
        mBinding.tvShouhouzhong.setOnClickFastListener {
        }
        mBinding.tvMore.setOnClickFastListener {
            // The popup lists `moreList` from the last loaded order. A pick dismisses the popup
            // first and then dispatches by the same keys used for the bottom buttons.
            orderDetailBean?.orderMain?.moreList?.let { moreList ->
                MoreListPopupWindow(mContext, moreList).let { pop ->
                    pop.showUp(mBinding.tvMore)
                    pop.setOnClick(object : MoreListPopupWindow.OnClick {
                        override fun check(position: Int) {
                            pop.dismiss()
                            when (moreList[position].key) {
                                "DELETE_ORDER" -> deleteOrder()
                                "CONFIRM_GOODS" -> confirmOrder()
                                "BUY_AGAIN" -> rePay()
                                "VIEW_INVOICE" -> getInvoice()
                                "AFTER_SALES" -> afterSale()
                                "VIEW_CERTIEICATE" -> getRegistration()
                                "OFF_ORDER" -> cancelOrder()
                                "ON_PAY" -> pay()
                            }
                        }
                    })
                }
            }
        }
        mHeadViewBinding.orderTvGoAuth.setOnClickListener {
            AuthActivity.startActivity(mContext)

        }

        // Audit statuses 0, 1 and 3 show the auth banner with different button text, and 2 hides
        // it. Any other value leaves the banner as it was. The value is also stored for the
        // address-change check.
        viewModel.userAuthStatus.observe(mContext as LifecycleOwner) {
            if (it != null) {
                Log.i(
                    "aaaaaaaaaaaaaaaaaaaaaaa",
                    "initListeners: ${HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_ADDRESS_DESC}"
                )
                medicineAuditStatus = it.medicineAuditStatus!!
                when (medicineAuditStatus) {
                    0 -> {
                        mHeadViewBinding.orderLlAuth.visibility = View.VISIBLE
                        mHeadViewBinding.orderTvAuth.text =
                            HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_DESC
                        mHeadViewBinding.orderTvGoAuth.text = "去认证"
                        mHeadViewBinding.orderTvGoAuth.setOnClickListener {
                            AuthActivity.startActivity(mContext)
                        }
                        mHeadViewBinding.orderDetailsAddressView.setAddressTip(
                            HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_ADDRESS_DESC!!
                        )
                    }
                    1 -> {
                        mHeadViewBinding.orderLlAuth.visibility = View.VISIBLE
                        mHeadViewBinding.orderTvAuth.text =
                            HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_DESC
                        mHeadViewBinding.orderTvGoAuth.text = "认证中"
                        mHeadViewBinding.orderTvGoAuth.setOnClickListener {
                            AuthActivity.startActivity(mContext)
                        }
                        mHeadViewBinding.orderDetailsAddressView.setAddressTip(
                            HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_ADDRESS_DESC!!
                        )
                    }
                    2 -> {
                        mHeadViewBinding.orderLlAuth.visibility = View.GONE
                    }
                    3 -> {
                        mHeadViewBinding.orderLlAuth.visibility = View.VISIBLE
                        mHeadViewBinding.orderTvAuth.text =
                            HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_DESC
                        mHeadViewBinding.orderTvGoAuth.text = "认证未通过"
                        mHeadViewBinding.orderTvGoAuth.setOnClickListener {
                            AuthActivity.startActivity(mContext)
                        }
                        mHeadViewBinding.orderDetailsAddressView.setAddressTip(
                            HomeConfigUtils.instance.homeConfigBean?.ORDER_PAGE_USER_NOT_AUTH_ADDRESS_DESC!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens only when no price dialog is showing, the discount row is not GONE, and an order has
     * loaded. It receives both `separateOrder` and the whole order bean.
     */
    fun showOrderPriceDetailsDialog() {
        val dialog = orderPriceDetailsDialog
        if ((dialog == null || !dialog.isShowing) && mFootViewBinding.llYouhuiDetails.visibility != View.GONE)
            orderDetailBean?.let {
                orderPriceDetailsDialog = OrderPriceDetailsDialog(
                    mContext,
                    it.separateOrder,
                    it
                )
                orderPriceDetailsDialog?.show()
            }
    }

    /**
     * If the saved record has an email and `autoSendOrderCertificate` is 1, the short tips dialog
     * sends there directly. Otherwise the full email dialog is prefilled with any saved email, and
     * its three choices are passed on as 1 or 0 flags.
     */
    fun showAptitudeSendEmailDialog() {
        viewModel.sendRecordGetInfo().observe(mContext as LifecycleOwner) {
            if (!StringUtils.isEmpty(it?.dataEmail) && it?.autoSendOrderCertificate == 1) {
                showAptitudeSendEmailTipsDialog(it!!.dataEmail!!)
            } else {
                if (mAptitudeSendEmailDialog?.isShowing != true) {
                    val dialog = AptitudeSendEmailDialog(
                        mContext,
                        it?.dataEmail ?: "",
                        it != null && it.autoSendOrderCertificate == 1
                    )
                    mAptitudeSendEmailDialog = dialog
                    dialog.setCallBack(object : AptitudeSendEmailDialog.CallBack {
                        override fun onClick(email: String, defaultEmail: Boolean, isAutoSend: Boolean) {
                            viewModel.sendRecordDownloadCertificate(
                                email, if (defaultEmail) 1 else 0, if (isAutoSend) 1 else 0
                            ).observe(mContext as LifecycleOwner) {
                                ToastUtils.showShort("发送成功")
                                dialog.dismiss()
                            }
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * The tips dialog always sends to the saved email with both the default and auto-send flags
     * set to 1, and it does not dismiss itself after success.
     */
    private fun showAptitudeSendEmailTipsDialog(dataEmail: String) {
        if (mAptitudeSendEmailForTipsDialog?.isShowing != true) {
            val dialog = AptitudeSendEmailForTipsDialog(
                mContext,
                dataEmail
            )
            mAptitudeSendEmailForTipsDialog = dialog
            dialog.setCallBack(object :
                AptitudeSendEmailForTipsDialog.CallBack {
                override fun onClick() {
                    viewModel.sendRecordDownloadCertificate(
                        dataEmail, 1, 1
                    ).observe(dialog.mContext as LifecycleOwner) {
                        ToastUtils.showShort("发送成功")
                    }
                }
            })
            dialog.show()
        }
    }

    /**
     * Orders with status "1" or "9" go to the web refund page, built as ORDER_REFUND + "/" +
     * orderId. Other statuses get an in-app confirm dialog, and on success a refresh event is
     * posted, which reloads this screen through `initBus`.
     */
    fun cancelOrder() {
        if (
            confirmDialog != null && confirmDialog!!.isShowing
        ) return
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        if ("1" != orderDetailBean?.orderMain?.orderStatus && "9" != orderDetailBean?.orderMain?.orderStatus) {
            confirmDialog =
                ConfirmDialog(mContext).apply {
                    setTitleStr("信息提示")
                    setMessageStr("是否要取消订单？")
                    setBtnLeft("取消") {
                        dismiss()
                    }
                    setBtnRight("确定") {
                        if (viewModel.orderId.value != null) viewModel.cancelOrder()
                            .observe(mContext as LifecycleOwner) {
                                dismiss()
                                ToastUtils.showShort("取消成功")
                                LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                                    .post(viewModel.orderId.value)
                            }
                    }
                }
            confirmDialog?.show()
        } else
            WebActivity.startActivity(
                mContext, "订单取消",
                WebUrlString.instance.ORDER_REFUND + "/" + viewModel.orderId.value
            )
    }

    /**
     * PayType "5" pays at once through `payCurrency` with no channel choice. Any other type opens
     * the channel dialog with the time left until `payTimeEnd`, the amount and the item count as a
     * string.
     */
    fun pay() {
        if ("5" == orderDetailBean?.orderMain?.payType) {
            viewModel.payCurrency().observe(mContext as LifecycleOwner) {
                ToastUtils.showShort("支付成功")
                LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                    .post(viewModel.orderId.value)
            }
        } else
        //这里选择支付通道
            if (!(choicePayTypeForWebDialog?.isShowing == true)) {
                if (StringUtils.isEmpty(viewModel.orderId.value)) return
                orderDetailBean?.let {
                    choicePayTypeForWebDialog = ChoicePayTypeForWebDialog(
                        mContext,
                        payTimeEnd - System.currentTimeMillis(),
                        it.orderMain.amount, it.orderItems.size.toString(), "", true
                    ) { payTypeBean: ChoicePayTypeBean ->
                        choicePayTypeForWebDialog?.release()
                        viewModel.orderId.value?.let { payOrderId ->
                            toPay(payOrderId, payTypeBean.type)
                        }
                    }.apply {
                        show()
                    }
                }
            }
    }

    /**
     * The buy-again result is fed to `shopCartAdd`, and a cart refresh event is broadcast. The
     * follow-up dialog offers to open the cart but is skipped if another confirm dialog is already
     * showing.
     */
    fun rePay() {
        if (viewModel.orderId.value != null)
            viewModel.buyAgain().observe(mContext as LifecycleOwner) { result ->
                result?.let {
                    viewModel.shopCartAdd(it).observe(mContext as LifecycleOwner) {
                        LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                        if (
                            confirmDialog != null && confirmDialog!!.isShowing
                        ) return@observe
                        confirmDialog =
                            ConfirmDialog(mContext).apply {
                                setTitleStr("信息提示")
                                setMessageStr("已将商品添加至购物车，是否\n前往购物车查看")
                                setBtnLeft("稍后再看") {
                                    dismiss()
                                }
                                setBtnRight("前往下单") {
                                    confirmDialog?.dismiss()
                                    ShoppingCartActivity.startActivity(mContext)
                                }
                            }
                        confirmDialog?.show()
                    }
                }
            }
    }

    /**
     * A null response and a response with null data both end in the same no-logistics toast. A
     * route screen opens only when an order is loaded, and it gets the receiver's address, name
     * and phone.
     */
    fun getRoute() {
        viewModel.orderQueryRoute().observe(mContext as LifecycleOwner) { res ->
            res?.let {
                it.data()?.let { queryRouteBean ->
                    orderDetailBean?.let {
                        QueryRouteActivity.startActivity(
                            mContext, queryRouteBean, it.orderMain.recAddr,
                            it.orderMain.recName, it.orderMain.recTel
                        )
                    }
                } ?: run {
                    ToastUtils.showShort("暂无物流信息")
                }
            } ?: run {
                ToastUtils.showShort("暂无物流信息")
            }
        }
    }

    /**
     * The after-sale web page opens only after `checkOrderAfter` emits. The emitted value itself
     * is not inspected.
     */
    fun afterSale() {
        viewModel.checkOrderAfter().observe(mContext as LifecycleOwner) {
            WebActivity.startActivity(
                mContext, "我的订单",
                WebUrlString.instance.REQUEST_AFTERSALE + "/" + viewModel.orderId.value
            )
        }

    }

    /**
     * One confirm dialog is shared by cancel, confirm receipt, delete, invoice and buy-again, so
     * while any of them is showing the others return without opening.
     */
    private var confirmDialog: ConfirmDialog? = null
    private var choicePayTypeForWebDialog: ChoicePayTypeForWebDialog? = null
    private var zhOrderDetailsDialog: ZhOrderDetailsDialog? = null
    private var orderPriceDetailsDialog: OrderPriceDetailsDialog? = null

    /**
     * On success the dialog is dismissed and a refresh event is posted, which reloads the order
     * through `initBus`.
     */
    private fun confirmOrder() {
        if (
            confirmDialog != null && confirmDialog!!.isShowing
        ) return
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        confirmDialog =
            ConfirmDialog(mContext).apply {
                setTitleStr("信息提示")
                setMessageStr("是否确认收货？")
                setBtnLeft("取消") {
                    dismiss()
                }
                setBtnRight("确定") {
                    viewModel.orderId.value?.let {
                        viewModel.receiveOrder(it)
                            .observe(mContext as LifecycleOwner) {
                                dismiss()
                                ToastUtils.showShort("确认收货成功")
                                LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                                    .post(viewModel.orderId.value)
                            }
                    }
                }
            }
        confirmDialog?.show()
    }

    /**
     * A null or empty invoice list shows a not-yet-issued notice. For status "4", one invoice
     * opens its PDF and several open the invoice list. Any other status offers to confirm receipt
     * first, with a refresh event posted on success.
     */
    fun getInvoice() {
        viewModel.invoiceList().observe(mContext as LifecycleOwner) {
            if (
            confirmDialog != null && confirmDialog!!.isShowing
            ) return@observe
            if ((it?.size ?: 0) == 0) {
                confirmDialog =
                    ConfirmDialog(mContext).apply {
                        setTitleStr("信息提示")
                        setMessageStr("您的发票尚未开具，开具后需要确认收货后才可以查看和下载")
                        setBtnRight("我知道了") {
                            dismiss()
                        }
                    }
                confirmDialog?.show()
                return@observe
            }
            if ("4" == orderDetailBean?.orderMain?.orderStatus) {
                if (it != null) {
                    when (it.size) {
                        0 -> {
                            InvoiceDetailsActivity.startActivity(
                                mContext,
                                viewModel.orderId.value!!,
                                viewModel.subUserId.value ?: ""
                            )
                        }
                        1 -> {
                            PdfShowActivity.startActivity(
                                mContext,
                                "文件预览",
                                it[0].invoiceFile,
                                "invoice"
                            )
                        }
                        else -> {
                            viewModel.orderId.value?.let {
                                InvoiceListActivity.startActivity(
                                    mContext,
                                    it
                                )
                            }
                        }
                    }
                }
            } else {
                if (
                    confirmDialog != null && confirmDialog!!.isShowing
                ) return@observe
                confirmDialog =
                    ConfirmDialog(mContext).apply {
                        setTitleStr("信息提示")
                        setMessageStr("您的发票已开具，需要确认收货后才可查看和下载；是否立即确认收货并查看")
                        setBtnLeft("我知道了") {
                            dismiss()
                        }
                        setBtnRight("确定收货") {
                            dismiss()
                            viewModel.orderId.value?.let { orderId ->
                                viewModel.receiveOrder(orderId)
                                    .observe(mContext as LifecycleOwner) {
                                        ToastUtils.showShort("确认收货成功")
                                        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                                            .post(viewModel.orderId.value)
                                    }
                            }
                        }
                    }
                confirmDialog?.show()
            }
        }
    }

    /**
     * After a successful delete the screen finishes before the refresh event is posted, and that
     * event lets other observers of the key update their lists.
     */
    fun deleteOrder() {
        if (
            confirmDialog != null && confirmDialog!!.isShowing
        ) return
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        confirmDialog =
            ConfirmDialog(mContext).apply {
                setTitleStr("信息提示")
                setMessageStr("订单删除后将无法找回，是否确认？")
                setBtnLeft("再想想看") {
                    dismiss()
                }
                setBtnRight("删除订单") {
                    if (viewModel.orderId.value != null) viewModel.removeOrder()
                        .observe(mContext as LifecycleOwner) {
                            dismiss()
                            ToastUtils.showShort("删除成功")
                            finish()
                            LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                                .post(viewModel.orderId.value)
                        }
                }
            }
        confirmDialog?.show()
    }

    /**
     * When true, the next `onRestart` re-queries the order once, clears the flag, and reports
     * success or cancellation from `payStatus`.
     */
    var isGotoShouqianba = false
    fun getRegistration() {

        showAptitudeSendEmailDialog()
    }

    /**
     * `payByType` runs inside `viewModel.launchUI` because it is called from a non-suspending
     * dialog callback.
     */
    private fun toPay(orderId: String, payType: String) {
        viewModel.launchUI {
            payByType(payType, orderId)
        }
    }

    /**
     * `initData` runs on every restart, whether or not the flag-driven payment check above ran.
     */
    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba) {
            viewModel.orderDetail().observe(mContext as LifecycleOwner) {
                isGotoShouqianba = false
                // Only a `payStatus` of "1" counts as paid. Anything else, including a null order,
                // shows the cancel toast.
                if ("1" == it?.orderMain?.payStatus) {
                    ToastUtils.showShort("支付成功")
                    viewModel.orderId.value?.let { it1 ->
                        gotoPaySuccess(
                            it1
                        )
                    }
                } else {
                    ToastUtils.showShort("取消支付")
                }
            }
        }
        initData()
    }

    /**
     * An empty lottery URL in the home config leads to `PaySuccessActivity`. Otherwise the web
     * page URL is `baseWebUrl`, the lottery URL and the order id joined with no separator. Both
     * paths then post the list refresh event.
     */
    fun gotoPaySuccess(orderId: String) {
        if (StringUtils.isEmpty(
                HomeConfigUtils.instance.homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
            )
        )
            PaySuccessActivity.startActivity(
                mContext as Activity,
                orderId
            )
        else
            WebActivity.startActivity(
                mContext, "",
                AppConfigUtils.instance.baseWebUrl + HomeConfigUtils.instance.homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL + orderId
            )
        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
            .post(viewModel.orderId.value)
    }

    /**
     * `pay_order` routes to the success flow, the two refresh keys reload the order, and
     * `choice_address` saves a newly chosen delivery address.
     */
    override fun initBus() {
        LiveEventBus
            .get<Any>("pay_order")
            .observe(mContext as LifecycleOwner) { _ ->
                // 支付成功
                viewModel.orderId.value?.let { gotoPaySuccess(it) }
            }
        LiveEventBus
            .get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
            .observe(mContext as LifecycleOwner) { _ ->
                initData()
            }
        LiveEventBus
            .get<Any>("choice_address")
            .observe(mContext as LifecycleOwner) {
                if (it != null) {
                    // Empty address parts are skipped before joining. For example, province "A",
                    // an empty city, county "C" and addr "D" give "ACD". The header is updated
                    // with that same string only after `modifyOrderAddr` emits.
                    val address: NavigateBackAddress = it as NavigateBackAddress
                    ("${if (StringUtils.isEmpty(address.province)) "" else address.province}" +
                            "${if (StringUtils.isEmpty(address.city)) "" else address.city}" +
                            "${if (StringUtils.isEmpty(address.county)) "" else address.county}" +
                            "${if (StringUtils.isEmpty(address.addr)) "" else address.addr}").let { fullAddr ->
                                viewModel.modifyOrderAddr(
                                    address.recName ?: "",
                                    address.recTel ?: "",
                                    fullAddr
                                ).observe(mContext as LifecycleOwner) {
                                    mHeadViewBinding.orderDetailsAddressView.setAddressData(
                                        fullAddr,
                                        address.recName ?: "", address.recTel ?: ""
                                    )
                                }
                            }
                }
            }
        LiveEventBus
            .get<Any>("LE_REFRESH_ORDER_DETAILS")
            .observe(mContext as LifecycleOwner) {
                initData()
            }
    }


    /**
     * The payment SDK call runs on Dispatchers.IO because `PayTask.pay` blocks until it returns
     * its result string. A null bean passes a null body.
     */
    suspend fun aliPay(it: AliPayBean?): String {
        return withContext(Dispatchers.IO) {
            val aliPay = PayTask(mContext as Activity)
            aliPay.pay(it?.body, true)
        }.also {
            LogUtils.i("hththt", it)
        }
    }

    override fun onDestroy() {
        // The header's status view is released before the base class tears the activity down.
        mHeadViewBinding.orderDetailsStatusView.release()
        super.onDestroy()
    }

    val payHelper by lazy {
        PayHelper(mContext)
    }

    /**
     * The last loaded order, read by click handlers and action methods. It stays null until the
     * first emission, and those handlers do nothing while it is null.
     */
    var orderDetailBean: OrderDetailsBean? = null
    var messageDialog: CreateMessageDialog? = null
    /**
     * Defaults to 0, so the address-change check sends users to auth until `userAuthStatus`
     * reports 2.
     */
    var medicineAuditStatus = 0
    var mOrderRemark = ""
    /**
     * Absolute time in milliseconds at which payment expires. It is set from each order emission
     * and read by `pay()`.
     */
    private var payTimeEnd: Long = 0
}
