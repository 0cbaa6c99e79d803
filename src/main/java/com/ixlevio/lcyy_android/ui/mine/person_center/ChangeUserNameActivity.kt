/*
 * Shows a user name handed in by the caller and lets the user leave the screen. The caller starts
 * it for a result with the current name as the "userName" extra. initIntentData copies that extra
 * into the view model's userName, and initView binds the view model to the layout. The back arrow,
 * the only listener wired here, hides the keyboard and finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityChangeUserNameBinding
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeUserNameViewModel

/**
 * 修改用户名
 */
class ChangeUserNameActivity : BaseActivity<ChangeUserNameViewModel, ActivityChangeUserNameBinding>() {
    companion object {
        /**
         * The requestCode is echoed to the caller's onActivityResult, which uses it to route the
         * returned name.
         */
        fun startActivityForResult(context: Activity, userName: String, requestCode: Int) {
            val intent = Intent(context, ChangeUserNameActivity::class.java).apply {
                putExtra("userName", userName)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_change_user_name
    }

    override fun initIntentData() {
        // A missing extra becomes an empty string, so userName never starts out null.
        viewModel.userName.value = intent.getStringExtra("userName") ?: ""
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel

    }

    override fun initData(isLoadShow: Boolean) {

    }
}
