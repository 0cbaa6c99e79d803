/*
 * Backs a filtered goods-search screen by turning the view model's own filter state into request
 * maps and sending them through the goods repository. Each public method builds its map or JSON
 * body, starts one request and returns a new LiveData that receives the result, so callers must
 * observe the instance returned by that call. The page search reads the applied filters (typeInfo,
 * brandStrList), while the drawer search reads the cache copies (typeCache, brandCacheList). Most
 * calls go through the base class's launchOnlyresult; the search-plus-relevancy path runs its own
 * two IO steps and merges related products into the page.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBrand
import com.ixlevio.lcyy_android.ui.goods.bean.ProductType
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchSkuBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FilterGoodsListViewModel : BaseGoodsViewModel() {

    /**
     * Sent as "fold" on every page search, but replaced by the string "0" when icCoupon is true,
     * so the map value can be an Int or a String.
     */
    var fold: Int = 1;
    var chouDan: MutableLiveData<Boolean> = MutableLiveData(false);
    var icCoupon: MutableLiveData<Boolean> = MutableLiveData(false);
    var pageType: MutableLiveData<Int> = MutableLiveData(1);
    var searchInfo: MutableLiveData<String> = MutableLiveData();
    /**
     * Added to the page search only when non-empty.
     */
    var typeInfo: String = ""
    /**
     * Read only by searchPageGoodsForDrawer.
     */
    var typeCache: String = ""
    val allProductTypes = arrayListOf<ProductType>()
    val allProductTypeCache = arrayListOf<ProductType>()
    /**
     * Joined by AppUtils.listToStr into "brandInfo" and sent only when the list is non-empty.
     */
    var brandStrList = arrayListOf<String>()
    var brandCacheList = arrayListOf<String>()
    val allBrandList = arrayListOf<ProductBrand>()
    val allBrandListCache = arrayListOf<ProductBrand>()
    var goodNum: MutableLiveData<String> = MutableLiveData();
    var goodNumCache: MutableLiveData<String> = MutableLiveData();
    var isFilter: MutableLiveData<Boolean> = MutableLiveData(false)

    val isGrid: MutableLiveData<Boolean> = MutableLiveData(false)

    val cartCount: MutableLiveData<String> = MutableLiveData("0")

    private val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    internal val goodsRepository by lazy {
        InjectorUtil.getGoodsRepository()
    }

    /**
     *商品搜索
     * selectType 匹配模式
     * onlyStock 是否只看有货
     */
    fun searchPageGoods(
        page: Int,
        sortNo: Int,
        selectType: String,
        onlyStock: Boolean,
        isShowDialog: Boolean,
    ): MutableLiveData<SearchPageGoodsBean> {
        // A fresh LiveData per call, so LiveData returned by earlier calls never receives this
        // result.
        val data = MutableLiveData<SearchPageGoodsBean>()
        // The map is built before launching, so filter fields changed after this call do not
        // affect the request.
        val map = getSearchMap(
            page,
            sortNo,
            selectType,
            onlyStock
        )
        launchOnlyresult({
            goodsRepository.searchPageGoods(map)
        }, { data.value = it }, isShowDialog = isShowDialog)
        return data
    }

    /**
     * "showMore" = 1 is sent only when both this and switchShowMore are true.
     */
    var isShowMore = false
    var switchShowMore = false

    private fun getSearchMap(
        page: Int, sortNo: Int, selectType: String, onlyStock: Boolean
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["fold"] = fold
        map["page"] = page
        // Page size is fixed at 20 in the page search; the drawer search sends no paging.
        map["pageSize"] = 20

        var sort = ""
        // Values 1 to 6 map to price, new and sales orders, descending before ascending; any other
        // value leaves sort empty, and the empty string is still sent, e.g. sortNo 3 gives
        // "sort_new_desc" and 0 gives "".
        when (sortNo) {
            1 -> {
                sort = "sort_price_desc"
            }
            2 -> {
                sort = "sort_price_asc"
            }
            3 -> {
                sort = "sort_new_desc"
            }
            4 -> {
                sort = "sort_new_asc"
            }
            5 -> {
                sort = "sort_sales_desc"
            }
            6 -> {
                sort = "sort_sales_asc"
            }
        }
        map["sortNo"] = sort

        // Search text is sent only when non-empty; when selectType equals the literal below it
        // goes under "searchModel", otherwise under "searchInfo".
        if (!StringUtils.isEmpty(searchInfo.value)) {
            if (selectType == "规格型号") {
                map["searchModel"] = searchInfo.value ?: ""
            } else {
                map["searchInfo"] = searchInfo.value ?: ""
            }
        }
        map["selectType"] = selectType

        map["channel"] = "APP"
        map["onlyStock"] = onlyStock
        if (!StringUtils.isEmpty(typeInfo)) {
            map["typeInfo"] = typeInfo
        }
        if (brandStrList.size > 0) {
            map["brandInfo"] = AppUtils.listToStr(brandStrList)
        }
        if (switchShowMore && isShowMore) {
            map["showMore"] = 1
        }
        // Checked after "fold" was set above, so the coupon case overrides it.
        if (icCoupon.value == true) {
            map["fold"] = "0"
        }
        return map
    }

    /**
     * 搜索+关联
     */
    fun searchPageGoodsAndSearchRelevancy(
        page: Int,
        sortNo: Int,
        selectType: String,
        onlyStock: Boolean,
        isShowDialog: Boolean,
    ): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        // Not using launchOnlyresult, so the dialog and its dismissal are posted by hand here.
        launchUI {
            if (isShowDialog) {
                defUI.showDialog.postValue(null)
            }
            var result: SearchPageGoodsBean? = null
            var relevancyResults: Map<String, List<Product>>? = null
            val map = getSearchMap(
                page,
                sortNo,
                selectType,
                onlyStock
            )
            withContext(Dispatchers.IO) {
                // Takes body directly; a null body leaves result null, no relevancy lookup runs,
                // and null is posted to data.
                result = goodsRepository.searchPageGoods(map).body
                result?.let {
                    // Copied before related products are inserted, so searchCount keeps the
                    // server's count rather than the merged list size.
                    it.searchCount = it.recordCount
                }
            }
            withContext(Dispatchers.IO) {
                //搜索相关联的产品
                val relevanctSkus = result?.products?.filter {
                    it.relevancy
                }?.map {
                    it.proSku
                }
                if ((relevanctSkus?.size ?: 0) > 0) {
                    val map1 = HashMap<String, Any>()
                    // All SKUs go in one request, joined with ";".
                    map1["relevancySkuStr"] = AppUtils.listToStr(relevanctSkus, ";")
                    map1["channel"] = "APP"
                    // The userId field carries the value returned by getToken.
                    map1["userId"] = UserUtils.getInstance().getToken()
                    relevancyResults = goodsRepository.searchRelevancy(map1).body
                }

                relevancyResults?.let {
                    for (entry in it.entries) {
                        // Each map key is matched to the first product with that proSku, and its
                        // related products are inserted right after it, e.g. products [A, B] with
                        // A -> [A1, A2] become [A, A1, A2, B]; the index is looked up again for
                        // each entry, so earlier insertions do not misplace later ones, and keys
                        // with no match are skipped.
                        val index = result?.products?.indexOfFirst {
                            it.proSku == entry.key
                        } ?: -1
                        if (index != -1) {
                            entry.value.forEach {
                                // Each inserted product gets isGrid 1 when the isGrid LiveData is
                                // false or null, and 0 when it is true.
                                it.isGrid = if (isGrid.value != true) 1 else 0
                            }
                            result?.products?.addAll(index + 1, entry.value)
                        }
                    }
                }

                // postValue is used because this block runs on the IO dispatcher; the dialog and
                // refresh state are dismissed only after the result is posted.
                data.postValue(result)
                if (isShowDialog) {
                    defUI.dismissDialog.postValue(null)
                }
                defUI.dismissRefreshAndLoad.postValue(null)
            }
        }
        return data
    }

    /**
     *商品搜索(筛选补充)
     */
    fun searchPageGoodsForDrawer(
        selectType: String, sortNo: Int, onlyStock: Boolean, isShowDialog: Boolean
    ): MutableLiveData<SearchPageGoodsBean> {
        // Uses the cache filters, always sends the search text even when empty, and omits page,
        // pageSize, channel and showMore.
        val data = MutableLiveData<SearchPageGoodsBean>()
        val map = HashMap<String, Any>()
        if (selectType == "规格型号") {
            map["searchModel"] = searchInfo.value ?: ""
        } else {
            map["searchInfo"] = searchInfo.value ?: ""
        }
        map["selectType"] = selectType
        if (!StringUtils.isEmpty(typeCache)) {
            map["typeInfo"] = typeCache
        }
        if (brandCacheList.size > 0) {
            map["brandInfo"] = AppUtils.listToStr(brandCacheList)
        }
        var sort = ""
        when (sortNo) {
            1 -> {
                sort = "sort_price_desc"
            }
            2 -> {
                sort = "sort_price_asc"
            }
            3 -> {
                sort = "sort_new_desc"
            }
            4 -> {
                sort = "sort_new_asc"
            }
            5 -> {
                sort = "sort_sales_desc"
            }
            6 -> {
                sort = "sort_sales_asc"
            }
        }
        map["sortNo"] = sort

        // Here "fold" is sent only in the coupon case.
        if (icCoupon.value == true) {
            map["fold"] = "0"
        }
        map["onlyStock"] = onlyStock//是否只看有货

        launchOnlyresult({ goodsRepository.searchPageGoods(map) },
            { data.value = it },
            isShowDialog = isShowDialog)
        return data
    }

    /**
     * 根据userId获取购物车列表
     */
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val map = HashMap<String, Any>()
        // The cart is looked up by the value from getToken sent as userId.
        map["userId"] = UserUtils.getInstance().getToken()

        launchOnlyresult({ goodsRepository.shopCartList(map) },
            { data.value = it },
            isShowDialog = isLoadShow)
        return data
    }

    /**
     * 获取搜索关键词
     */
    fun searchKeywords(): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        val map = HashMap<String, Any>()
        // Sends an empty map; the request has no parameters.
        launchOnlyresult({ goodsRepository.searchKeywords(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 获取搜索标签
     */
    fun searchTagList(tagName: String): MutableLiveData<List<SearchTagBean>> {
        // Each call creates its own LiveData; the tag name is passed through unchanged.
        val data = MutableLiveData<List<SearchTagBean>>()
        val map = HashMap<String, Any>()
        map["tagName"] = tagName
        launchOnlyresult({ goodsRepository.searchTagList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 根据SKU搜索
     */
    fun searchSku(sku: String): MutableLiveData<SearchSkuBean> {
        val data = MutableLiveData<SearchSkuBean>()
        val map = HashMap<String, Any>()
        map["sku"] = sku
        launchOnlyresult({ goodsRepository.searchSku(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 获取商品详情
     */
    fun getProductDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any>()
        // Null codes are sent as empty strings rather than left out.
        map["pdCode"] = pdCode ?: ""
        map["proSku"] = proSku ?: ""

        launchOnlyresult({ goodsRepository.getProductDetails(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 添加到货通知
     */
    fun arrivalNoticeAdd(sku: String?): MutableLiveData<ArrivalNoticeBean> {
        val data = MutableLiveData<ArrivalNoticeBean>()
        val map = HashMap<String, Any>()
        // A null SKU is sent as an empty string; this call uses the base class's default dialog
        // setting.
        map["sku"] = sku ?: ""
        map["userId"] = UserUtils.getInstance().getToken()

        launchOnlyresult({ goodsRepository.arrivalNoticeAdd(map) }, { data.value = it })
        return data
    }

    /**
     * 到货通知填写信息
     */
    fun arrivalNoticeAddNeedInfo(id: String, needNum: String, needTimeLen: String) {
        // Sent as a JSON body rather than a map; all three values go as strings.
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        jsonObject["needNum"] = needNum
        jsonObject["needTimeLen"] = needTimeLen

        // Uses the OkHttp overload that takes the media type first and the content second.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject.toString())

        // Returns nothing; the only success effect is a short toast.
        launchOnlyresult({ goodsRepository.arrivalNoticeAddNeedInfo(requestBody) },
            { ToastUtils.showShort("已提交，建议查看同分类或品牌商品继续选购") })
    }

    /**
     * 购物车批量新增
     */
    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Pairs the token with the product list, and fastjson serializes the pair into the JSON
        // body.
        val jsonParames = ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(jsonParames))

        // The raw response value is passed to data unchanged, so observers get whatever type the
        // repository returns.
        launchOnlyresult({ goodsRepository.shopCartAdd(requestBody) }, { data.value = it })
        return data
    }
}
