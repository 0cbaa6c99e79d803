/*
 * Fetches a product's details and a search check for its SKU through the goods repository, then
 * opens the product details screen once the search check answers. gotoGoodsDetails starts both
 * requests at once. It does not wait for the details result, which is instead posted on the event
 * bus under a key built from the code and SKU. The search-check LiveData alone drives navigation.
 */
package com.ixlevio.lcyy_android.viewModel

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean

open class BaseGoodsViewModel : BaseViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * 获取商品详情
     */
    private fun getGoodsSingleDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = java.util.HashMap<String, Any?>()
        // A null code or SKU is sent as an empty string, while channel and coupon are the same for
        // every request.
        map["pdCode"] = pdCode ?: ""
        map["productSku"] = proSku ?: ""
        map["channel"] = "APP"
        map["coupon"] = true

        launchOnlyresult({
            goodsRepository.getGoodsSingleDetails(map)
        }, {
            // The key joins the raw arguments, so code A1 and SKU S2 give A1_S2. A null argument
            // shows up as null in the key, because Kotlin string concatenation renders null that
            // way.
            LiveEventBus.get<Any>(pdCode + "_" + proSku).post(it)
            data.value = it
        }, isShowDialog = false)
        return data
    }

    private fun searchCheck(search: String): MutableLiveData<SearchCheckBean> {
        val data = MutableLiveData<SearchCheckBean>()
        val map = java.util.HashMap<String, Any?>()
        map["search"] = search

        launchOnlyresult({
            goodsRepository.searchCheck(map)
        }, {
            data.value = it
        }, isShowDialog = false)
        return data
    }

    fun gotoGoodsDetails(mContext: Context, pdCode: String?, proSku: String?, imagePath: String? = "") {
        getGoodsSingleDetails(pdCode, proSku)
        // The context must also be a LifecycleOwner or this cast throws. The observer runs when
        // the search check posts its result, and the screen opens whatever that result contains.
        searchCheck(proSku ?: "").observe(mContext as LifecycleOwner, {
            GoodsDetailsActivity.startActivity(mContext, pdCode, proSku,imagePath)
        })
    }
}
