package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchSkuBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import java.util.ArrayList
import okhttp3.RequestBody

/**
 * Forwards the view models' goods calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class GoodsRepository : BaseModel() {

    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun arrivalNoticeAdd(sendCodeMap: Map<String, Any?>): BaseResult<ArrivalNoticeBean> = mService.arrivalNoticeAdd(sendCodeMap)
    suspend fun arrivalNoticeAddNeedInfo(route: RequestBody): BaseResult<Any?> = mService.arrivalNoticeAddNeedInfo(route)
    suspend fun getGoodsSingleDetails(sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsBean> = mService.getGoodsSingleDetails(sendCodeMap)
    suspend fun getProductDetails(sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsBean> = mService.getProductDetails(sendCodeMap)
    suspend fun integralActivityTips(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.integralActivityTips(sendCodeMap)
    suspend fun searchCheck(sendCodeMap: Map<String, Any?>): BaseResult<SearchCheckBean> = mService.searchCheck(sendCodeMap)
    suspend fun searchKeywords(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<String>> = mService.searchKeywords(sendCodeMap)
    suspend fun searchPageGoods(sendCodeMap: Map<String, Any?>): BaseResult<SearchPageGoodsBean> = mService.searchPageGoods(sendCodeMap)
    suspend fun searchRelevancy(sendCodeMap: Map<String, Any?>): BaseResult<Map<String, List<Product>>> = mService.searchRelevancy(sendCodeMap)
    suspend fun searchSku(sendCodeMap: Map<String, Any?>): BaseResult<SearchSkuBean> = mService.searchSku(sendCodeMap)
    suspend fun searchTagList(sendCodeMap: Map<String, Any?>): BaseResult<List<SearchTagBean>> = mService.searchTagList(sendCodeMap)
    suspend fun shopCartAdd(route: RequestBody): BaseResult<Any?> = mService.shopCartAdd(route)
    suspend fun shopCartList(sendCodeMap: Map<String, Any?>): BaseResult<List<MainCartBean>> = mService.shopCartList(sendCodeMap)
    suspend fun shopCartPromotion(route: RequestBody): BaseResult<ShopCartPromotionBean> = mService.shopCartPromotion(route)
}
