/*
 * Shows a text editor for an order message, filled with the message passed in, and returns the
 * edited text to the caller. startActivityForResult sends the current text under "message".
 * Confirm sends viewModel.remark back under the same key with RESULT_OK. Back closes the screen
 * without setting a result.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityCreateMessageBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateMessageViewModel
import kotlinx.android.synthetic.main.activity_create_message.*

class CreateMessageActivity :
    BaseActivity<CreateMessageViewModel, ActivityCreateMessageBinding>() {

    override fun layoutId(): Int = R.layout.activity_create_message

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel

        // Posting waits until the view is attached, so the focus request and the always-visible
        // keyboard mode take effect when the screen opens.
        etMessage.post {
            etMessage.isFocusable = true
            etMessage.isFocusableInTouchMode = true
            etMessage.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickFastListener {
            this.finish()
        }
        // Returns whatever remark holds when confirm is pressed, which may be null.
        tvConfirm.setOnClickFastListener {
            val intent = Intent()
            intent.putExtra(
                "message",
                viewModel.remark.value
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initIntentData() {
        // Fills remark from the intent so that the editor opens with the previous message.
        viewModel.remark.value = intent.getStringExtra("message")
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    companion object {

        /**
         * The message defaults to an empty string when the caller has no earlier text to edit.
         */
        fun startActivityForResult(context: Activity, requestCode: Int, message: String? = "") {
            val intent = Intent(context, CreateMessageActivity::class.java)
            intent.putExtra("message", message)
            context.startActivityForResult(intent, requestCode)
        }

    }

}
