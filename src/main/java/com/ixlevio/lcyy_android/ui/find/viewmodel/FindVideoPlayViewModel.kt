package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.find.bean.VasSkuDetailsBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

/**
 * One video of the find tab: the goods it shows (looked up by SKU) and opening that goods page.
 */
class FindVideoPlayViewModel : BaseGoodsViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun productVasSkuDetail(sku: String): MutableLiveData<List<VasSkuDetailsBean>> {
        val data = MutableLiveData<List<VasSkuDetailsBean>>()
        val map = HashMap<String, Any?>()
        map["skus"] = sku
        launchOnlyresult({ homeRepository.productVasSkuDetail(map) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
