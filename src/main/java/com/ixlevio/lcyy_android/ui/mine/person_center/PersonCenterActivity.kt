/*
 * Shows the user's profile and sends edits to four single-field editor screens. initData asks the
 * view model to load the user through centerGetUser, and the binding displays its userName,
 * clinicName, phone and email. Each row click passes that field's current value and a fixed
 * request code to its editor. onActivityResult matches the code, copies the returned "data" extra
 * into the field and, for user name and clinic name only, loads the user again.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityPersonCenterBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.PersonCenterViewModel

/**
 * 个人中心
 */
class PersonCenterActivity : NewBaseVMActivity<PersonCenterViewModel, ActivityPersonCenterBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonCenterActivity::class.java))
        }
    }

    override var layoutId: Int = R.layout.activity_person_center

    override fun initView(savedInstanceState: Bundle?) {

        // Binding the view model lets the layout show the four fields as they change.
        mBinding.viewModel = viewModel
    }

    override fun initListeners() {

        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }

        // A null field is sent as an empty string. The request codes 111, 222, 333 and 444 pair
        // each row with its branch in onActivityResult, so a code changed here must also be
        // changed there.
        mBinding.llUserName.setOnClickFastListener {
            ChangeUserNameActivity.startActivityForResult(mContext as Activity,
                viewModel.userName.value ?: "",
                111)
        }

        mBinding.llClinicName.setOnClickFastListener {
            ChangeClinicNameActivity.startActivityForResult(mContext as Activity, viewModel.clinicName.value ?: "", 222)
        }

        mBinding.llPhone.setOnClickFastListener {
            ChangePhoneActivity.startActivityForResult(mContext as Activity, viewModel.phone.value ?: "", 333)
        }

        mBinding.llEmail.setOnClickFastListener {
            ChangeEmailActivity.startActivityForResult(mContext as Activity, viewModel.email.value ?: "", 444)
        }

    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.centerGetUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK changes nothing. This includes a screen closed by finish
        // without setResult, which reports RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    val result = data?.getStringExtra("data") ?: ""
                    // An empty or missing result keeps the old name, but initData(false) still
                    // reloads the user from the view model.
                    if (!StringUtils.isEmpty(result)) {
                        viewModel.userName.value = result
                    }
                    initData(false)
                }
                222 -> {
                    val result = data?.getStringExtra("data") ?: ""
                    // The clinic name follows the same rule: an empty result keeps the old value,
                    // and the user is reloaded either way.
                    if (!StringUtils.isEmpty(result)) {
                        viewModel.clinicName.value = result
                    }
                    initData(false)
                }
                333 -> {
                    val result = data?.getStringExtra("data") ?: ""
                    // Phone and email have no emptiness check and no reload. A missing "data"
                    // extra sets the field to an empty string, and the field keeps the returned
                    // value until the next load.
                    viewModel.phone.value = result
                }
                444 -> {
                    val result = data?.getStringExtra("data") ?: ""
                    viewModel.email.value = result
                }
            }
        }
    }
}
