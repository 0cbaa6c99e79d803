/*
 * Loads the current user's shopping cart. shopCartList sends the token from UserUtils as "userId"
 * through launchOnlyresult and posts the list into a new LiveData per call. isLoadShow is passed
 * on as isShowDialog.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

class ChoiceFullExchangeViewModel : BaseGoodsViewModel() {

    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /*************************** 购物车上面 **************************************/
    /*
     * 购物车列表
     * */
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val liveData = MutableLiveData<List<MainCartBean>>()
        // Values are typed Any?, so the token is placed as returned, even if it is null.
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            {
                goodsRepository.shopCartList(map)
            },
            {
                liveData.value = it
            },
            isShowDialog = isLoadShow
        )
        return liveData
    }
}
