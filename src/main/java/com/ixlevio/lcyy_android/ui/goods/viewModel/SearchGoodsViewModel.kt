/*
 * Serves the search page's requests: suggested words, the hot list, suggestions while the user
 * types, SKU lookup and a check of the typed term. Each method builds its own parameter map,
 * starts one request with no loading dialog and returns a new LiveData. Every call is therefore a
 * new request, and the page must observe the LiveData each call returns.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchHotBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchSkuBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

/**
 * 搜索页：推荐词、热搜榜、输入联想、SKU 直达和搜索词校验。
 */
class SearchGoodsViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * 搜索推荐词
     */
    fun searchKeywords(): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        val map = HashMap<String, Any?>()
        // The map is empty, so this request, like searchHotList, adds no parameters of its own.
        launchOnlyresult({ goodsRepository.searchKeywords(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 热搜榜
     */
    fun searchHotList(): MutableLiveData<List<SearchHotBean>> {
        val data = MutableLiveData<List<SearchHotBean>>()
        val map = HashMap<String, Any?>()
        launchOnlyresult({ goodsRepository.searchHotList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 输入联想词
     */
    fun searchTagList(tagName: String): MutableLiveData<MutableList<SearchTagBean>> {
        val data = MutableLiveData<MutableList<SearchTagBean>>()
        val map = HashMap<String, Any?>()
        map["tagName"] = tagName
        // Copies the list into a MutableList so the page can change it; a null body stays null.
        launchOnlyresult({ goodsRepository.searchTagList(map) }, { data.value = it?.toMutableList() }, isShowDialog = false)
        return data
    }

    /**
     * 按 SKU 查商品；回传整个应答，失败时也回传，页面据 isSuccess 决定是否显示直达。
     */
    fun searchSku(sku: String): MutableLiveData<BaseResult<SearchSkuBean>?> {
        val data = MutableLiveData<BaseResult<SearchSkuBean>?>()
        val map = HashMap<String, Any?>()
        map["sku"] = sku
        // The first lambda assigns the whole BaseResult; the second assigns null, so observers
        // must handle null as well as a failed result.
        launchGo({ data.value = goodsRepository.searchSku(map) }, { data.value = null }, isShowDialog = false)
        return data
    }

    /**
     * 搜索词校验：跳页面、跳商品详情或进搜索结果列表
     */
    fun searchCheck(search: String): MutableLiveData<SearchCheckBean> {
        val data = MutableLiveData<SearchCheckBean>()
        val map = HashMap<String, Any?>()
        map["search"] = search
        launchOnlyresult({ goodsRepository.searchCheck(map) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
