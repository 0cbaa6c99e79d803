/*
 * Sends one paged search limited to the SKUs in skuList, using a sort key mapped from a number,
 * the selectType and the in-stock filter. Pages hold 20 products, and the caller decides whether a
 * loading dialog shows.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

/**
 * 指定商品（一组 SKU）的列表：凑单、可用券商品等入口打开，按排序和是否只看有货分页查询。
 */
class FilterSomeGoodsViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    var chouDan: MutableLiveData<Boolean> = MutableLiveData(false)
    var icCoupon: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Must be filled before searchPageGoods, which joins it into the skus field of every request.
     */
    var skuList: ArrayList<String> = ArrayList()

    fun searchPageGoods(
        page: Int,
        sortNo: Int,
        selectType: String,
        onlyStock: Boolean,
        isShowDialog: Boolean
    ): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 20
        map["fold"] = "0"
        map["sortNo"] = sortText(sortNo)
        map["selectType"] = selectType
        map["channel"] = "APP"
        map["onlyStock"] = onlyStock
        map["skus"] = AppUtils.listToStr(skuList)
        launchOnlyresult({ goodsRepository.searchPageGoods(map) }, { data.value = it }, isShowDialog = isShowDialog)
        return data
    }

    /**
     * Odd numbers sort descending and even numbers ascending, by price, then newness, then sales;
     * 0 or any other value sends "", and 2, for example, gives sort_price_asc.
     */
    private fun sortText(sortNo: Int) = when (sortNo) {
        1 -> "sort_price_desc"
        2 -> "sort_price_asc"
        3 -> "sort_new_desc"
        4 -> "sort_new_asc"
        5 -> "sort_sales_desc"
        6 -> "sort_sales_asc"
        else -> ""
    }
}
