/*
 * Shows a phone number handed in by the caller and lets the user leave the screen. The caller
 * starts it for a result with the current number as the "phone" extra. initIntentData copies that
 * extra into the view model's phone, and initView binds the view model to the layout. The back
 * arrow, the only listener wired here, hides the keyboard and finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityChangePhoneBinding
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangePhoneViewModel

/**
 * 修改手机号
 */
class ChangePhoneActivity :
    BaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {
    companion object {
        /**
         * The requestCode is echoed to the caller's onActivityResult and selects the branch that
         * handles this screen.
         */
        fun startActivityForResult(context: Activity, phone: String, requestCode: Int) {
            val intent = Intent(context, ChangePhoneActivity::class.java).apply {
                putExtra("phone", phone)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_change_phone
    }

    override fun initIntentData() {
        // A missing extra is stored as an empty string rather than null.
        viewModel.phone.value = intent.getStringExtra("phone") ?: ""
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
