/*
 * Lets the user pick an invoice type and one saved invoice, then either returns both to the
 * calling screen or, in order-entry mode, confirms them in a dialog and submits them for an order.
 * Callers launch it through the companion startActivityForResult; initIntentData reads those
 * extras into fields and viewModel.invoiceTypeList, initView marks the passed type as checked, and
 * initData loads the user's invoices through getUserInvoiceList. The current choice is kept only
 * in the adapters' data, as isCheck on types and isChoice on invoices, and the confirm button
 * reads it back from there. Creating or editing an invoice opens NewAndEditInvoiceActivity with
 * request code 111, and an OK result from it reloads the invoice list.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.find.bean.ConfirmCouponListBean
import com.ixlevio.lcyy_android.ui.find.dialog.ConfirmCouponDialog
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseOrderBlueInputBean
import com.ixlevio.lcyy_android.ui.order.adapter.InvoiceAdapter
import com.ixlevio.lcyy_android.ui.order.adapter.InvoiceTypeAdapter
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.viewModel.ChoiceInvoiceViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.pop.EditInvoicePopupWindow

/**
 * 选择发票
 */
class ChoiceInvoiceActivity :
    BaseActivity<ChoiceInvoiceViewModel, ViewDataBinding>() {
    /**
     * Its data holds the type selection: the click listener leaves exactly one item with isCheck
     * set, and every other handler finds the current type with firstOrNull { it.isCheck }.
     */
    val invoiceTypeAdapter = InvoiceTypeAdapter()
    /**
     * Built lazily, so it takes isShowRenzhen and isCanChoiceRenzhen as they are on first access
     * in initView; later changes to isCanChoiceRenzhen reach the adapter only through
     * updateCanChoiceRenzhen.
     */
    private val invoiceAdapter by lazy { InvoiceAdapter(isShowRenzhen, isCanChoiceRenzhen) }
    /**
     * Used only in initView to decide which type starts checked.
     */
    private var invoiceType: PayTypeBean? = null
    /**
     * Id of the chosen invoice, seeded from the intent and updated on each row tap;
     * getUserInvoiceList uses it to restore the choice after every reload. An automatic choice
     * made by getUserInvoiceList does not write back here.
     */
    private var invoiceId = ""
    /**
     * Sent only in the order-entry submission built in showInputOrderDialog.
     */
    private var orderId = ""
    /**
     * Kept as a field so a second delete confirmation is not opened while one is showing.
     */
    var confirmDialog: ConfirmDialog? = null


    companion object {
        /**
         * isSpecialInvoice 增值专用发票
         */
        fun isSpecialInvoice(type: String?): Boolean {
            // Both ids count as a special VAT invoice, which requires a complete invoice before it
            // can be confirmed.
            return type == "SPECIAL_INVOICE" || type == "FULLPOWER_INVOICE"
        }


        /**
         * @param invoiceId 默认选中的发票 id
         */
        fun startActivityForResult(
            context: Activity,
            invoiceType: PayTypeBean?,
            invoiceId: String?,
            invoiceTypeList: ArrayList<PayTypeBean>,
            requestCode: Int,
            isCanDelete: Boolean = true,
            isShowRenzhen: Boolean = false,
            isInputOrder: Boolean = false,
            isCanChoiceRenzhen: Boolean = false,
            orderId: String = "",
            confirmTip: String? = null,
        ) {
            // These keys must match the ones read in initIntentData.
            val intent = Intent(context, ChoiceInvoiceActivity::class.java).apply {
                putExtra("invoiceType", invoiceType)
                putExtra("invoiceId", invoiceId)
                putExtra("invoiceTypeList", invoiceTypeList)
                putExtra("isCanDelete", isCanDelete)
                putExtra("isShowRenzhen", isShowRenzhen)
                putExtra("isCanChoiceRenzhen", isCanChoiceRenzhen)
                putExtra("isInputOrder", isInputOrder)
                putExtra("orderId", orderId)
                // Left out when null, so confirmTip reads back as null in initIntentData.
                confirmTip?.let {
                    putExtra("confirmTip", it)
                }
            }
            // In normal mode the caller's onActivityResult receives RESULT_OK with the "typeBean"
            // and "invoiceBean" extras put by resultData.
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 是否可以编辑， 删除发票
     */
    var isCanDelete: Boolean = true

    /**
     * 是否展示认证发票
     */
    var isShowRenzhen: Boolean = true

    /*
    是否是录单填写的发票选择
     */
    private var isInputOrder: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Types are laid out in two columns and invoices in a single vertical list.
        findViewById<RecyclerView>(R.id.recyclerViewInvoiceType).layoutManager =
            GridLayoutManager(mContext, 2)
        findViewById<RecyclerView>(R.id.recyclerViewInvoiceType).adapter = invoiceTypeAdapter
        findViewById<RecyclerView>(R.id.recyclerViewInvoice).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerViewInvoice).adapter = invoiceAdapter
        // Registers tvMore so that taps on it reach the child-click listener set in initListeners.
        invoiceAdapter.addChildClickViewIds(R.id.tvMore)

        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
        // The tips row is shown only when the config remark has text; a missing config also hides
        // it.
        if (StringUtils.isEmpty(homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK)) {
            findViewById<RelativeLayout>(R.id.llTips)?.hide()
        } else {
            findViewById<TextView>(R.id.tvInvoiceTips)?.text =
                HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK
            findViewById<RelativeLayout>(R.id.llTips)?.show()
        }
        // Checks the type whose id matches the passed invoiceType so the confirm button can read
        // it back from the adapter; with no passed type, no type with an id starts checked.
        for (it in viewModel.invoiceTypeList) {
            it.isCheck = it.id == invoiceType?.id
        }
        invoiceTypeAdapter.setList(viewModel.invoiceTypeList)

    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).getIvBack().setOnClickFastListener {
            finish()
        }

        findViewById<TextView>(R.id.ivNewInvoice).setOnClickFastListener {
            val typeBean = invoiceTypeAdapter.data.firstOrNull { it.isCheck }
            // Opens a blank invoice with the special flag taken from the type checked now; request
            // code 111 makes a successful save reload the list.
            NewAndEditInvoiceActivity.startActivityForResult(
                mContext,
                UserInvoiceBean(),
                false,
                isSpecialInvoice(typeBean?.id),
                111,
                isCanDelete
            )
        }

        // Makes the tapped type the only checked one. It then opens the editor when the new type
        // is special and the chosen invoice is incomplete, so the user can complete it before
        // confirming.
        invoiceTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val itemAdapter = adapter.data[position] as PayTypeBean
            invoiceTypeAdapter.data.forEach {
                it.isCheck = false
            }
            itemAdapter.isCheck = true
            invoiceTypeAdapter.notifyDataSetChanged()
            //如果选中的是专用发票，且选中的发票不完善，则跳转编辑发票
            if (invoiceAdapter.data.size > 0) {
                val invoiceBean = invoiceAdapter.data.firstOrNull { it.isChoice }
                if (isSpecialInvoice(itemAdapter.id) && invoiceBean != null && !invoiceBean.isComplete) {
                    NewAndEditInvoiceActivity.startActivityForResult(
                        mContext,
                        invoiceBean,
                        true,
                        true,
                        111,
                        invoiceBean.authInvoice != 1
                    )
                }
            }
        }
        invoiceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserInvoiceBean

            //未认证的发票跳过 isCanChoiceRenzhen 来判断是否可以选择没认证的发票
            if (!isCanChoiceRenzhen && item.authInvoice == 0) return@setOnItemClickListener
            // Stored so that the next reload of the list keeps this invoice chosen.
            invoiceId = item.id ?: ""
            //更新选中的发票
            invoiceAdapter.data.forEach { it.isChoice = false }
            item.isChoice = true
            invoiceAdapter.notifyDataSetChanged()
            //如果选中的是专用发票 且发票信息不完善 则跳转到发票编辑页
            val invoiceTypeBean = invoiceTypeAdapter.data.firstOrNull { it.isCheck }
            if (isSpecialInvoice(invoiceTypeBean?.id) && !item.isComplete) {
                NewAndEditInvoiceActivity.startActivityForResult(
                    mContext,
                    item,
                    true,
                    true,
                    111,
                    item.authInvoice != 1
                )
            }
        }
        // Checks run in this order: a type is checked, a selectable invoice is chosen, the
        // confirmTip rule, completeness for special types, then authentication in order-entry
        // mode. Only a request that passes all of them leaves the screen.
        findViewById<TextView>(R.id.tvConfirm).setOnClickFastListener {
            val typeBean = invoiceTypeAdapter.data.firstOrNull { it.isCheck }
            if (typeBean == null) {
                ToastUtils.showShort("请先选择发票类型")
                return@setOnClickFastListener
            }
            var invoiceBean = invoiceAdapter.data.firstOrNull { it.isChoice }
            if (invoiceBean == null || (!isCanChoiceRenzhen && invoiceBean.authInvoice == 0)) {
                ToastUtils.showShort("请先选择发票")
                return@setOnClickFastListener
            } else if (isCanChoiceRenzhen && !StringUtils.isEmpty(confirmTip)) {
                val authInvoiceExist = invoiceAdapter.data.any { it.authInvoice == 1 }

                if (authInvoiceExist && invoiceBean.authInvoice == 0) {
                    ToastUtils.showShort(confirmTip)
                    return@setOnClickFastListener
                }
            }
            //选择了发票类型
            if (isSpecialInvoice(typeBean.id) && !invoiceBean.isComplete) {
                // This local dialog hides the confirmDialog field, so the delete guard does not
                // track it.
                val confirmDialog = ConfirmDialog(mContext)
                confirmDialog.setTitleStr("温馨提示")
                confirmDialog.setMessageStr("保存失败，您选择了增值税专用发票，请补充对应发票信息")
                confirmDialog.setBtnRight("好的") {
                    confirmDialog.dismiss()
                }
                confirmDialog.show()
                return@setOnClickFastListener
            }
            // Order-entry mode returns no result and accepts only invoices with authInvoice
            // exactly 1; submission happens in showInputOrderDialog.
            if (isInputOrder) {
                if (invoiceBean.authInvoice != 1) {
                    ToastUtils.showShort("请先认证发票")
                    return@setOnClickFastListener
                }
                showInputOrderDialog(typeBean, invoiceBean)
                return@setOnClickFastListener
            }
            resultData(typeBean, invoiceBean)
        }
        invoiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserInvoiceBean
            // A row can be deleted only where the caller allows it and the invoice is not
            // authenticated (authInvoice == 1).
            val isCanDelete = isCanDelete && item.authInvoice != 1
            // The row's edit/delete menu opens from its tvMore view.
            when (view.id) {
                R.id.tvMore -> {
                    // With deletion disallowed, the second menu entry is passed as an empty
                    // string.
                    val extStr = if (isCanDelete) "删除" else ""
                    val editInvoicePopupWindow =
                        EditInvoicePopupWindow(mContext, "编辑", extStr)
                    editInvoicePopupWindow.showDown(view)
                    editInvoicePopupWindow.setOnClick(object :
                        EditInvoicePopupWindow.OnClick {
                        // Position 0 opens the editor; any other position starts deletion.
                        override fun check(pos: Int) {
                            if (pos == 0) {
                                val typeBean = invoiceTypeAdapter.data.firstOrNull { it.isCheck }
                                var specialInvoiceCheck = isSpecialInvoice(typeBean?.id)
                                NewAndEditInvoiceActivity.startActivityForResult(
                                    mContext,
                                    item,
                                    true,
                                    specialInvoiceCheck,
                                    111,
                                    isCanDelete
                                )
                            } else {
                                // Keeps a second confirmation from stacking while one is open.
                                if (confirmDialog != null && confirmDialog!!.isShowing) return
                                confirmDialog = ConfirmDialog(mContext)
                                confirmDialog?.apply {
                                    setTitleStr("信息提示")
                                    setMessageStr("确定要删除该发票吗？")
                                    setBtnLeft("取消") {
                                        dismiss()
                                    }
                                    setBtnRight("确定") {
                                        // Removes the invoice by id, with "" when the id is null.
                                        // The list reloads on the observed reply, while the dialog
                                        // closes at once without waiting for it.
                                        viewModel.userInvoiceRemove(item.id ?: "")
                                            .observe(mContext) {
                                                ToastUtils.showShort("删除成功")
                                                getUserInvoiceList()
                                            }
                                        dismiss()
                                    }
                                    show()
                                }

                            }
                            // Runs after either choice, so the menu always closes.
                            editInvoicePopupWindow.dismiss()
                        }

                    })
                }
            }
        }
    }


    /**
     * 确定结果数据
     */
    private fun resultData(typeBean: PayTypeBean, invoiceBean: UserInvoiceBean) {
        // Keys must match what the caller reads; finish right after setResult delivers the result.
        val intent = Intent()
        intent.putExtra("typeBean", typeBean)
        intent.putExtra("invoiceBean", invoiceBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 选择发票的二次确认信息弹窗，确认后调用接口
     */
    private var mConfirmCouponDialog: ConfirmCouponDialog? = null
    /**
     * Asks for confirmation of the type and company fields in label/value rows before submitting;
     * an open dialog is not replaced.
     */
    private fun showInputOrderDialog(typeBean: PayTypeBean, invoiceBean: UserInvoiceBean) {
        if (mConfirmCouponDialog != null && mConfirmCouponDialog!!.isShowing) return
        val couponList = ArrayList<ConfirmCouponListBean>()
        couponList.add(ConfirmCouponListBean("发票类型", typeBean.text))
        couponList.add(ConfirmCouponListBean("单位名称", invoiceBean.companyName))
        couponList.add(ConfirmCouponListBean("单位税号", invoiceBean.taxNumber))
        couponList.add(ConfirmCouponListBean("单位地址", invoiceBean.address))
        couponList.add(ConfirmCouponListBean("联系电话", invoiceBean.phone))
        couponList.add(ConfirmCouponListBean("开户银行", invoiceBean.openingBank))
        couponList.add(ConfirmCouponListBean("银行账户", invoiceBean.bankAccount))
        mConfirmCouponDialog = ConfirmCouponDialog(mContext, couponList) {
            // Combines orderId with the chosen invoice's company name and tax number and the
            // type's id and text.
            val courseOrderBlueInputBean = CourseOrderBlueInputBean(
                orderId,
                invoiceBean.companyName,
                typeBean.id,
                invoiceBean.taxNumber,
                typeBean.text
            )
            // When the reply is observed, an event with an empty payload is posted on
            // "LE_COURSE_ORDER_BLUE" and the screen finishes without calling setResult.
            viewModel.courseOrderBlue(courseOrderBlueInputBean).observe(mContext) {
                LiveEventBus.get<Any>("LE_COURSE_ORDER_BLUE").post("")
                finish()
            }
        }
        mConfirmCouponDialog?.show()
    }

    /**
     * confirmTip 存在已认证发票却选择了未认证发票时，弹出的提示信息
     */
    var confirmTip: String? = null
    override fun initData(isLoadShow: Boolean) {
        getUserInvoiceList()
    }

    /**
     * 是否可以选择未认证的发票
     */
    private var isCanChoiceRenzhen: Boolean = false

    /**
     * A null list is ignored. If the list has entries but none is authenticated, choosing
     * unauthenticated invoices is switched on, and no later reload switches it off. Example: the
     * list holds A (authInvoice 0) and B (authInvoice 1) and invoiceId is empty, so B becomes
     * chosen; with invoiceId "A", A is chosen instead.
     */
    internal fun getUserInvoiceList() {
        viewModel.getUserInvoiceList().observe(mContext) {
            it?.let { list ->
                var showRenzhen = list.any { it.authInvoice == 1 }
                if (!showRenzhen && list.isNotEmpty()) {
                    //没有认证的发票，但是还是有发票，允许选择未认证的发票
                    isCanChoiceRenzhen = true
                    invoiceAdapter.updateCanChoiceRenzhen(isCanChoiceRenzhen)
                }
                if (StringUtils.isEmpty(invoiceId) && showRenzhen) {
                    list.firstOrNull { it.authInvoice == 1 }?.isChoice = true
                } else {
                    list.forEach {
                        it.isChoice = it.id == invoiceId
                    }
                }
                invoiceAdapter.setList(list)
                // Shown by the adapter when the list set just before it is empty.
                invoiceAdapter.setEmptyView(R.layout.empty_view)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 111 is used by every launch of NewAndEditInvoiceActivity, so any successful
        // create or edit reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            getUserInvoiceList()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * The caller must supply invoiceTypeList, because the non-null cast fails without it; the
     * companion launcher always puts it.
     */
    override fun initIntentData() {
        invoiceType = intent.getSerializableExtra("invoiceType") as PayTypeBean?
        invoiceId = intent.getStringExtra("invoiceId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.invoiceTypeList.addAll(intent.getSerializableExtra("invoiceTypeList") as ArrayList<PayTypeBean>)

        isCanDelete = intent.getBooleanExtra("isCanDelete", true)
        // The intent defaults, false here, replace the field initializers, so a launch without
        // these extras does not show authentication and is not in order-entry mode.
        isShowRenzhen = intent.getBooleanExtra("isShowRenzhen", false)
        isCanChoiceRenzhen = intent.getBooleanExtra("isCanChoiceRenzhen", false)
        isInputOrder = intent.getBooleanExtra("isInputOrder", false)
        Log.i("aaaaaaaaa", "gaaaaaaaaaetUserInvoiceList   : $invoiceId")
        Log.i("aaaaaaaaa", "gaaaaaaaaaetUserInvoiceList  : ${invoiceType?.id?:'a'}")
        // Null when the launcher passed no tip, and the confirm button then skips the confirmTip
        // rule.
        confirmTip = intent?.getStringExtra("confirmTip")

    }

    override fun layoutId(): Int {
        return R.layout.activity_choice_invoice
    }
}
