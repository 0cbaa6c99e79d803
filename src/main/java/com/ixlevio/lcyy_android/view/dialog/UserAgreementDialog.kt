/*
 * Shows a non-cancellable, screen-wide agreement prompt whose text turns two marked titles into
 * tappable links in the color_3669A1 colour. initViews rebuilds the text view's content as a span
 * string, and initListener routes the two buttons. Every action goes to the OnCallBack set through
 * setLsn, and none of them dismisses the dialog, so the callback owner must close it; without a
 * callback, taps do nothing.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.ixlevio.lcyy_android.R
import kotlinx.android.synthetic.main.dialog_user_agreement.*

class UserAgreementDialog(var mContext: Context) : AlertDialog(mContext) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_agreement)
        //点击外部不可消失
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        window?.setBackgroundDrawable(null)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.dialog_anim)
        val d = window?.windowManager?.defaultDisplay // 为获取屏幕宽、高
        val p = window?.attributes
        p?.width = d?.width!! // 设置dialog宽度为屏幕宽度
        p?.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        // Each link runs from its title up to, but not including, the first occurrence of a marker
        // character found by indexOf, so the first 和 in the text must come after 《服务协议》 and the
        // first 了 after 《隐私政策》.
        var str = tvText.text.toString().trim()
        val ss = SpannableString(str)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                lsn?.fwxy()
            }

            // Dropping the underline leaves the colour span as the only link styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, str.indexOf("《服务协议》"), str.indexOf("和"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.color_3669A1)
            ), str.indexOf("《服务协议》"), str.indexOf("和"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                lsn?.yszc()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, str.indexOf("《隐私政策》"), str.indexOf("了"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.color_3669A1)
            ), str.indexOf("《隐私政策》"), str.indexOf("了"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
        // highlight hides the press highlight on a tapped link.
        tvText.movementMethod = LinkMovementMethod.getInstance()
        tvText.highlightColor = ContextCompat.getColor(mContext, R.color.transparency)
        tvText.text = ss

    }

    private fun initListener() {
        tvCancel.setOnClickListener {
            lsn?.onCancel()
        }

        tvConfirm.setOnClickListener {
            lsn?.onConfirm()
        }

    }

    private var lsn: OnCallBack? = null

    public fun setLsn(callBack: OnCallBack?) {
        this.lsn = callBack
    }

    interface OnCallBack {
        fun onCancel()
        fun onConfirm()
        fun fwxy()
        fun yszc()
    }

}
