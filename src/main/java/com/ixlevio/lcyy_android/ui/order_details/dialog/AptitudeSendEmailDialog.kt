/*
 * Shows a centered dialog that collects an email address and two on/off choices, then passes them
 * to a registered callback once the confirm button's checks pass. The wording is for either
 * invoices or product certificates, and the email field is either empty and editable or prefilled
 * and locked. initViews sets the flags isDefaultEmail and isDefaultSend and the two switches
 * listeners keep them updated. The confirm handler reads the flags. If setCallBack was never
 * called, confirming just dismisses and nothing is reported.
 */
package com.ixlevio.lcyy_android.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import ch.ielse.view.SwitchView

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogAptitudeDownloadBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show

/**
 * An empty addressStr means no saved address. isZdfs is the starting auto-send state, used only
 * when an address is given. isInvoice selects the invoice wording instead of the certificate
 * wording.
 */
class AptitudeSendEmailDialog(
    var mContext: Context,
    var addressStr: String,
    var isZdfs: Boolean,
    var isInvoice: Boolean = false
) :
    AlertDialog(mContext) {

    /**
     * The binding is created lazily, on first use in onCreate's setContentView. Every later access
     * reuses that same view tree.
     */
    private val mBinding: DialogAptitudeDownloadBinding by lazy {
        DialogAptitudeDownloadBinding.inflate(
            LayoutInflater.from(mContext)
        )
    }

    private var lsn: CallBack? = null

    /**
     * Whether the submitted address should become the default one. It is sent to the callback as
     * defaultEmail.
     */
    private var isDefaultEmail = false
    /**
     * Whether auto-send is on. It is sent to the callback as autoSendOrderCertificate.
     */
    private var isDefaultSend = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // AlertDialog can set this flag when the dialog has no text input at setup. Clearing it
        // lets the soft keyboard open for the email field.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)

        // initViews runs first so that the starting flags and switch states are in place before
        // the listeners begin changing them.
        initViews()
        initListener()
    }

    private fun initViews() {
        if (isInvoice){
            mBinding.tvTitle.text = "发送发票"
            mBinding.tvZdfsTitle.text = "订单开票成功后自动发送"
            mBinding.tvEmailTips.text = "若需要修改默认邮箱地址，请前往：设置-自动发送发票-邮箱地址处修改"

            val str =
                "勾选后，后续订单在您“确认收货”时自动发送到该邮箱，如需修改请前往：设置-自动发送发票-自动发送状态处修改"
            val textColorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
            val string: SpannableString = SpannableString(str)
            // The highlighted phrase is four characters plus two quote marks. So the span ends 6
            // characters after the phrase's index.
            string.setSpan(textColorSpan, str.indexOf("“确认收货”", 0, false), str.indexOf("“确认收货”", 0, false) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.tvTips2.text = string
        }else{
            mBinding.tvTitle.text = "下载证件"
            mBinding.tvZdfsTitle.text = "自动发送商品证件"
            mBinding.tvEmailTips.text = "若需要修改默认邮箱地址，请前往：设置-自动发送证件-邮箱地址处修改"
            mBinding.tvTips2.text = "勾选后，后续订单在已发货时会自动发送商品证件到该邮箱，如需修改请前往：设置-自动发送证件-自动发送状态修改"
        }

        // With no saved address, the user types one. Both flags start true, both switches start on
        // and the auto-send switch can be used.
        if (StringUtils.isEmpty(addressStr)) {
            mBinding.etEmail.isEnabled = true
            mBinding.etEmail.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_333333)
            )
            mBinding.tvEmailTips.hide()
            mBinding.llSetDafult.show()
            isDefaultEmail = true
            isDefaultSend = true
            mBinding.switchDefault.setOpened(true)
            mBinding.switchDefault.isEnabled = true
            mBinding.switchZdfs.setOpened(true)
            setZdfsSwitchCan(true)
        } else {
            // With a saved address, the field is read-only and the default row is hidden.
            // isDefaultEmail is still true and auto-send follows isZdfs.
            isDefaultEmail = true
            mBinding.etEmail.isEnabled = false
            mBinding.etEmail.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_999999)
            )
            mBinding.etEmail.setText(addressStr)
            mBinding.tvEmailTips.show()
            mBinding.llSetDafult.hide()
            isDefaultSend = isZdfs
            mBinding.switchZdfs.setOpened(isDefaultSend)
        }
    }

    /**
     * When disabled, the auto-send switch is dimmed to 30% opacity and viewZdfs is shown over it.
     */
    private fun setZdfsSwitchCan(isCanClick: Boolean) {
        if (isCanClick) {
            mBinding.switchZdfs.isEnabled = true
            mBinding.viewZdfs.hide()
            mBinding.switchZdfs.alpha = 1F
        } else {
            mBinding.switchZdfs.isEnabled = false
            mBinding.switchZdfs.alpha = 0.3F
            mBinding.viewZdfs.show()
        }
    }

    private fun initListener() {
        // Turning the default switch off also turns auto-send off and locks it. Turning it back on
        // turns auto-send on and unlocks it. So auto-send can only be on while the address is the
        // default.
        mBinding.switchDefault.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                isDefaultEmail = true
                mBinding.switchZdfs.toggleSwitch(true)
                isDefaultSend = true
                setZdfsSwitchCan(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                isDefaultEmail = false
                mBinding.switchZdfs.setOpened(false)
                isDefaultSend = false
                setZdfsSwitchCan(false)
            }

        })
        mBinding.switchZdfs.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                isDefaultSend = true
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                isDefaultSend = false
            }

        })
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        // Overlay over the disabled switch; swallows its clicks
        mBinding.viewZdfs.setOnClickFastListener {
        }
        mBinding.tvRight.setOnClickFastListener {
            // Checks run only on the typed address; a saved address is passed on unchanged. For
            // example, "abc" fails the email pattern, the handler returns early and the dialog
            // stays open.
            if (addressStr.isEmpty()) {
                val addressId = mBinding.etEmail.text.toString().trim()
                if (StringUtils.isEmpty(addressId)) {
                    ToastUtils.showShort("请先输入邮箱")
                    return@setOnClickFastListener
                }
                if (!StringUtils.isEmpty(addressId) && !RegexUtils.isEmail(addressId)) {
                    ToastUtils.showShort("请输入正确的邮箱")
                    return@setOnClickFastListener
                }
                lsn?.onClick(addressId, isDefaultEmail, isDefaultSend)
            } else {
                lsn?.onClick(addressStr, isDefaultEmail, isDefaultSend)
            }
            // This runs only after the callback is made, on either branch. A failed check returns
            // before reaching it.
            dismiss()
        }
    }

    interface CallBack {
        /**
         * Receives the chosen address and the current values of isDefaultEmail and isDefaultSend,
         * in that order.
         */
        fun onClick(email: String, defaultEmail: Boolean, autoSendOrderCertificate: Boolean)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
