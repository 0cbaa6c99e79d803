/*
 * Shows an email address handed in by the caller and lets the user leave the screen. The caller
 * starts it for a result with the current address as the "email" extra. initIntentData copies that
 * extra into the view model's email, and initView binds the view model to the layout. The back
 * arrow, the only listener wired here, hides the keyboard and finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityChangeEmailBinding
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeEmailViewModel

/**
 * 修改邮箱
 */
class ChangeEmailActivity :
    BaseActivity<ChangeEmailViewModel, ActivityChangeEmailBinding>() {
    companion object {
        /**
         * The requestCode is echoed to the caller's onActivityResult and selects the branch that
         * handles this screen.
         */
        fun startActivityForResult(context: Activity, email: String, requestCode: Int) {
            val intent = Intent(context, ChangeEmailActivity::class.java).apply {
                putExtra("email", email)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_change_email
    }

    override fun initIntentData() {
        // A missing extra is stored as an empty string rather than null.
        viewModel.email.value = intent.getStringExtra("email") ?: ""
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
