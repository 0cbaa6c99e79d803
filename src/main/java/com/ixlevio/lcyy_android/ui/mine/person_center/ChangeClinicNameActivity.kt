/*
 * Shows a clinic name handed in by the caller and lets the user leave the screen. The caller
 * starts it for a result and passes the current name as the "clinicName" extra. initIntentData
 * copies that extra into the view model's clinicName, and initView attaches the view model to the
 * data binding so the layout reads it. The back arrow, the only listener wired here, hides the
 * keyboard and finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityChangeClinicNameBinding
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel

/**
 * 修改诊所名称
 */
class ChangeClinicNameActivity : BaseActivity<ChangeClinicNameViewModel, ActivityChangeClinicNameBinding>() {
    companion object {
        /**
         * The requestCode comes back to the caller's onActivityResult, so it must match the branch
         * that reads this screen's result.
         */
        fun startActivityForResult(context: Activity, clinicName: String, requestCode: Int) {
            val intent = Intent(context, ChangeClinicNameActivity::class.java).apply {
                putExtra("clinicName", clinicName)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_change_clinic_name
    }

    override fun initIntentData() {
        // A missing extra becomes an empty string, so clinicName never starts out null.
        viewModel.clinicName.value = intent.getStringExtra("clinicName") ?: ""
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
