/*
 * Backs a category goods list that has a filter drawer. The category the list opened with comes
 * from typeNo, or else from name or typeName, with isAll choosing between those two. searchMap
 * turns that category, a chosen type and a brand list into the query map. searchPageGoods pages
 * through results with the confirmed filter (typeInfo, brandStrList), while
 * searchPageGoodsForDrawer sends the unconfirmed drawer choice (typeCache, brandCacheList) without
 * paging. productList fetches the drawer's categories on first read, so typeNo, isAll, name and
 * typeName must be set before anything reads it.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBrand
import com.ixlevio.lcyy_android.ui.goods.bean.ProductTypeBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

/**
 * 分类商品列表。typeNo / name（整个分类）/ typeName（具体分类）是打开时的分类；typeInfo 与
 * brandStrList 是已生效的筛选，typeCache 与 brandCacheList 是抽屉里尚未确认的选择。
 */
class FilterTypeGoodsListViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    var chouDan: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * When true, searchMap adds fold = "0" to both the list query and the drawer query.
     */
    var icCoupon: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Chooses name over typeName, both in productList and in searchMap's last two fallbacks.
     */
    var isAll = false
    val name = MutableLiveData<String>()
    val typeName = MutableLiveData<String>()
    val typeNo = MutableLiveData<String>()

    /**
     * When non-empty, searchMap sends this as typeInfo and leaves out typeNo, name and typeName.
     */
    var typeInfo: String = ""
    var typeCache: String = ""
    var brandStrList = arrayListOf<String>()
    var brandCacheList = arrayListOf<String>()
    val allBrandList = arrayListOf<ProductBrand>()
    val allProductTypeList = arrayListOf<ProductTypeBean>()
    val goodNum: MutableLiveData<String> = MutableLiveData()
    val goodNumCache: MutableLiveData<String> = MutableLiveData()

    /** 当前分类下按分组列出的分类（筛选抽屉用），第一次读取时请求。 */
    val productList: MutableLiveData<ProductBean> by lazy {
        // The lazy delegate runs this block once, at first read, so later changes to typeNo,
        // isAll, name or typeName do not refetch the list.
        val data = MutableLiveData<ProductBean>()
        val map = HashMap<String, Any?>()
        if (!StringUtils.isEmpty(typeNo.value)) {
            map["typeNo"] = typeNo.value
        }
        // The name key is sent on every call. For example, isAll false with a null typeName sends
        // name = "".
        map["name"] = (if (isAll) name.value else typeName.value) ?: ""
        launchOnlyresult({ homeRepository.getProductList(map) }, { data.value = it }, isShowDialog = false)
        data
    }

    fun searchPageGoods(page: Int, sortNo: Int, onlyStock: Boolean, isShowDialog: Boolean): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        // Uses only the confirmed filter. page is passed as given, pageSize is fixed at 20 and
        // channel at APP.
        val map = searchMap(sortNo, onlyStock, typeInfo, brandStrList)
        map["page"] = page
        map["pageSize"] = 20
        map["channel"] = "APP"
        launchOnlyresult({ goodsRepository.searchPageGoods(map) }, { data.value = it }, isShowDialog = isShowDialog)
        return data
    }

    /** 抽屉里的预查询：用未确认的分类和品牌，只为更新“确定(N件商品)”。 */
    fun searchPageGoodsForDrawer(sortNo: Int, onlyStock: Boolean, isShowDialog: Boolean): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        // Unlike searchPageGoods, this adds no page, pageSize or channel keys.
        val map = searchMap(sortNo, onlyStock, typeCache, brandCacheList)
        launchOnlyresult({ goodsRepository.searchPageGoods(map) }, { data.value = it }, isShowDialog = isShowDialog)
        return data
    }

    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ goodsRepository.shopCartList(map) }, { data.value = it }, isShowDialog = isLoadShow)
        return data
    }

    private fun searchMap(sortNo: Int, onlyStock: Boolean, type: String, brands: List<String>): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // Only one category key is sent, in this order of priority: typeInfo, typeNo, name (when
        // isAll) or typeName. For example, type "" with typeNo "A1" sends typeNo = A1 even when
        // isAll is true.
        if (!StringUtils.isEmpty(type)) {
            map["typeInfo"] = type
        } else if (!StringUtils.isEmpty(typeNo.value)) {
            map["typeNo"] = typeNo.value
        } else if (isAll) {
            map["name"] = name.value ?: ""
        } else {
            map["typeName"] = typeName.value ?: ""
        }
        // brandInfo is left out when no brand is chosen; otherwise it is the list turned into a
        // string by AppUtils.listToStr.
        if (brands.isNotEmpty()) {
            map["brandInfo"] = AppUtils.listToStr(brands)
        }
        // Codes 1 to 6 select price, newest or sales; odd codes sort descending and even codes
        // ascending. Any other value, such as 0, sends an empty string.
        map["sortNo"] = when (sortNo) {
            1 -> "sort_price_desc"
            2 -> "sort_price_asc"
            3 -> "sort_new_desc"
            4 -> "sort_new_asc"
            5 -> "sort_sales_desc"
            6 -> "sort_sales_asc"
            else -> ""
        }
        if (icCoupon.value == true) {
            map["fold"] = "0"
        }
        // onlyStock is sent on every query as a Boolean, true or false.
        map["onlyStock"] = onlyStock
        return map
    }
}
