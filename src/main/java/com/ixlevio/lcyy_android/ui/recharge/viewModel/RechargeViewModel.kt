/*
 * Holds the recharge screen's selection state and loads its data. isCheckOtherPrice starts false,
 * and inputPayPrice starts with no value; the screen writes both. The two getters each start a new
 * request with userMap on every read and return a fresh LiveData, so read each one once per load.
 */
package com.ixlevio.lcyy_android.ui.recharge.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.recharge.bean.CurrencyPayBean

/**
 * 励齿币充值：充值档位、自定义金额（inputPayPrice 与输入框双向绑定，isCheckOtherPrice 为选中自定义金额）
 * 和当前余额。
 */
class RechargeViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    val isCheckOtherPrice = MutableLiveData(false)
    val inputPayPrice = MutableLiveData<String>()

    /**
     * A new map on each call, holding only the token.
     */
    private fun userMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        return map
    }

    /** The recharge packages on offer. */
    val currencyPayList: MutableLiveData<CurrencyPayBean?>
        get() {
            val result = MutableLiveData<CurrencyPayBean?>()
            launchOnlyresult({ homeRepository.getCurrencyPayList(userMap()) }, { result.value = it })
            return result
        }

    /** The user's account, holding the coin balance. */
    val userAccount: MutableLiveData<UserAccountBean?>
        get() {
            val result = MutableLiveData<UserAccountBean?>()
            // Unlike currencyPayList, this passes isShowDialog = false.
            launchOnlyresult({ homeRepository.getUserAccount(userMap()) }, { result.value = it }, isShowDialog = false)
            return result
        }
}
