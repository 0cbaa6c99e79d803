/*
 * Shows one order's invoice details and where the invoice stands, and lets the user switch the
 * invoice, view it, or have it emailed. The order detail loaded in initData becomes an
 * InvoiceDetailsBean held in mInvoiceDetailsBean. setInvoiceDetailsData copies that bean onto the
 * views and picks one of three states for showState to draw. Viewing or emailing first fetches the
 * invoice list and needs order status "4", offering to confirm receipt otherwise. A newly chosen
 * invoice comes back through onActivityResult, which saves it through the view model, patches the
 * held bean, redraws and posts a refresh event.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityInvoiceDetailsBinding
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.bean.InvoiceDetailsBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeSendEmailDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeSendEmailForTipsDialog
import com.ixlevio.lcyy_android.ui.order_details.viewModel.InvoiceDetailsViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

class InvoiceDetailsActivity() : NewBaseVMActivity<InvoiceDetailsViewModel,
        ActivityInvoiceDetailsBinding>() {
    /**
     * Each dialog is kept in a field so that a later tap can check isShowing and avoid opening a
     * second copy on top of the first.
     */
    private var mAptitudeSendEmailDialog: AptitudeSendEmailDialog? = null
    private var mAptitudeSendEmailForTipsDialog: AptitudeSendEmailForTipsDialog? = null
    /**
     * Null until the first order detail arrives, so every handler that reads it does nothing
     * before then.
     */
    private var mInvoiceDetailsBean: InvoiceDetailsBean? = null
    private var mConfirmDialog: ConfirmDialog? = null

    private var mSubUserId = "" //"" 主账号 其它子账号

    /**
     * Written only by the userAuthStatus observer and read only when tvButton1 is tapped; it stays
     * 0 until the view model emits.
     */
    var medicineAuditStatus = 0

    /**
     * Built on the first tvButton1 tap, where it supplies the invoice type list passed to the
     * chooser.
     */
    private val orderHelper by lazy {
        OrderHelper()
    }


    override fun initView(savedInstanceState: Bundle?) {
        getUserAuthStatus()
    }

    private fun getUserAuthStatus() {
        // Copies the audit status each time the view model's userAuthStatus emits, so a later
        // value replaces an earlier one.
        viewModel.userAuthStatus.observe(mContext) {
            medicineAuditStatus = it?.medicineAuditStatus!!
        }
    }


    private fun setInvoiceDetailsData() {
        mInvoiceDetailsBean?.let {
            mBinding.tvPrice.text = addPriceUnit(it.price)
            mBinding.tvInvoiceName.text = it.invoiceName
            mBinding.tvInvoiceTitle.text = it.invoiceTitle
            // When the order has no userInvoice, these safe calls give null and the bank and tax
            // fields are left empty.
            mBinding.tvAddress.text = it.userInvoice?.address
            mBinding.tvPhone.text = it.userInvoice?.phone
            mBinding.tvBank.text = it.userInvoice?.openingBank
            mBinding.tvZhanghu.text = it.userInvoice?.bankAccount
            mBinding.tvShibiehao.text = it.userInvoice?.taxNumber

            // Maps the order onto a display state, for example orderStatus "6" gives state 0. Any
            // other order status gives state 2 when electronicInvoiceStatus is 4 and state 1
            // otherwise.
            if (it.orderStatus == "0" || it.orderStatus == "6") {
                //待提交
                showState(0)
            } else {
                if (it.electronicInvoiceStatus == 4)
                    showState(2)
                else
                    showState(1)
            }
        }
    }


    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.tvButton1.setOnClickFastListener {
            // While the audit status equals 2, false is passed as the chooser's delete flag; every
            // other value, including the initial 0, passes true.
            val isCanDelete = medicineAuditStatus != 2
            mInvoiceDetailsBean?.let {
                // The request code 222 given here is the one onActivityResult checks before it
                // applies the chosen invoice.
                ChoiceInvoiceActivity.startActivityForResult(
                    mContext as Activity,
                    PayTypeBean(it.invoiceName, it.invoiceType, true),
                    it.userInvoice?.id,//已选的发票id
                    orderHelper.getInvoiceTypeList(false),
                    222, isCanDelete,
                    true,
                    confirmTip = "请选择已认证的发票"
                )
            }

        }

        mBinding.tvSendToEmail.setOnClickFastListener {
            getInvoiceList(true)
        }

        mBinding.tvSeeInvoice.setOnClickFastListener {
            getInvoiceList(false)
        }
    }

    /**
     * Both the view and the email buttons come here first. The same list check and receipt gate
     * apply to both, and isSendToEmail decides only the final step.
     */
    private fun getInvoiceList(isSendToEmail: Boolean) {
        viewModel.invoiceList().observe(mContext) {
            // While a notice dialog from an earlier emission is still open, new results are
            // ignored instead of stacking another dialog.
            if (mConfirmDialog?.isShowing == true) {
                return@observe
            }

            // A null list counts as empty, so both cases show the not-yet-issued notice.
            if ((it?.size ?: 0) == 0) {
                val confirmDialog = ConfirmDialog(mContext)
                mConfirmDialog = confirmDialog
                confirmDialog.setTitleStr("信息提示")
                confirmDialog.setMessageStr("您的发票尚未开具，开具后需要确认收货后才可以查看和下载")
                confirmDialog.setBtnRight("我知道了") {
                    confirmDialog.dismiss()
                }
                confirmDialog.show()
            } else {
                // Only order status "4" may open or email the invoice directly. Any other status
                // shows a dialog that can confirm receipt first.
                if (mInvoiceDetailsBean?.orderStatus == "4") {
                    if (isSendToEmail) {
                        showAptitudeSendEmailDialog()
                    } else
                        gotoInvoiceList(it)
                } else {
                    val dialog = ConfirmDialog(mContext)
                    mConfirmDialog = dialog
                    dialog.setTitleStr("信息提示")
                    dialog.setMessageStr("发票必须待订单已收货后才可下载")
                    dialog.setBtnLeft("我知道了") {
                        dialog.dismiss()
                    }
                    dialog.setBtnRight("确定收货") {
                        // Receipt is confirmed only when an order id was set from the launching
                        // Intent; without one the button does nothing.
                        viewModel.orderId.value?.let { it1 ->
                            //去收货
                            viewModel.receiveOrder(it1).observe(mContext) { it2 ->
                                dialog.dismiss()
                                ToastUtils.showShort("确认收货成功")
                                // Reloads the order detail so the state view reflects the received
                                // order. It then goes on with the action the user first chose,
                                // using the list fetched before receipt.
                                initData()
                                if (isSendToEmail) {
                                    showAptitudeSendEmailDialog()
                                } else
                                    gotoInvoiceList(it)
                                // Posts the order id so other screens observing this event can
                                // refresh their order list.
                                LiveEventBus.get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                                    .post(viewModel.orderId.value)
                            }

                        }
                    }
                    dialog.show()
                }

            }
        }
    }

    /**
     *     发票邮件弹窗
     */
    fun showAptitudeSendEmailDialog() {
        viewModel.sendInvoiceGetInfo().observe(mContext) {
            // When an email is already stored and auto-send is 1, only the short confirmation
            // dialog is shown and the editable email dialog is skipped.
            if (it != null && !StringUtils.isEmpty(it.invoiceDataEmail) && it.autoSendOrderInvoice == 1) {
                showAptitudeSendEmailTipsDialog(it.invoiceDataEmail)
                return@observe
            }
            if (mAptitudeSendEmailDialog?.isShowing == true) {
                return@observe
            }
            // A missing info result yields an empty email and auto-send off in the editable
            // dialog.
            val dialog = AptitudeSendEmailDialog(
                mContext,
                it?.invoiceDataEmail ?: "",
                it?.autoSendOrderInvoice == 1,
                true
            )
            mAptitudeSendEmailDialog = dialog
            dialog.setCallBack(object : AptitudeSendEmailDialog.CallBack {
                override fun onClick(
                    email: String,
                    defaultEmail: Boolean,
                    autoSendOrderInvoice: Boolean
                ) {
                    // The two booleans from the dialog are sent as 1 or 0. The toast is raised on
                    // each emission observed against the dialog's context.
                    viewModel.sendInvoiceDownloadCertificate(
                        email,
                        if (defaultEmail) 1 else 0,
                        if (autoSendOrderInvoice) 1 else 0
                    ).observe(dialog.mContext as androidx.lifecycle.LifecycleOwner) {
                        ToastUtils.showShort("发送成功")
                    }
                }

            })
            dialog.show()
        }
    }


    private fun showAptitudeSendEmailTipsDialog(invoiceDataEmail: String) {
        if (mAptitudeSendEmailForTipsDialog?.isShowing == true) {
            return
        }
        val dialog = AptitudeSendEmailForTipsDialog(mContext, invoiceDataEmail, true)
        mAptitudeSendEmailForTipsDialog = dialog
        dialog.setCallBack(object : AptitudeSendEmailForTipsDialog.CallBack {
            override fun onClick() {
                // Resends to the stored address with both flags fixed at 1, keeping it as the
                // default and leaving auto-send on.
                viewModel.sendInvoiceDownloadCertificate(
                    invoiceDataEmail, 1,
                    1
                ).observe(dialog.mContext as androidx.lifecycle.LifecycleOwner) {
                    ToastUtils.showShort("发送成功")
                }
            }

        })
        dialog.show()
    }

    //只有一张发票，跳转预览 其他跳转列表
    fun gotoInvoiceList(datas: ArrayList<OrderInvoiceBean>?) {
        datas?.let { it ->
            if (it.size == 1) {
                PdfShowActivity.startActivity(
                    mContext, "文件预览", it[0].invoiceFile,
                    "invoice"
                )
            } else {
                viewModel.orderId.value?.let { itt ->
                    InvoiceListActivity.startActivity(mContext, itt)
                }
            }
        }

    }


    override fun initData(isLoadShow: Boolean) {
        // Rebuilds the whole bean on each emission, so earlier local edits from onActivityResult
        // are replaced by the server's values.
        viewModel.orderDetail().observe(mContext) {
            it?.let { orderInfoBean ->
                mInvoiceDetailsBean = InvoiceDetailsBean(
                    price = orderInfoBean.orderMain.amount,
                    invoiceName = orderInfoBean.orderMain.invoiceName,
                    invoiceTitle = orderInfoBean.orderMain.invoiceTitle,
                    invoiceType = orderInfoBean.orderMain.invoiceType,
                    userInvoice = orderInfoBean.userInvoice,
                    hasOtcProduct =
                    orderInfoBean.orderItems.filter { it.type == 0 }
                        .firstOrNull { it.productSku.startsWith("ZF") } != null,
                    orderStatus = orderInfoBean.orderMain.orderStatus,
                    channel = orderInfoBean.orderMain.channel,
                    electronicInvoiceStatus = orderInfoBean.orderMain.electronicInvoiceStatus
                )
                setInvoiceDetailsData()
            }

        }
    }


    /*
            选择发票后修改订单发票
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the chooser started with request 222 is handled; other
        // results only reach the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            val typeBean = data?.getSerializableExtra("typeBean") as PayTypeBean
            val invoiceBean = data.getSerializableExtra("invoiceBean") as UserInvoiceBean
            // Missing ids are sent as empty strings. The local bean is patched only after this
            // call emits.
            viewModel.modifyOrderInvoice(typeBean.id ?: "", invoiceBean.id ?: "")
                .observe(mContext) {
                    mInvoiceDetailsBean?.invoiceName = typeBean.text ?: ""
                    mInvoiceDetailsBean?.invoiceTitle = invoiceBean.companyName ?: ""
                    mInvoiceDetailsBean?.invoiceType = typeBean.id ?: ""
                    // These writes are skipped when the held bean has no userInvoice, so the
                    // address and bank rows stay as they were.
                    mInvoiceDetailsBean?.userInvoice?.address = invoiceBean.address ?: ""
                    mInvoiceDetailsBean?.userInvoice?.bankAccount = invoiceBean.bankAccount ?: ""
                    mInvoiceDetailsBean?.userInvoice?.openingBank = invoiceBean.openingBank ?: ""
                    mInvoiceDetailsBean?.userInvoice?.id = invoiceBean.id ?: ""
                    mInvoiceDetailsBean?.userInvoice?.phone = invoiceBean.phone ?: ""
                    mInvoiceDetailsBean?.userInvoice?.taxNumber = invoiceBean.taxNumber ?: ""
                    setInvoiceDetailsData()
                    // Tells observers of this event that the order's invoice changed, so they can
                    // reload the order details.
                    LiveEventBus.get<Any>("LE_REFRESH_ORDER_DETAILS").post("")
                }
        }
    }


    /**
     * The argument is a display state, not the order status: 0 is pending submission, 1 is
     * invoicing, and any other value means issued. Each state fills one more step icon and swaps
     * the dashed and solid connector views.
     */
    private fun showState(orderStatus: Int) {
        when (orderStatus) {
            0 -> {
                //待提交
                mBinding.tvStatus.text = "待提交"
                mBinding.llButton.show()
                if (mInvoiceDetailsBean?.channel != "mgt") {
                    // The change button appears only outside the "mgt" channel, when the order
                    // status is not "0" and no sub-user id was given. In practice that means
                    // status "6" on the main account.
                    if (mInvoiceDetailsBean?.orderStatus != "0" && StringUtils.isEmpty(mSubUserId)
                    )
                        mBinding.tvButton1.show()
                }
                mBinding.llBotton2.hide()
                mBinding.flStart.setImageResource(R.mipmap.icon_fplc_jx_n)
                mBinding.flMiddle.setImageResource(R.mipmap.icon_fplc_wjx_n)
                mBinding.flEnd.setImageResource(R.mipmap.icon_fplc_wjx_n)
                mBinding.viewShi.hide()
                mBinding.viewXu.show()
                mBinding.tvPriceTitle.text = "申请开票金额"
            }
            1 -> {
                //开票中
                mBinding.tvStatus.text = "开票中"
                mBinding.llButton.hide()
                mBinding.flStart.setImageResource(R.mipmap.icon_fplc_jx_n)
                mBinding.flMiddle.setImageResource(R.mipmap.icon_fplc_jx_n)
                mBinding.flEnd.setImageResource(R.mipmap.icon_fplc_wjx_n)
                mBinding.viewShi.hide()
                mBinding.viewXu.show()
                mBinding.tvPriceTitle.text = "申请开票金额"
            }
            else -> {
                //已开票
                mBinding.tvStatus.text = "已开票"
                mBinding.llButton.show()
                mBinding.tvButton1.hide()
                mBinding.llBotton2.show()
                mBinding.flStart.setImageResource(R.mipmap.icon_fplc_jx_n)
                mBinding.flMiddle.setImageResource(R.mipmap.icon_fplc_jx_n)
                mBinding.flEnd.setImageResource(R.mipmap.icon_fplc_wc_n)
                mBinding.viewShi.show()
                mBinding.viewXu.hide()
                mBinding.tvPriceTitle.text = "已开票金额"
            }
        }
        // The container's final visibility overrides the show calls above. It stays visible only
        // if tvButton1 or llBotton2 is not GONE, for example in state 0 on the "mgt" channel with
        // tvButton1 still GONE.
        if (mBinding.llBotton2.visibility == View.GONE && mBinding.tvButton1.visibility == View.GONE)
            mBinding.llButton.hide()
        else
            mBinding.llButton.show()

    }

    companion object {
        /**
         * Passes the order id and sub-user id as extras; initIntentData reads them back under the
         * same keys.
         */
        fun startActivity(context: Context, orderId: String?, subUserId: String?) {
            val intent = Intent(context, InvoiceDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("subUserId", subUserId)
            context.startActivity(intent)
        }
    }

    override fun initIntentData() {
        // The order id lives in the view model, where orderDetail, receiveOrder and the list
        // screen launch all read it.
        viewModel.orderId.value = intent?.getStringExtra("orderId")
        mSubUserId = intent?.getStringExtra("subUserId") ?: ""
    }

}
