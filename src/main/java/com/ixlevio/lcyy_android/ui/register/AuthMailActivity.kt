/*
 * Shows where to mail paper authorization material. The recipient and express texts come from the
 * home config bean, and the sender's account and clinic name come from the view model when the
 * user is logged in. initView fills the labels, builds the highlighted express line and starts the
 * user query. initListeners wires back navigation and two copy buttons.
 */
package com.ixlevio.lcyy_android.ui.register

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityAuthMailBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel
import kotlinx.android.synthetic.main.activity_auth_mail.*

class AuthMailActivity : BaseActivity<RegisterForOneViewModel, ActivityAuthMailBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, AuthMailActivity::class.java)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_auth_mail

    override fun initData(isLoadShow: Boolean) {
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel

        // When the config bean is null, the safe call yields null, so the label shows empty text.
        expressTitle.text = HomeConfigUtils.instance.getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_EXPRESS_TITLE
        toName.text = HomeConfigUtils.instance.getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_TITLE
        toTel.text = HomeConfigUtils.instance.getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_PHONE
        toAddress.text = HomeConfigUtils.instance.getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_ADDRESS

        serExpress()
        getUserData()
    }

    // Appends the phone after the description with one space and colors only the phone. Example:
    // "Call" and "123" give "Call 123", length 8, so start is 8 - 3 = 5 and end is 8. Missing
    // values become empty strings, which gives a zero-length span.
    fun serExpress() {
        val des = HomeConfigUtils.instance.getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_EXPRESS_DESC ?: ""
        val phone = HomeConfigUtils.instance.getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_EXPRESS_PHONE ?: ""
        val fullText = "$des $phone"
        val spannable = SpannableString(fullText)
        // Highlight the express phone number inside the description
        val start = fullText.length - phone.length
        val end = start + phone.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#215ED9")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        expressDesc.text = spannable
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener {
            finishActivity()
        }

        // Copies the clinic name and account joined by a space. Both are read from the labels at
        // click time, so before the user query fills them the copied text is whatever they show.
        tvOrderCopy.setOnClickFastListener {
            AppUtils.copyToClipboard(tvClinicName.text.toString() + " " + tvAccount.text)
            ToastUtils.showShort("已复制")
        }

        tvOrderCopy2.setOnClickFastListener {
            AppUtils.copyToClipboard(toName.text.toString() + " " + toTel.text + " " + toAddress.text)
            ToastUtils.showShort("已复制")
        }
    }

    private fun getUserData() {
        if (UserUtils.getInstance().isLogin()) {
            // Observed with this activity as lifecycle owner; a null user clears both labels.
            viewModel.centerGetUser().observe(mContext as LifecycleOwner, Observer {
                tvAccount.text = it?.account ?: ""
                tvClinicName.text = it?.clinicName ?: ""
            })
        }
    }

    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    // Consumes the back key so the screen closes through finishActivity, the same path as the
    // title back icon.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
