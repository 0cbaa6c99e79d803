/*
 * Shows one course order. The order id arrives through the launching Intent, the view model is
 * asked for the order, and each emission fills the status, product, payment, buyer, transfer,
 * refund and invoice sections and picks which action buttons are visible. Click listeners act only
 * on the cached mOrderDetails, so they do nothing until a non-null order has been delivered.
 * Cancel and refund go through confirmation dialogs and reload the page by calling initData()
 * again on success, as does any event on the "LE_COURSE_ORDER_BLUE" bus key. initData depends on
 * orderId having been set by initIntentData.
 */
package com.ixlevio.lcyy_android.ui.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityCourseOrderDetailsBinding
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.helper.PayTypeHelper
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListData
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseOrderDetailsViewModel
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.order_details.InvoiceListActivity
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmInputDialog

/**
 * 课程订单详情
 */
class CourseOrderDetailsActivity : NewBaseVMActivity<CourseOrderDetailsViewModel, ActivityCourseOrderDetailsBinding>() {
    /**
     * Stays an empty string until initIntentData reads the "orderId" extra; every load in initData
     * uses it.
     */
    private var orderId = ""
    /**
     * Replaced on every emission from the details LiveData, null included, so a null emission
     * disables all button actions until the next load.
     */
    private var mOrderDetails: CourseOrderListData? = null
    /**
     * Shared by cancelOrder and getInvoice; its isShowing check stops either path from stacking a
     * second confirm dialog over one that is still open.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Used only by reqeestShouhou, with the same isShowing guard as mConfirmDialog.
     */
    private var mConfirmInputDialog: ConfirmInputDialog? = null
    /**
     * Created on first use, which is the first invoice request.
     */
    private val orderHelper by lazy { OrderHelper() }

    companion object {
        /**
         * The extra key "orderId" must match the one read in initIntentData, or the screen loads
         * with an empty id.
         */
        fun startActivity(context: Context, orderId: String) {
            val intent = Intent(context, CourseOrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.apply {
            ivBack.setOnClickFastListener {
                finish()
            }
        }

        mBinding.tvOrderCopy.setOnClickFastListener {
            mOrderDetails?.let {
                AppUtils.copyToClipboard(it.orderId)
                ToastUtils.showShort("已复制")
            }
        }
        // 取消订单
        mBinding.tvCancelOrder.setOnClickFastListener {
            // Cancelling needs both a loaded order and a non-null orderId; otherwise the click is
            // ignored.
            mOrderDetails?.let {
                it.orderId?.let { it1 -> cancelOrder(it1) }
            }
        }
        // 再次购买
        mBinding.tvBuyAgainRed.setOnClickFastListener {
            // isSale is checked before isCanBuy, so a product that fails both shows only the
            // off-shelf message. When both checks pass, the product id (it.id) is passed on rather
            // than the order id.
            mOrderDetails?.let {
                if (!it.isSale) {
                    ToastUtils.showShort("产品已下架")
                    return@setOnClickFastListener
                }

                if (!it.isCanBuy) {
                    ToastUtils.showShort("产品已售罄")
                    return@setOnClickFastListener
                }

                it.id?.let { it1 ->
                    CourseCreateOrderActivity.startActivity(mContext, it1)
                }
            }
        }
        // 申请退款
        mBinding.tvShouhou.setOnClickFastListener {
            mOrderDetails?.let {
                it.orderId?.let { it1 ->
                    reqeestShouhou(it1)
                }
            }
        }
        // 申请开票
        mBinding.tvFapiaoRequest.setOnClickFastListener {
            mOrderDetails?.let {
                // The invoice types from OrderHelper are filtered down to the ids
                // ELECTRONIC_INVOICE and FULLPOWER_INVOICE and copied into an ArrayList.
                it.orderId?.let { orderId ->
                    val payTypeList = ArrayList(orderHelper.getInvoiceTypeList(false)
                        .filter { bean -> bean.id == "ELECTRONIC_INVOICE" || bean.id == "FULLPOWER_INVOICE" })
                    // Opens invoice choice with request code 222 and this order's id;
                    // ChoiceInvoiceActivity defines what the positional flags mean.
                    ChoiceInvoiceActivity.startActivityForResult(
                        mContext as Activity,
                        null,
                        null,
                        payTypeList,
                        222,
                        false,
                        true,
                        true,
                        false,
                        orderId
                    )
                }
            }
        }
        // 查看发票
        mBinding.tvFapiao.setOnClickFastListener {
            // getInvoice decides whether to show a notice, a single PDF or the invoice list.
            mOrderDetails?.let {
                it.orderId?.let { orderId ->
                    getInvoice(orderId)
                }
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Each call starts a fresh getCourseOrderDetails request for orderId. mOrderDetails is
        // assigned before the null check, so button handlers always see the latest result.
        viewModel.getCourseOrderDetails(orderId).observe((mContext as LifecycleOwner)) { orderDetails ->
            mOrderDetails = orderDetails
            if (orderDetails != null) {
                // Status codes "0" to "4" map to pending review, awaiting redemption, pending
                // refund, redeemed and closed. Any other code leaves the label blank.
                mBinding.tvOrderStatus.text = when (orderDetails.orderStatus) {
                    "0" -> "待审核"
                    "1" -> "待核销"
                    "2" -> "待退款"
                    "3" -> "已核销"
                    "4" -> "已关闭"
                    else -> ""
                }
                // Status "3" or "4" gets the grey text colour and the xghz/xghy images; every
                // other code, unknown ones included, gets the red colour and the xgcz/xgcy images.
                if (orderDetails.orderStatus == "3" || orderDetails.orderStatus == "3" || orderDetails.orderStatus == "4") {
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xghz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xghy_n)
                } else {
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xgcz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xgcy_n)
                }
                GlideUtils.loadImage(mContext, orderDetails.productMainImg, mBinding.ivImage)
                mBinding.tvOrderNum.text = "订单号：${orderDetails.orderId}"
                // 商品信息
                mBinding.tvGoodsTitle.text = orderDetails.productName
                mBinding.tvOnlyNum.text = "x${orderDetails.quantity}"
                mBinding.tvOnlyPrice.text = orderDetails.productPrice?.toPrice()
                // take(16) keeps the first 16 characters, so a value shaped like yyyy-MM-dd
                // HH:mm:ss shows as yyyy-MM-dd HH:mm. The text is set even when the next statement
                // hides the row.
                mBinding.tvCourseStartTime.text = "开课时间：${orderDetails.productStartTime?.take(16)}"
                mBinding.tvCourseStartTime.visibility =
                    if (orderDetails.productStartTime.isEmpty()) View.GONE else View.VISIBLE
                mBinding.tvCourseAddress.text = "开课地址：${orderDetails.productAddress}"
                // The address row follows the same rule as the start time: its text is always set,
                // and the row is hidden when the value is empty.
                mBinding.tvCourseAddress.visibility = if (orderDetails.productAddress.isEmpty()) View.GONE else View.VISIBLE
                // 支付信息
                mBinding.tvPayPrice.text = orderDetails.payPrice?.addPriceUnit()
                mBinding.tvPayType.text = PayTypeHelper.getPayTypeStr(orderDetails.payType)
                mBinding.tvPayTime.text = orderDetails.payTime
                // This applies to all pay types, but the transfer branch below overrides both the
                // text and the visibility for pay type "0".
                mBinding.llPayTime.visibility = if (orderDetails.payTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                //个人信息
                mBinding.tvName.text = orderDetails.registerUserName
                mBinding.tvPhone.text = orderDetails.registerUserMobile
                mBinding.tvPerson.text = orderDetails.recommendUseName
                // The recommender and remark rows hide when their value is null or empty, since
                // StringUtils.isEmpty treats null as empty.
                mBinding.llPerson.visibility =
                    if (StringUtils.isEmpty(orderDetails.recommendUseName)) View.GONE else View.VISIBLE
                mBinding.tvRemark.text = orderDetails.registerRemark
                mBinding.llRemark.visibility =
                    if (StringUtils.isEmpty(orderDetails.registerRemark)) View.GONE else View.VISIBLE
                // 转账信息
                if (orderDetails.payType == "0") {
                    // For pay type "0" the time row shows createdTime instead of payTime, and the
                    // transfer-account block is shown.
                    mBinding.tvPayTime.text = orderDetails.createdTime
                    mBinding.llPayTime.visibility = if (orderDetails.createdTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mBinding.tvZhuanzhang.show()
                    // Each of the four account fields prefers the value from HomeConfigUtils' home
                    // config. It falls back to the AppConfigUtils value when the config is null or
                    // the field is null or empty.
                    mBinding.tvAccountName.text =
                        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) {
                            AppConfigUtils.getInstance().payInfoName
                        } else {
                            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME
                        }
                    mBinding.tvBankDeposit.text =
                        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME)) {
                            AppConfigUtils.getInstance().payInfoWhere
                        } else {
                            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME
                        }
                    mBinding.tvBankUserName.text =
                        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT)) {
                            AppConfigUtils.getInstance().payInfoAccount
                        } else {
                            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT
                        }
                    val bankNumber = if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO)) {
                        AppConfigUtils.getInstance().payInfoCode
                    } else {
                        HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO
                    }
                    mBinding.tvBankNum.text = bankNumber
                    // Only the bank number row hides when both sources are empty; the other three
                    // fields stay visible even if blank.
                    mBinding.tvBankNum.visibility = if (StringUtils.isEmpty(bankNumber)) View.GONE else View.VISIBLE
                } else {
                    mBinding.tvZhuanzhang.hide()
                }
                //售后信息
                if (orderDetails.refundStatus.isNoEmpty()) {
                    // The refund block depends only on refundStatus being non-empty, not on
                    // orderStatus. The status, type and remark are shown as the raw values
                    // received.
                    mBinding.llTuikuan.show()
                    mBinding.tvBackStatus.text = orderDetails.refundStatus
                    mBinding.tvBackReason.text = orderDetails.refundType
                    mBinding.tvBackRemark.text = orderDetails.refundRemark
                } else {
                    mBinding.llTuikuan.hide()
                }
                // 发票信息
                if (orderDetails.invoicingStatus != 0) {
                    // Invoice details show for any invoicingStatus other than 0.
                    mBinding.llCoupon.show()
                    mBinding.tvFapiaoName.text = orderDetails.invoiceTypeName
                    mBinding.tvFapiaoGongs.text = orderDetails.invoiceTitle
                } else {
                    mBinding.llCoupon.hide()
                }
                // 按钮
                mBinding.tvFapiao.hide()
                // All six buttons are hidden first so that a reload after a status change cannot
                // leave a button from the previous state visible.
                mBinding.tvFapiaoIng.hide()
                mBinding.tvFapiaoRequest.hide()
                mBinding.tvCancelOrder.hide()
                mBinding.tvShouhou.hide()
                mBinding.tvBuyAgainRed.hide()
                // "0" adds cancel, "1" adds refund and "3" adds an invoice button. Buy-again is
                // shown in every branch, including unknown status codes.
                when (orderDetails.orderStatus) {
                    "0" -> {
                        mBinding.tvCancelOrder.show()
                        mBinding.tvBuyAgainRed.show()
                    }

                    "1" -> {
                        mBinding.tvShouhou.show()
                        mBinding.tvBuyAgainRed.show()
                    }

                    "2" -> {
                        mBinding.tvBuyAgainRed.show()
                    }

                    "3" -> {
                        // invoicingStatus 0 offers the request button, 1 shows the in-progress
                        // label, and 4 offers viewing. Any other value shows none of the three.
                        when (orderDetails.invoicingStatus) {
                            0 -> {
                                mBinding.tvFapiaoRequest.show()
                            }

                            1 -> {
                                mBinding.tvFapiaoIng.show()
                            }

                            4 -> {
                                mBinding.tvFapiao.show()
                            }
                        }
                        mBinding.tvBuyAgainRed.show()
                    }

                    "4" -> mBinding.tvBuyAgainRed.show()
                    else -> {
                        mBinding.tvBuyAgainRed.show()
                    }
                }
            }
        }
    }

    override fun initIntentData() {
        // A missing extra becomes an empty string, and initData then requests details for that
        // empty id.
        orderId = intent?.getStringExtra("orderId") ?: ""
    }


    /**
     * Returns early while a confirm dialog from this method or from getInvoice is still showing.
     * The new dialog is stored so the next call can check it.
     */
    private fun cancelOrder(orderId: String) {
        if (mConfirmDialog?.isShowing == true) {
            return
        }
        val confirmDialog = ConfirmDialog(mContext)
        mConfirmDialog = confirmDialog
        confirmDialog.apply {
            setTitleStr("信息提示")
            setMessageStr("是否要取消订单？")
            setBtnLeft("取消") {
                confirmDialog.dismiss()
            }
            setBtnRight("确定") {
                // Dismissal, the success toast and the reload all happen inside the observer, so
                // the dialog stays open until the view model emits.
                viewModel.courseOrderCancel(orderId).observe((mContext as LifecycleOwner)) {
                    confirmDialog.dismiss()
                    ToastUtils.showShort("取消成功")
                    initData()
                }
            }
            show()
        }
    }

    /**
     * Works like cancelOrder, but uses an input dialog that requires a refund remark before
     * submitting.
     */
    private fun reqeestShouhou(orderId: String) {
        if (mConfirmInputDialog?.isShowing == true) {
            return
        }
        val confirmInputDialog = ConfirmInputDialog(mContext)
        mConfirmInputDialog = confirmInputDialog
        confirmInputDialog.apply {
            setTitleStr("信息提示")
            setMessageStr("是否申请退款？退款后不可撤销")
            setInputHint("请填写退款备注")
            setBtnLeft("取消") {
                confirmInputDialog.dismiss()
            }
            setBtnRight("提交") { content ->
                if (StringUtils.isEmpty(content)) {
                    // An empty or null remark keeps the dialog open and sends nothing.
                    ToastUtils.showShort("请先输入退款备注")
                    return@setBtnRight
                }
                viewModel.courseOrderRefundSubmit(orderId, content)
                    .observe((mContext as LifecycleOwner)) {
                        confirmInputDialog.dismiss()
                        ToastUtils.showShort("提交成功")
                        initData()
                        // Unlike cancelling, a refund also posts an empty-string payload on
                        // "LE_ORDER_DETAILS_REFRESH_OERDER_LIST" for any subscriber of that key.
                        LiveEventBus.get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post("")
                    }
            }
            show()
        }
    }

    private fun getInvoice(orderId: String) {
        // The dialog guard is checked only once the invoice list arrives. If a confirm dialog is
        // open at that moment, the result is dropped.
        viewModel.orderInvoiceListForCourse(orderId).observe((mContext as LifecycleOwner)) { list ->
            if (mConfirmDialog?.isShowing == true) {
                return@observe
            }
            // A null list counts as zero invoices and shows the not-yet-issued notice.
            if ((list?.size ?: 0) == 0) {
                val dialog = ConfirmDialog(mContext)
                mConfirmDialog = dialog
                dialog.apply {
                    setTitleStr("信息提示")
                    setMessageStr("您的发票尚未开具，开具后需要确认收货后才可以查看和下载")
                    setBtnRight("我知道了") {
                        dismiss()
                    }
                    show()
                }
            } else {
                if (list != null) {
                    // Exactly one invoice opens its invoiceFile straight in the PDF viewer. Two or
                    // more, say three, open the invoice list screen for this order instead.
                    if (list.size == 1) {
                        PdfShowActivity.startActivity(mContext, "文件预览", list[0].invoiceFile, "invoice")
                    } else {
                        InvoiceListActivity.startActivity(mContext, orderId)
                    }
                }
            }
        }
    }

    override fun initObserve() {
        // Any event on this key reloads the order; the payload is ignored.
        LiveEventBus.get<Any>("LE_COURSE_ORDER_BLUE").observe((mContext as LifecycleOwner)) { event ->
            initData()
        }
    }

    /**
     * Nothing is prepared here; all visible content comes from the observer in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }


}
