package com.ixlevio.lcyy_android.ui.cart.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShareCartInputBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Sharing the cart: the cart lines that may be shared, and saving a chosen selection on the server,
 * which answers with the share's id (appended to the share page's address).
 */
class ShareCartViewModel : BaseViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /** The user's cart lines, for choosing what to share. */
    fun shopCartShareBeAbleList(): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        launchOnlyresult({ goodsRepository.shopCartShareBeAbleList(HashMap()) }, { data.value = it ?: ArrayList() })
        return data
    }

    /** Saves the chosen goods as a share; the answer is the share id. */
    fun shopCartShareSave(list: List<ShareCartInputBean>): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(list))
        launchOnlyresult({ goodsRepository.shopCartShareSave(body) }, { data.value = it })
        return data
    }
}
