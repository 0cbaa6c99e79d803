/*
 * Passes goods detail, search, cart, favorite, coupon, arrival notice and registration requests
 * from callers to ApiService. Each method forwards its single argument untouched and returns the
 * result as received. Calls that take a RequestBody or a multipart part need the caller to build
 * the body first. Nothing here catches exceptions or keeps any state beyond the lazily created
 * service.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.FavoriteCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.bean.ProductAdsBean
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionBean
import com.ixlevio.lcyy_android.ui.goods.bean.RegistrationAddBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchHotBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchSkuBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.ui.goods.bean.ShopCartCountBean
import com.ixlevio.lcyy_android.ui.main.bean.ShopCartShopAllBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyConfigBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.home.bean.GoodsDetailsCouponBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Forwards the view models' goods calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class GoodsRepository : BaseModel() {

    /**
     * One proxy per repository instance, created on first use by Kotlin's synchronized lazy, so
     * constructing the repository makes no Retrofit call.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    /**
     * arrivalNoticeAdd sends a map and returns an ArrivalNoticeBean, while
     * arrivalNoticeAddNeedInfo sends a RequestBody and its data may be null.
     */
    suspend fun arrivalNoticeAdd(sendCodeMap: Map<String, Any?>): BaseResult<ArrivalNoticeBean> = mService.arrivalNoticeAdd(sendCodeMap)
    suspend fun arrivalNoticeAddNeedInfo(route: RequestBody): BaseResult<Any?> = mService.arrivalNoticeAddNeedInfo(route)
    /**
     * Both detail calls return GoodsDetailsBean from different endpoints, so a caller can switch
     * between them without changing how it reads the result.
     */
    suspend fun getGoodsSingleDetails(sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsBean> = mService.getGoodsSingleDetails(sendCodeMap)
    suspend fun getProductDetails(sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsBean> = mService.getProductDetails(sendCodeMap)
    suspend fun integralActivityTips(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.integralActivityTips(sendCodeMap)
    suspend fun searchCheck(sendCodeMap: Map<String, Any?>): BaseResult<SearchCheckBean> = mService.searchCheck(sendCodeMap)
    suspend fun searchKeywords(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<String>> = mService.searchKeywords(sendCodeMap)
    suspend fun searchPageGoods(sendCodeMap: Map<String, Any?>): BaseResult<SearchPageGoodsBean> = mService.searchPageGoods(sendCodeMap)
    /**
     * Data maps String keys to lists of the goods Product type imported here, not the home Product
     * type that xgProList uses.
     */
    suspend fun searchRelevancy(sendCodeMap: Map<String, Any?>): BaseResult<Map<String, List<Product>>> = mService.searchRelevancy(sendCodeMap)
    suspend fun searchSku(sendCodeMap: Map<String, Any?>): BaseResult<SearchSkuBean> = mService.searchSku(sendCodeMap)
    suspend fun searchTagList(sendCodeMap: Map<String, Any?>): BaseResult<List<SearchTagBean>> = mService.searchTagList(sendCodeMap)
    /**
     * Cart writes are split by input type: add, promotion, share save and update take a
     * RequestBody, while modify and remove take a map.
     */
    suspend fun shopCartAdd(route: RequestBody): BaseResult<Any?> = mService.shopCartAdd(route)
    suspend fun shopCartList(sendCodeMap: Map<String, Any?>): BaseResult<List<MainCartBean>> = mService.shopCartList(sendCodeMap)
    suspend fun shopCartPromotion(route: RequestBody): BaseResult<ShopCartPromotionBean> = mService.shopCartPromotion(route)
    suspend fun favoriteAdd(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.favoriteAdd(sendCodeMap)
    suspend fun favoriteBatchAdd(route: RequestBody): BaseResult<Any?> = mService.favoriteBatchAdd(route)
    suspend fun getMyOftenBuyConfig(sendCodeMap: Map<String, Any?>): BaseResult<OftenBuyConfigBean> = mService.getMyOftenBuyConfig(sendCodeMap)
    suspend fun getMyOftenBuyList(sendCodeMap: Map<String, Any?>): BaseResult<OftenBuyBean> = mService.getMyOftenBuyList(sendCodeMap)
    suspend fun getProductCouponActivity(sendCodeMap: Map<String, Any?>): BaseResult<List<NewCouponBean>> = mService.getProductCouponActivity(sendCodeMap)
    /**
     * Unlike getProductCouponActivity, this takes a RequestBody and returns coupon lists grouped
     * by String key.
     */
    suspend fun getProductCouponActivityList(route: RequestBody): BaseResult<Map<String, List<NewCouponBean>>> = mService.getProductCouponActivityList(route)
    /**
     * Declared as java.util.HashMap, so callers get a mutable map of ShopCartShopAllBean keyed by
     * String.
     */
    suspend fun getShopCartShopAll(sendCodeMap: Map<String, Any?>): BaseResult<HashMap<String, ShopCartShopAllBean>> = mService.getShopCartShopAll(sendCodeMap)
    suspend fun getSkuDetail(sendCodeMap: Map<String, Any?>): BaseResult<AddGoodsForCodeBean> = mService.getSkuDetail(sendCodeMap)
    suspend fun receiveCoupon(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.receiveCoupon(sendCodeMap)
    suspend fun shopCartCount(sendCodeMap: Map<String, Any?>): BaseResult<ShopCartCountBean> = mService.shopCartCount(sendCodeMap)
    suspend fun shopCartModify(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.shopCartModify(sendCodeMap)
    /**
     * Returns only a list of strings, not the MainCartBean items that shopCartList returns.
     */
    suspend fun shopCartQuery(sendCodeMap: Map<String, Any?>): BaseResult<List<String>> = mService.shopCartQuery(sendCodeMap)
    suspend fun shopCartRemove(sendCodeMap: Map<String, Any?>): BaseResult<Any?> = mService.shopCartRemove(sendCodeMap)
    suspend fun shopCartShareBeAbleList(sendCodeMap: Map<String, Any?>): BaseResult<List<MainCartBean>> = mService.shopCartShareBeAbleList(sendCodeMap)
    /**
     * Data is a nullable String, so callers must handle null data.
     */
    suspend fun shopCartShareSave(route: RequestBody): BaseResult<String?> = mService.shopCartShareSave(route)
    suspend fun shopCartUpdate(route: RequestBody): BaseResult<Any> = mService.shopCartUpdate(route)
    /**
     * The list's elements are nullable, so each MainCartBean must be null-checked before use.
     */
    suspend fun favoriteList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<MainCartBean?>> = mService.favoriteList(sendCodeMap)
    suspend fun favoriteRemove(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.favoriteRemove(sendCodeMap)
    suspend fun registrationAdd(route: RequestBody): BaseResult<String> = mService.registrationAdd(route)
    /**
     * Unlike the String-returning uploads in AddressRepository, this upload returns a
     * RegistrationAddBean.
     */
    suspend fun registrationUploadImg(body: MultipartBody.Part): BaseResult<RegistrationAddBean> = mService.registrationUploadImg(body)
    suspend fun searchHotList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<SearchHotBean>> = mService.searchHotList(sendCodeMap)
    suspend fun getFavoriteCheck(sendCodeMap: Map<String, Any?>): BaseResult<FavoriteCheckBean> = mService.getFavoriteCheck(sendCodeMap)
    suspend fun getProductDetailCouponActivity(sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsCouponBean> = mService.getProductDetailCouponActivity(sendCodeMap)
    suspend fun getProductSkuQa(sendCodeMap: Map<String, Any?>): BaseResult<QuestionBean> = mService.getProductSkuQa(sendCodeMap)
    /**
     * HomeRepository has a method of the same name that forwards to the same ApiService call. Its
     * data is untyped, so the caller must interpret it.
     */
    suspend fun homeTjProList(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.homeTjProList(sendCodeMap)
    suspend fun productAdsList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<ProductAdsBean>> = mService.productAdsList(sendCodeMap)
    /**
     * Has no declared return type; the type is inferred from ApiService.userFootprintAdd, so a
     * change there also changes this method's type.
     */
    suspend fun userFootprintAdd(sendCodeMap: Map<String, Any?>) = mService.userFootprintAdd(sendCodeMap)
    /**
     * Fully qualified because the goods Product is already imported; this list holds the home
     * package's Product.
     */
    suspend fun xgProList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<com.ixlevio.lcyy_android.ui.main.home.bean.Product>> = mService.xgProList(sendCodeMap)
}
