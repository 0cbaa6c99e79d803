/*
 * Sends a search keyword to the goods repository's searchCheck and returns the result to the
 * caller as LiveData.
 */
package com.ixlevio.lcyy_android.ui.main.find.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean

class FindMenuViewModel  : BaseViewModel() {
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * Each call creates a new LiveData, puts the keyword under the "search" key and starts the
     * request with no dialog. The result callback fills the returned LiveData later.
     */
    fun searchCheck(search: String): MutableLiveData<SearchCheckBean> {
        val data = MutableLiveData<SearchCheckBean>()
        val map = HashMap<String, Any>()
        map["search"] = search
        launchOnlyresult(
            { goodsRepository.searchCheck(map)},
            { bean -> data.value = bean
            },
            isShowDialog = false)
        return data
    }
}
