/*
 * Shows order search results for the text passed in the launching intent, hosting a
 * MainOrderFragment in R.id.fl. The search text goes into the view model, and the fragment reads
 * it once when it is first created. The filter dialog and the sub-account switcher write their
 * choices into the shared view model and then have the fragment request data again. Any change to
 * subUserId also triggers a reload through its observer.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivitySearchOrderDataBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.OrderDetailsHelper
import com.ixlevio.lcyy_android.ui.order_details.dialog.ChangeSubAccountForOrderDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.OrderListScreenDialog
import com.ixlevio.lcyy_android.ui.order_details.fragment.MainOrderFragment
import com.ixlevio.lcyy_android.ui.order_details.viewModel.MainOrderViewModel

class SearchOrderDataActivity : NewBaseVMActivity<MainOrderViewModel, ActivitySearchOrderDataBinding>() {
    private var mScreenDialog: OrderListScreenDialog? = null
    var mChangeSubAccountDialog: ChangeSubAccountForOrderDialog? = null
    /**
     * Created lazily on first access, so it captures the search text only once. Later changes to
     * searchStr do not reach it, and a null value becomes "".
     */
    private val fragment: MainOrderFragment by lazy {
        MainOrderFragment.newInstance("", viewModel.searchStr.value ?: "")
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.etSearch.setText(viewModel.searchStr.value)
        supportFragmentManager.beginTransaction().replace(R.id.fl, fragment).commit()
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.llSearchGoods.setOnClickFastListener {
            finish()
        }
        mBinding.tvScreen.setOnClickFastListener {
            // When warehouse data is not loaded yet and the location equals "GZ", the dialog opens
            // only after areaWareHouse emits. Otherwise it opens at once, possibly with null
            // warehouse data.
            if (viewModel.areaWareHouseLiveData.value == null && LocationUtils.location == "GZ") {
                viewModel.areaWareHouse.observe(mContext) {
                    showScreenDialog()
                }
            } else {
                showScreenDialog()
            }

        }

        mBinding.wlChildAccount.ivDeleteAccount.setOnClickFastListener {
            // Setting subUserId to an empty string fires the subUserId observer below, which
            // reloads the list, hides the delete icon and clears the shown name.
            viewModel.userSubAccount.observe(mContext) {
                viewModel.subUserId.value = ""
            }
        }

        // Every change, including a reset to empty, makes the fragment request data again. A
        // non-empty id only reveals the delete icon; the name is set by the switch dialog.
        viewModel.subUserId.observe(mContext) {
            fragment.requestData()
            if (StringUtils.isEmpty(it)) {
                mBinding.wlChildAccount.ivDeleteAccount.hide()
                mBinding.wlChildAccount.tvAccountName.setText("")
            } else {
                mBinding.wlChildAccount.ivDeleteAccount.show()
            }
        }

        mBinding.wlChildAccount.ivChangeAccount.setOnClickFastListener {
            viewModel.userSubAccount.observe(mContext) {
                // Each entry's child list is cleared and the entry matching the current subUserId
                // is flagged as currentLogin, so the dialog shows one level with the current
                // choice marked.
                val list = OrderDetailsHelper.getChildForUserId(it)?.apply {
                    forEach {
                        it.childList?.clear()
                        it.currentLogin = it.userId == viewModel.subUserId.value
                    }
                }
                // Skips creating a second dialog while one is already showing.
                if (mChangeSubAccountDialog?.isShowing == true) return@observe
                mChangeSubAccountDialog = ChangeSubAccountForOrderDialog(mContext, list, "切换子账号") {
                    // This assignment triggers the subUserId observer, which reloads the orders.
                    viewModel.subUserId.value = it.userId
                    mBinding.wlChildAccount.tvAccountName.setText(it.userName)
                    mChangeSubAccountDialog?.dismiss()
                }
                mChangeSubAccountDialog?.show()
            }
        }
    }

    private fun showScreenDialog() {
        // Prevents stacking another filter dialog on top of a visible one.
        if(mScreenDialog?.isShowing == true){
            return
        }
        // Passes the current filter bean so the dialog opens with the previous selections.
        val dialog = OrderListScreenDialog(
            mContext,
            viewModel.areaWareHouseLiveData.value,
            viewModel.orderScreenBean
        )
        mScreenDialog = dialog
        dialog.setCallBack {
            LogUtils.a("hththt", it.toString())
            // The new filter is stored before requestData runs, then the dialog closes.
            viewModel.orderScreenBean = it
            fragment.requestData()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.userSubAccount.observe(mContext) {
            // The sub-account bar is visible only when the helper returns at least one child
            // account.
            if (OrderDetailsHelper.getChildForUserId(it).size > 0) mBinding.wlChildAccount.llChildAccount.show() else mBinding.wlChildAccount.llChildAccount.hide()
        }
    }

    override fun initIntentData() {
        // The extra may be null when absent; the lazy fragment then receives "".
        viewModel.searchStr.value = intent.getStringExtra("searchStr")
    }

    companion object {
        /**
         * Uses the same "searchStr" key that initIntentData reads.
         */
        fun startActivity(context: Context, searchStr: String) {
            var intent = Intent(context, SearchOrderDataActivity::class.java)
            intent.putExtra("searchStr",searchStr)
            context.startActivity(intent)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Lets the fragment refresh when the activity comes back from the stopped state.
        fragment.reStart()
    }
}
