/*
 * Shows a centered confirmation dialog with a read-only email address and a tip text whose key
 * phrases are drawn darker. The isInvoice flag switches the title and tip between invoice wording
 * and certificate wording. onCreate sets the content and window style, then initViews fills the
 * views and initListener wires the two buttons. The right button runs the callback registered
 * through setCallBack and then dismisses, so the callback must be set before that tap to take
 * effect.
 */
package com.ixlevio.lcyy_android.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogAptitudeDownloadForTipsBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

/**
 * 证件发送邮件提示界面
 */
class AptitudeSendEmailForTipsDialog(var mContext: Context, var addressStr: String, var isInvoice:Boolean = false) :
    AlertDialog(mContext) {

    /**
     * Inflated lazily with no parent, first touched by setContentView in onCreate.
     */
    private val mBinding by lazy { DialogAptitudeDownloadForTipsBinding.inflate(LayoutInflater.from(mContext), null, false) }

    /**
     * Stays null unless setCallBack is called, in which case the right button only dismisses.
     */
    private var lsn: CallBack? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        val window: Window = window!!
        window.setWindowAnimations(R.style.dialog_anim)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input method work with this dialog's window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.tvTitle.text=if (isInvoice){
            "发送发票"
        }else{
            "一键下载"
        }
        // Disabled and greyed, the field only displays addressStr and takes no edits.
        mBinding.etEmail.isEnabled=false
        mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        mBinding.etEmail.setText(addressStr)
        var str= if (isInvoice){
            "若要 修改邮箱地址 或 取消自动发送，请前往：设置-自动发送发票处修改\r\n\r\n修改邮箱后，可点击 重新发送 后发送到指定邮箱，同时后续订单发票也会发送到该邮箱"
        }else{
            "若要 修改邮箱地址 或 取消自动发送，请前往：设置-自动发送证件处修改\r\n\r\n修改邮箱后，可点击 重新发送 后发送到指定邮箱，同时后续订单证件也会发送到该邮箱"
        }
        var spannable = SpannableString(str)
        // Each span runs from the phrase's first index to that index plus its length. For example,
        // 修改邮箱地址 starts at 3 after the three characters "若要 ", so it colors 3 to 9. Every phrase
        // must stay in both texts, because a missing one gives index -1.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), str.indexOf("修改邮箱地址"), str.indexOf("修改邮箱地址") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), str.indexOf("取消自动发送"), str.indexOf("取消自动发送") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), str.indexOf("重新发送"), str.indexOf("重新发送") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvEmailTips.text=spannable
    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        // The callback runs before dismiss, while the dialog is still showing.
        mBinding.tvRight.setOnClickFastListener {
            lsn?.onClick()
            dismiss()
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick()
    }
}
