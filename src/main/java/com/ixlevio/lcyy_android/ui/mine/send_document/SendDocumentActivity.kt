/*
 * Shows the user's document-delivery email, an auto-send switch and a list of failed sends, and
 * lets the user edit the email, toggle auto-send and resend a failed record. The email arrives in
 * the "email" extra that startActivity sets and is read in initIntentData. initData loads the
 * switch state and the failure list from the view model, and every successful resend calls it
 * again. A confirmed email change posts "LE_CHANGE_EMAIL" on LiveEventBus and, when the new email
 * is non-empty, offers to copy it to the invoice email.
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
import com.ixlevio.lcyy_android.databinding.ActivitySendDocumentBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.FailRecord
import com.ixlevio.lcyy_android.ui.mine.send_document.dialog.InputEmailDialog
import com.ixlevio.lcyy_android.ui.mine.send_document.viewModel.SendDocumentViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

class SendDocumentActivity : NewBaseVMActivity<SendDocumentViewModel, ActivitySendDocumentBinding>() {

    private var emailDialog: InputEmailDialog? = null

    private var mConfirmDialog: ConfirmDialog? = null

    var email = ""

    override fun initIntentData() {
        // A missing intent or extra leaves the email empty rather than null.
        email = intent?.getStringExtra("email") ?: ""
    }

    companion object {
        /**
         * The extra key "email" must match the key read in initIntentData.
         */
        fun startActivity(context: Context,email: String) {
            val intent = Intent(context, SendDocumentActivity::class.java).apply {
                putExtra("email",email)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvEmail.text = email
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // adapter is a property, so it is already built when the activity is constructed and can
        // be attached here.
        mBinding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.llEmail.setOnClickFastListener {
            // Stops a second dialog from stacking when the row is tapped while one is open.
            if (emailDialog?.isShowing == true) return@setOnClickFastListener
            emailDialog = InputEmailDialog(mContext, mBinding.tvEmail.text.toString().trim()) { changeEmail ->
                viewModel.updateEmail(changeEmail).observe(mContext as LifecycleOwner) {
                    email = changeEmail
                    mBinding.tvEmail.text = changeEmail
                    LiveEventBus.get<Any>("LE_CHANGE_EMAIL").post("")
                    // An email cleared to empty is saved but never offered for invoice sync.
                    if (!StringUtils.isEmpty(changeEmail)) {
                        //同步至订单发票邮箱
                        synchronizationEmail()
                    }
                }
            }
            emailDialog?.show()
        }

        mBinding.switchView.setOnClickFastListener {
            viewModel.sendRecordUpdateAutoSend().observe(mContext as LifecycleOwner) {
                // The switch shows the returned auto-send value instead of flipping locally, and a
                // null result shows it as off.
                mBinding.switchView.setOpened(it?.autoSendOrderCertificate == 1)
            }
        }
    }


    /**
     * 同步邮箱
     */
    fun synchronizationEmail() {
        // This is the same guard against re-entry as the one used for the email dialog.
        if (mConfirmDialog?.isShowing == true) {
            return
        }

        mConfirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr("信息提示")
            setMessageStr("保存成功\n\r是否将邮箱同步至【订单发票】邮箱中")
            setBtnLeft("取消") {
                dismiss()
            }
            setBtnRight("同步") {
                dismiss()
                // Sends the email field, which the update observer set just before this dialog
                // opened.
                viewModel.updateInvoiceEmail(email).observe(mContext as LifecycleOwner) {
                    ToastUtils.showShort("同步成功")
                    LiveEventBus.get<Any>("LE_CHANGE_EMAIL").post("")
                }
            }
        }
        mConfirmDialog?.show()
    }


    override fun initData(isLoadShow: Boolean) {
        viewModel.sendRecordGetInfo().observe(mContext as LifecycleOwner) {
            mBinding.switchView.setOpened(it?.autoSendOrderCertificate == 1)
            // A null result or null failRecords leaves the list empty.
            adapter.setList(it?.failRecords)
            if (adapter.data.size > 0) {
                mBinding.tvErrorOrderTitle.show()
            } else {
                mBinding.tvErrorOrderTitle.hide()
            }
        }
    }


    private val adapter = object : BaseQuickAdapter<FailRecord, BaseViewHolder>(R.layout.item_send_document) {
        override fun convert(holder: BaseViewHolder, item: FailRecord) {
            holder.setText(R.id.tv_id, item.orderId).setText(R.id.tv_reason, item.failedReason)
            //重发
            holder.getView<TextView>(R.id.tv_send).setOnClickFastListener {
                // Reads the displayed label, which the update observer keeps equal to the email
                // field.
                if (mBinding.tvEmail.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入邮箱地址后重试")
                    return@setOnClickFastListener
                }

                viewModel.sendRecordUpdateResend(item.id).observe(mContext as LifecycleOwner) {
                    // Reloads both the switch and the failure list after the resend.
                    initData(false)
                    ToastUtils.showShort("发送成功，请等待3到5分钟后进入邮箱查看")
                }
            }
        }
    }


}
