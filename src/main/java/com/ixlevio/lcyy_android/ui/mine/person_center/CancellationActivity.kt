/*
 * Shows the cancellation screen and closes it from either of its two buttons. The companion
 * starter opens it from any Context, and initListeners wires the title bar's back arrow and the
 * tvSave button. initView and initData are empty, so nothing is loaded or sent; the save button
 * only shows a short toast, then hides the keyboard and finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityCancellationBinding
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.CancellationViewModel

/**
 * 注销
 */
class CancellationActivity : BaseActivity<CancellationViewModel, ActivityCancellationBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CancellationActivity::class.java))
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_cancellation
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }

        // The toast is shown before finish, so it stays visible after this screen closes.
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            ToastUtils.showShort("提交成功")
            hideSoftInputView()
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(isLoadShow: Boolean) {

    }
}
