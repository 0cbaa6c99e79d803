/*
 * Fetches the SKU list of one home component for its "more" goods page. setDetailId must be called
 * before componentDetailSkuList; otherwise an empty detailId is sent.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.home.bean.SkuComponentBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

/**
 * 首页整宽组件“更多”里的商品列表：按组件 detailId 取商品。
 */
class HomeSaleGoodsListViewModel : BaseGoodsViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    private var detailId = ""

    fun setDetailId(detailId: String) {
        this.detailId = detailId
    }

    fun componentDetailSkuList(): MutableLiveData<List<SkuComponentBean>> {
        val data = MutableLiveData<List<SkuComponentBean>>()
        val map = HashMap<String, Any?>()
        map["detailId"] = detailId
        // A null body becomes an empty list, so observers get an empty list rather than null.
        launchOnlyresult({ homeRepository.componentDetailSkuList(map) }, { data.value = it ?: ArrayList() })
        return data
    }
}
