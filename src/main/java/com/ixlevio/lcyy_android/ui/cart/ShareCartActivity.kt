package com.ixlevio.lcyy_android.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.databinding.ActivityShareCartBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.cart.viewModel.ShareCartViewModel

/**
 * Share the cart (cart menu → 分享): choose cart goods in CartShareWidget, save the selection on
 * the server and share its link.
 */
class ShareCartActivity : NewBaseVMActivity<ShareCartViewModel, ActivityShareCartBinding>() {

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ShareCartActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.widgetCartShare.setData(viewModel)
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener { finish() }
    }

    override fun initData(isLoadShow: Boolean) {
        mBinding.widgetCartShare.showView()
    }
}
