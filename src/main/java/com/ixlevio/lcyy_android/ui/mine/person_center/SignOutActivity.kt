/*
 * Shows the account-deletion screen and carries out the deletion. initView fills a list with
 * explanation texts taken from the home configuration. Back and cancel just close the screen,
 * while confirm opens a dialog whose right button calls signOut. signOut asks the view model to
 * cancel the account. When that call answers, it unbinds the push alias, logs the user out, resets
 * two location-keyed preferences, switches the main tab and opens login.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.bean.SignOutTextBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivitySignOutBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.SignOutViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

class SignOutActivity : NewBaseVMActivity<SignOutViewModel, ActivitySignOutBinding>() {
    private var mConfigDialog: ConfirmDialog? = null
    /**
     * Each row binds one SignOutTextBean, with the title into tv_title and the content into
     * tv_content.
     */
    private val mAdapter =
        object : BaseQuickAdapter<SignOutTextBean, BaseViewHolder>(R.layout.item_sign_out) {
            override fun convert(holder: BaseViewHolder, item: SignOutTextBean) {
                holder.setText(com.example.module_core.R.id.tv_title, item.title)
                    .setText(R.id.tv_content, item.content)
            }
        }

    override val layoutId: Int get() {
        return R.layout.activity_sign_out
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.adapter = mAdapter

        // Copies the configured texts into a new list, so the adapter is not handed the
        // configuration's own collection.
        val data: MutableList<SignOutTextBean> = ArrayList()
        data.addAll(HomeConfigUtils.getInstance().signOutText)
        mAdapter.setList(data)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.tvCancel.setOnClickFastListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Repeated taps while the dialog is open do nothing, so dialogs never stack.
            if (mConfigDialog != null && mConfigDialog!!.isShowing) {
                return@setOnClickFastListener
            }
            mConfigDialog = ConfirmDialog(mContext)
            mConfigDialog?.let {
                it.setTitleStr("信息提示")
                it.setMessageStr("注销后不可恢复，确定要注销账号吗？")
                it.setBtnLeft("取消") {
                    // 取消
                    it.dismiss()
                }
                // Only this button reaches signOut(), so deletion always passes through the
                // confirmation dialog.
                it.setBtnRight("确定") {
                    // 确定
                    signOut()
                }
                it.show()
            }
        }
    }

    companion object {
        fun startActivity(activity: Context) {
            val intent = Intent(activity, SignOutActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun signOut() {
        // The cast throws if mContext is not a LifecycleOwner. The observer runs on each emission
        // of the returned LiveData while the activity is active.
        viewModel.cancelAccount().observe(mContext as LifecycleOwner) {
            ToastUtils.showShort("注销成功")
            // The mobile number is read before logout() runs. If there is no user, an empty alias
            // is passed instead.
            PushManager.getInstance().unBindAlias(mContext, UserUtils.getInstance().getUser()?.mobile ?: "", true);
            UserUtils.getInstance().logout()
            MainActivity.startActivity(mContext)
            // Both keys are prefixed with LocationUtils.location, so only the current location's
            // keep-use flag and last update time (reset to 0) are cleared.
            AsShardPreUtils.getInstant().setBoolPreference(LocationUtils.location + "is_keep_use", false)
            AsShardPreUtils.getInstant().setLongPreference(LocationUtils.location + "lastUpdateTime", 0)
            LiveEventBus.get<Any>("main_change_tab")
                .post(MainActivity.BOTTOM_TAB_MAIN)
            // Login is started after MainActivity and the tab event, so it opens last.
            LoginActivity.startActivity(mContext)
            AsShardPreUtils.getInstant()
        }
    }
}
