/*
 * Opens the warehouse picker for logged-in users. It uses the fragment's cached wareHouseBean, or
 * else fetches one and caches it on the fragment. In both cases the dialog appears only when
 * manual switching is enabled.
 */
package com.ixlevio.lcyy_android.ui.main.home

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils

internal class WarehouseSelectAction(
    private val fragment: MainHomeFragment
) : () -> Unit {

    override fun invoke() {
        if (!UserUtils.getInstance().isLogin()) {
            ToastUtils.showShort("需要登录后才可选择仓库")
            return
        }
        // The let block always returns Unit, so a cached bean with switching off does nothing and
        // does not refetch.
        fragment.wareHouseBean?.let {
            if (it.manualSwitchWarehouseSwitch) {
                fragment.showChoiceAreaWareHouseDialog(it)
            }
        } ?: run {
            fragment.viewModel.areaWareHouse().observe(fragment.mContext as LifecycleOwner) { bean ->
                fragment.wareHouseBean = bean
                if (bean != null && bean.manualSwitchWarehouseSwitch) {
                    fragment.showChoiceAreaWareHouseDialog(bean)
                }
            }
        }
    }
}
