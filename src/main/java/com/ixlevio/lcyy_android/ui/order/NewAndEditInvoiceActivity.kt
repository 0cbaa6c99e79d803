/*
 * Lets the user create or edit an invoice header (company name, tax number, bank account, opening
 * bank, address, phone) and returns RESULT_OK to the caller once the view model's add, modify or
 * delete call reports back. Callers start it through the companion's startActivityForResult
 * overloads. initIntentData stores their extras in the view model and fields, and initView relies
 * on those values to fill the per-field view model values, title, tips and delete button. Typing
 * in the company field asks the view model for matching headers and shows up to seven in a popup
 * card, and picking one fills every field. The isRequestSearch flag stops text changes made by
 * code from starting a search.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewAndEditInvoiceBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import kotlinx.android.synthetic.main.activity_new_and_edit_invoice.*

class NewAndEditInvoiceActivity :
    BaseActivity<NewAndEditInvoiceViewModel, ActivityNewAndEditInvoiceBinding>() {
    // Picks the page title, whether the delete button can appear, and whether confirm modifies or
    // adds.
    private var isEdit = false
    // Read with a default of false, so a launch that omits this extra hides delete, even though
    // both companion methods pass true by default.
    private var isCanDelete = false//编辑模式下才能删除

    companion object {
        /**
         * Puts no isSpecialInvoice extra, so initIntentData reads false and the page behaves as an
         * ordinary invoice.
         */
        fun startActivityForResult(
            context: Activity,
            invoiceBean: UserInvoiceBean?,
            isEdit: Boolean,
            requestCode: Int,
            isCanDelete: Boolean = true
        ) {
            val intent = Intent(context, NewAndEditInvoiceActivity::class.java)
            intent.putExtra("invoiceBean", invoiceBean)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("isCanDelete", isCanDelete)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 增值税专用发票入口
         * 如果是[isSpecialInvoice]，则是增值税专用发票；
         * 如果是[!isSpecialInvoice]，则普通发票
         */
        fun startActivityForResult(
            context: Activity,
            invoiceBean: UserInvoiceBean?,
            isEdit: Boolean,
            isSpecialInvoice: Boolean,
            requestCode: Int,
            isCanDelete: Boolean = true
        ) {
            val intent = Intent(context, NewAndEditInvoiceActivity::class.java)
            intent.putExtra("invoiceBean", invoiceBean)
            // When true, confirm also requires address, phone, opening bank and bank account.
            intent.putExtra("isSpecialInvoice", isSpecialInvoice)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("isCanDelete", isCanDelete)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun initIntentData() {
        // A missing or null extra becomes a new UserInvoiceBean, so initView always has a bean to
        // read from.
        viewModel.invoiceBean.value =
            intent.getSerializableExtra("invoiceBean") as UserInvoiceBean? ?: UserInvoiceBean()
        viewModel.isSpecialInvoice.value = intent.getBooleanExtra("isSpecialInvoice", false)
        isEdit = intent.getBooleanExtra("isEdit", false)
        isCanDelete = intent.getBooleanExtra("isCanDelete", false)
    }

    override fun layoutId(): Int {
        return R.layout.activity_new_and_edit_invoice
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // Delete shows only when both flags are true; isEdit true with isCanDelete false leaves it
        // GONE.
        tvCancel.visibility = if (isEdit && isCanDelete) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Each null bean field becomes "", so later emptiness checks see empty strings rather than
        // null.
        viewModel.companyName.value = viewModel.invoiceBean.value?.companyName ?: ""
        viewModel.taxNumber.value = viewModel.invoiceBean.value?.taxNumber ?: ""
        viewModel.bankAccount.value = viewModel.invoiceBean.value?.bankAccount ?: ""
        viewModel.openingBank.value = viewModel.invoiceBean.value?.openingBank ?: ""
        viewModel.address.value = viewModel.invoiceBean.value?.address ?: ""
        viewModel.phone.value = viewModel.invoiceBean.value?.phone ?: ""
        // Only company and tax number are locked; the other four fields stay editable.
        if (viewModel.invoiceBean.value?.authInvoice == 1) {//标识该发票是否由后台审核，如果审核了则不允许修改
            etCompany.isEnabled = false
            etTaxNumber.isEnabled = false
        }

        myTitleView.tvTitle.text = if (isEdit) {
            "修改发票抬头"
        } else {
            "新增发票抬头"
        }

        tvTips.text = if (viewModel.isSpecialInvoice.value == true) {
            "您当前选择了增值税专用发票，需完整填写以下信息"
        } else {
            "如您需要开增值税专用发票，需完整填写以下信息"
        }

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        //建议500ms后才开始搜索，因为开始进入页面的时候会给输入框加载数据
        recyclerView.postDelayed({
            // Acts as a fallback only, because afterTextChanged also turns the flag on after its
            // first call.
            isRequestSearch = true
        }, 500)
    }

    override fun initListeners() {
        llContent.setOnClickFastListener {
            cardView.hide()
        }
        myTitleView.ivBack.setOnClickFastListener {
            cardView.hide()
            finish()
        }
        etCompany.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                cardView.hide()
            }
        }
        etCompany.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Searches only for non-empty text while the flag is on; otherwise the popup card
                // is hidden.
                if (!TextUtils.isEmpty(s.toString()) && isRequestSearch) {
                    // Each change observes a new result with mContext as lifecycle owner; a null
                    // or empty list hides the card.
                    viewModel.userInvoiceSearch(s.toString()).observe(mContext as LifecycleOwner, Observer {
                        LogUtils.i("hththt", "获取搜索关联词的个数->${it?.size}")
                        if (it != null && it.size > 0) {
                            cardView.show()
                            // With ten matches, only the first seven are shown.
                            listAdapter.setList(it.take(7))
                        } else {
                            cardView.hide()
                        }
                    })
                } else {
                    cardView.hide()
                }
                // Because the flag is set back to true after every call, setting it to false skips
                // exactly one text change.
                isRequestSearch = true
            }
        })
        listAdapter.setOnItemClickListener { _, _, position ->
            isRequestSearch = false//点击的时候要设置为false，不然就是死循环了
            // Search items map invoiceTitle to companyName and bankName to openingBank; the other
            // fields keep their names.
            val listBean = listAdapter.data[position]
            viewModel.companyName.value = listBean.invoiceTitle
            viewModel.taxNumber.value = listBean.taxNumber
            viewModel.bankAccount.value = listBean.bankAccount
            viewModel.openingBank.value = listBean.bankName
            viewModel.address.value = listBean.address
            viewModel.phone.value = listBean.phone
            cardView.hide()
            recyclerView.post {
                // Posted so it runs after the new company text is in place, putting the cursor at
                // its end.
                etCompany.setSelection(etCompany.text.length)//设置光标位置
            }
        }
        tvConfirm.setOnClickFastListener {
            cardView.hide()
            // Checks run in order (company, then tax number, then the special-invoice fields), and
            // the first failure stops the save.
            if (StringUtils.isEmpty(viewModel.companyName.value)) {
                ToastUtils.showShort("请填写单位名称")
                return@setOnClickFastListener
            }
            if (StringUtils.isEmpty(viewModel.taxNumber.value)) {
                ToastUtils.showShort("请填写纳税人识别码")
                return@setOnClickFastListener
            }
            if (viewModel.isSpecialInvoice.value == true &&
                (StringUtils.isEmpty(viewModel.address.value) ||
                        StringUtils.isEmpty(viewModel.phone.value) ||
                        StringUtils.isEmpty(viewModel.openingBank.value) ||
                        StringUtils.isEmpty(viewModel.bankAccount.value))
            ) {
                //如果是增值税专用发票，下列信息必须完整
                ConfirmDialog(mContext).apply {
                    setTitleStr("温馨提示")
                    setMessageStr("保存失败，请填写完整的增值税专用发票信息。如无需开增票，可点击取消选择其他发票类型。")
                    // Finishes without calling setResult, so the caller gets Android's default
                    // RESULT_CANCELED.
                    setBtnLeft("取消") {
                        dismiss()//关闭弹窗
                        //直接关闭该页面
                        finish()//这里代表取消保存
                    }
                    setBtnRight("确定") {
                        dismiss()//关闭弹窗
                    }
                }.show()
                return@setOnClickFastListener
            }
            // Only one request is sent per tap, and it depends on isEdit: modify when editing, add
            // otherwise.
            if (isEdit) {
                //编辑
                viewModel.userInvoiceModify()
                    .observe(mContext as LifecycleOwner, Observer {
                        ToastUtils.showShort("编辑成功")
                        // The Intent carries no data; the caller only learns that something
                        // changed and must reload.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    })
            } else {
                //新增
                viewModel.userInvoiceAdd()
                    .observe(mContext as LifecycleOwner, Observer {
                        ToastUtils.showShort("添加成功")
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    })
            }
        }

        tvCancel.setOnClickFastListener {
            cardView.hide()
            //删除
            if (confirmDialog == null || confirmDialog?.isShowing == false) {
                confirmDialog = ConfirmDialog(mContext)
                confirmDialog?.apply {
                    setTitleStr("信息提示")
                    setMessageStr("确定要删除该发票吗？")
                    setBtnLeft("取消") {
                        dismiss()//关闭弹窗
                    }
                    setBtnRight("确定") {
                        dismiss()//关闭弹窗
                        // The delete request is sent only after the right button is pressed, and
                        // the dialog is closed first.
                        viewModel.userInvoiceDelete()
                            .observe(mContext as LifecycleOwner, Observer {
                                ToastUtils.showShort("删除成功")
                                // Unlike the save paths, no Intent is passed, so the caller
                                // receives a null data Intent.
                                setResult(Activity.RESULT_OK)
                                finish()
                            })
                    }
                }?.show()
            }
        }
    }

    private var confirmDialog: ConfirmDialog? = null

    // Shared by the search observer, which fills it, and the item click listener, which reads data
    // by position.
    private val listAdapter = InvoiceSearchListAdapter()

    /**
     * 是否需要执行搜索操作
     * 如果在给输入框赋值的时候就会触发afterTextChanged方法，这里就设置为false
     * 因为这个是赋值，不是用户输入的时候就要请求数据
     */
    //防止页面一开始录入数据都会触发该页面，而进入的时候加载了输入框内容
    private var isRequestSearch = false

    // Left empty because every value comes from the intent extras handled in initIntentData.
    override fun initData(isLoadShow: Boolean) {

    }

    override fun setStatusBar() {
        // Light status bar with dark icons, and black navigation bar; fitsSystemWindows keeps
        // content below the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

}
