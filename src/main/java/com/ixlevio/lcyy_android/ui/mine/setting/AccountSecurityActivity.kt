/*
 * Menu screen for account security with two rows: one opens ChangePasswordActivity and the other
 * opens a cancellation flow. It uses NoViewModel, so the layout and these click listeners carry
 * all of its behaviour.
 */
package com.ixlevio.lcyy_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.person_center.CancellationActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.SignOutActivity

class AccountSecurityActivity : BaseActivity<NoViewModel,ViewDataBinding>() {
    override fun layoutId(): Int = R.layout.activity_account_security

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.llChangePassword).setOnClickListener {
            ChangePasswordActivity.startActivity(mContext)
        }
        findViewById<LinearLayout>(R.id.llCancellation).setOnClickListener {
            // The switch is read from HomeConfigUtils on each click. True sends the user to
            // SignOutActivity and false to CancellationActivity, so the same row can lead to
            // different screens as the config changes.
            if (HomeConfigUtils.getInstance().signOutSwitch()) {//注销开启
                SignOutActivity.startActivity(mContext)
            }else{
                CancellationActivity.startActivity(mContext)
            }
        }
    }

    /**
     * Left empty, because every element on this screen comes straight from the layout.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object{

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }
}
