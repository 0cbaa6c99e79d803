/*
 * Shows and edits the address that order invoices are emailed to, lets the user toggle automatic
 * invoice sending, and lists failed sends with a resend button. Each action calls a
 * SendInvoiceViewModel method and observes its result with the activity as lifecycle owner, then
 * updates the views. Email changes are broadcast on the "LE_CHANGE_EMAIL" bus key. After a
 * non-empty email is saved, a confirm dialog offers to copy it to a second email.
 */
package com.ixlevio.lcyy_android.ui.mine.send_document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivitySendInvoiceBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.FailRecord
import com.ixlevio.lcyy_android.ui.mine.send_document.dialog.InputEmailDialog
import com.ixlevio.lcyy_android.ui.mine.send_document.viewModel.SendInvoiceViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

class SendInvoiceActivity :
    NewBaseVMActivity<SendInvoiceViewModel, ActivitySendInvoiceBinding>() {
    /**
     * Current invoice address; set from the intent, replaced after a successful save, and read by
     * synchronizationEmail.
     */
    var email = ""
    override fun initIntentData() {
        // A missing extra or null intent leaves the address as an empty string.
        email = intent?.getStringExtra("email") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvEmail.text = email
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.llEmail.setOnClickFastListener {
            // Ignores taps while the dialog is already open, so repeated taps don't stack dialogs.
            if (emailDialog != null && emailDialog!!.isShowing) return@setOnClickFastListener
            // Prefills the dialog from the displayed text, trimmed, rather than from the field.
            val email = mBinding.tvEmail.text.toString().trim()
            emailDialog = InputEmailDialog(mContext, email, true) { changeEmail ->
                viewModel.updateInvoiceEmail(changeEmail).observe(mContext as LifecycleOwner) {
                    // The field must change before synchronizationEmail runs, because that method
                    // sends the field's value.
                    this@SendInvoiceActivity.email = changeEmail
                    mBinding.tvEmail.text = changeEmail
                    // Listeners on this key get an empty payload; it only signals that the address
                    // changed.
                    LiveEventBus.get<Any>("LE_CHANGE_EMAIL").post("")
                    // Clearing the address saves it but skips the offer to sync.
                    if (!StringUtils.isEmpty(changeEmail)) {
                        synchronizationEmail()
                    }

                }
            }
            emailDialog?.show()
        }
        mBinding.switchView.setOnClickFastListener {
            viewModel.sendInvoiceUpdateAutoSend().observe(mContext as LifecycleOwner) {
                // The switch follows the server response, not the tap; only autoSendOrderInvoice
                // == 1 shows it as on, and a null result turns it off.
                mBinding.switchView.isOpened = it?.autoSendOrderInvoice == 1
            }
        }
    }

    fun synchronizationEmail() {
        // Returns early while a confirm dialog is still showing, so only one prompt exists at a
        // time.
        if (mConfirmDialog != null && mConfirmDialog!!.isShowing) return;
        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog!!.setTitleStr("信息提示")
        mConfirmDialog!!.setMessageStr("保存成功\n\r是否将邮箱同步至【商品证件】邮箱中")
        mConfirmDialog!!.setBtnLeft("取消") {
            mConfirmDialog!!.dismiss()
        }
        mConfirmDialog!!.setBtnRight("同步") {
            mConfirmDialog!!.dismiss()
            // Sends the field's value at the moment "同步" is tapped.
            viewModel.updateEmail(
                email
            ).observe(mContext as LifecycleOwner) {
                ToastUtils.showShort("同步成功")
                LiveEventBus.get<Any>("LE_CHANGE_EMAIL").post("")
            }
        }
        mConfirmDialog!!.show()

    }

    override fun initData(isLoadShow: Boolean) {
        // A null result turns the switch off and passes a null list to the adapter.
        viewModel.sendInvoiceGetInfo().observe(mContext as LifecycleOwner) {
            mBinding.switchView.isOpened = it?.autoSendOrderInvoice == 1
            adapter.setList(it?.failRecords)
            // The failed-orders title is shown only when at least one record came back.
            if (adapter.data.size > 0) {
                mBinding.tvErrorOrderTitle.show()
            } else {
                mBinding.tvErrorOrderTitle.hide()
            }
        }
    }

    private var emailDialog: InputEmailDialog? = null
    private var mConfirmDialog: ConfirmDialog? = null

    companion object {
        fun startActivity(context: Context, email: String) {
            context.startActivity(Intent(context, SendInvoiceActivity::class.java).apply {
                putExtra("email", email)
            })
        }
    }

    private val adapter = object : BaseQuickAdapter<FailRecord, BaseViewHolder>(R.layout.item_send_document) {
        override fun convert(holder: BaseViewHolder, item: FailRecord) {
            holder.setText(R.id.tv_id, item.orderId)
                .setText(R.id.tv_reason, item.failedReason)
            holder.getView<TextView>(R.id.tv_send).setOnClickFastListener {
                // Resend is refused while the displayed address is blank.
                if (mBinding.tvEmail.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入邮箱地址后重试")
                    return@setOnClickFastListener
                }
                viewModel.sendInvoiceUpdateResend(item.id).observe(mContext as LifecycleOwner) {
                    // Reloads the info so the failed list reflects the resend, passing false for
                    // isLoadShow.
                    initData(false)
                    ToastUtils.showShort("发送成功，请等待3到5分钟后进入邮箱查看")
                }
            }

        }
    }
}
