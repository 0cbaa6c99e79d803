/*
 * Shows the installed app version and lets the user open four document pages (user agreement,
 * privacy policy, legal statement, feature introduction) in WebActivity. Each row passes a fixed
 * title and a URL read from the WebUrlString singleton. The title bar's back icon closes the
 * screen, and setStatusBar styles the system bars.
 */
package com.ixlevio.lcyy_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.constant.WebUrlString
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.SettingViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity

class AboutUsActivity : BaseActivity<SettingViewModel, ViewDataBinding>() {


    /**
     * The version name is read from the installed package when the view is set up and gets a "V"
     * prefix, so "1.2.0" shows as "V1.2.0".
     */
    override fun initView(savedInstanceState: Bundle?) {
        //获取当前app版本号
       findViewById<TextView>(R.id.tvVersionName).text = "V${AppUtils.getAppVersionName()}"
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickFastListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.llServiceAgreement).setOnClickFastListener {
            // The URL is read on every click rather than stored, so it reflects whatever the
            // singleton holds at that moment; the other three rows follow the same pattern with
            // their own title and field.
            val url = WebUrlString.getInstance().USER_AGREEMENT
            WebActivity.startActivity(mContext, "用户协议", url)
        }

        findViewById<LinearLayout>(R.id.llYszc).setOnClickFastListener {
            val url = WebUrlString.getInstance().FILE_POLICY
            WebActivity.startActivity(mContext, "隐私政策", url)
        }

        findViewById<LinearLayout>(R.id.llFlsm).setOnClickFastListener {
            val url = WebUrlString.getInstance().FILE_STATE
            WebActivity.startActivity(mContext, "法律声明", url)
        }

        findViewById<LinearLayout>(R.id.llFunctionIntroduction).setOnClickFastListener {
            val url = WebUrlString.getInstance().VERSION_DESC
            WebActivity.startActivity(mContext, "功能介绍", url)
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    //初始化沉浸式
    override fun setStatusBar() {
        // A light status bar with dark icons keeps the icons readable, and fitsSystemWindows keeps
        // the layout below the status bar instead of drawing under it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun layoutId() = R.layout.activity_about_us

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

}
