/*
 * Backs the favourites screen. It lists favourites, removes them, looks up a product's details,
 * and either puts products into the cart or registers an arrival notice followed by
 * arrivalNoticeAddNeedInfo. Each request goes through GoodsRepository. Every method except
 * arrivalNoticeAddNeedInfo returns a new LiveData that receives the answer; that one reports
 * success with a toast instead.
 */
package com.ixlevio.lcyy_android.ui.mine.collection.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 我的收藏: the user's favourites, removing them, and putting one into the cart (or asking to be
 * told when it is back in stock).
 */
class MyCollectionViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * The token goes under userId. The returned list may hold null entries, as its type allows.
     */
    fun favoriteList(): MutableLiveData<ArrayList<MainCartBean?>?> {
        val data = MutableLiveData<ArrayList<MainCartBean?>?>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ goodsRepository.favoriteList(map) }, { data.value = it })
        return data
    }

    /** Removes the favourites named by [ids] (one id, or several joined by commas). */
    fun favoriteRemove(ids: String?): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // Null ids are sent as an empty string.
        map["ids"] = ids ?: ""
        // A null answer is posted as an empty string, so the observer still learns that the
        // removal finished.
        launchOnlyresult({ goodsRepository.favoriteRemove(map) }, { data.value = it ?: "" })
        return data
    }

    fun getProductDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val goodsDetails = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any?>()
        map["pdCode"] = pdCode ?: ""
        map["proSku"] = proSku ?: ""
        // Passes isShowDialog = false, while the other calls here keep launchOnlyresult's default.
        launchOnlyresult({ goodsRepository.getProductDetails(map) }, { goodsDetails.value = it }, isShowDialog = false)
        return goodsDetails
    }

    fun arrivalNoticeAdd(sku: String?): MutableLiveData<ArrivalNoticeBean> {
        val arrivalNotice = MutableLiveData<ArrivalNoticeBean>()
        val map = HashMap<String, Any?>()
        // A null sku is sent as an empty string, next to the user's token.
        map["sku"] = sku ?: ""
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ goodsRepository.arrivalNoticeAdd(map) }, { arrivalNotice.value = it })
        return arrivalNotice
    }

    /**
     * Sends id, needNum and needTimeLen as a JSON body without userId, and returns nothing. On
     * success the user sees a toast pointing to goods of the same category or brand.
     */
    fun arrivalNoticeAddNeedInfo(id: String, needNum: String, needTimeLen: String) {
        val map = JSONObject()
        map["id"] = id
        map["needNum"] = needNum
        map["needTimeLen"] = needTimeLen
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), map.toString())
        launchOnlyresult({ goodsRepository.arrivalNoticeAddNeedInfo(requestBody) }, {
            ToastUtils.showShort("已提交，建议查看同分类或品牌商品继续选购")
        })
    }

    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The token and the products are wrapped in ShopCartInput and serialised by fastjson into
        // the JSON body.
        val shopCartInput = ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(shopCartInput))
        launchOnlyresult({ goodsRepository.shopCartAdd(requestBody) }, { data.value = it })
        return data
    }
}
