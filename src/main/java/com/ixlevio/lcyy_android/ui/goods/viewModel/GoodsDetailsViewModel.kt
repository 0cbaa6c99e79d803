/*
 * Loads a goods detail page and carries out its actions. Each request method builds its own
 * HashMap or JSON body, starts the call through the base view model's launch helpers and returns a
 * new LiveData, so every call is a separate request with its own observer. skuNowBean holds the
 * chosen spec and feeds userFootprintAdd; the other LiveData fields are UI flags that the page
 * sets and reads. receiveCoupon, favoriteAdd, favoriteRemove and shopCartAdd substitute their own
 * input for a null body, so their observers get a non-null value whenever the success lambda runs.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.FavoriteCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductAdsBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionBean
import com.ixlevio.lcyy_android.ui.goods.bean.ShopCartCountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.home.bean.GoodsDetailsCouponBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.main.home.bean.Product
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 商品详情：当前规格、券/促销显示状态、相关与推荐商品、收藏、到货通知和加购。
 */
class GoodsDetailsViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /** 当前选中的规格 */
    val skuNowBean = MutableLiveData<ProductModel>()

    /** 底部商品列表页签：0 相关商品，1 推荐商品 */
    val checkGoodsListPos = MutableLiveData(0)

    /** 当前规格是否在券黑名单 */
    val isCouponBlack = MutableLiveData(false)

    /** 领券按钮是否显示（手输议价活动时隐藏） */
    val isShowCouponButton = MutableLiveData(true)

    /** 促销活动栏是否显示 */
    val isShowGroup = MutableLiveData(false)

    /** 优惠券栏是否显示 */
    val isShowGroupForCoupon = MutableLiveData(false)

    /** 商品名前的首个标签 */
    val firstLabel = MutableLiveData("")

    /** 当前规格可领/已领的券 */
    val skuCouponList = arrayListOf<NewCouponBean>()

    /**
     * 获取商品详情
     */
    fun getProductDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any?>()
        // A null pdCode or proSku is sent as an empty string, not left out.
        map["pdCode"] = pdCode ?: ""
        map["proSku"] = proSku ?: ""

        launchOnlyresult({ goodsRepository.getProductDetails(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 商品广告列表
     */
    fun productAdsList(pdCode: String?): MutableLiveData<ArrayList<ProductAdsBean>> {
        val data = MutableLiveData<ArrayList<ProductAdsBean>>()
        val map = HashMap<String, Any?>()
        map["pdCode"] = pdCode ?: ""

        launchOnlyresult({ goodsRepository.productAdsList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 购物车商品统计
     */
    fun shopCartCount(): MutableLiveData<ShopCartCountBean> {
        val data = MutableLiveData<ShopCartCountBean>()
        val map = HashMap<String, Any?>()

        // This is the only call here that passes a third, empty lambda to launchOnlyresult. The
        // map is empty, so the request adds no parameters of its own.
        launchOnlyresult({ goodsRepository.shopCartCount(map) }, { data.value = it }, {}, isShowDialog = false)
        return data
    }

    /**
     * 当前规格的优惠券
     */
    fun getProductDetailCouponActivity(productSku: String?): MutableLiveData<GoodsDetailsCouponBean> {
        val data = MutableLiveData<GoodsDetailsCouponBean>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku ?: ""

        launchOnlyresult({ goodsRepository.getProductDetailCouponActivity(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 领券
     */
    fun receiveCoupon(id: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["id"] = id

        // A null body becomes the coupon id that was asked for, so the observer can tell which
        // coupon was received.
        launchOnlyresult({ goodsRepository.receiveCoupon(map) }, { data.value = it ?: id })
        return data
    }

    /**
     * 记录足迹（当前规格）
     */
    fun userFootprintAdd() {
        val map = HashMap<String, Any?>()
        // Reads skuNowBean at call time. Calling this before a spec is chosen sends an empty
        // pdCode and productSku.
        map["pdCode"] = skuNowBean.value?.pdCode ?: ""
        map["productSku"] = skuNowBean.value?.productSku ?: ""

        // Returns nothing, so the page gets no result from this call.
        launchGo({ goodsRepository.userFootprintAdd(map) }, {}, isShowDialog = false)
    }

    /**
     * 查询收藏状态；整个应答回传，成功表示已收藏，body 带收藏 id
     */
    fun getFavoriteCheck(productSku: String?): MutableLiveData<BaseResult<FavoriteCheckBean>?> {
        val data = MutableLiveData<BaseResult<FavoriteCheckBean>?>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku ?: ""

        // The first lambda assigns the whole BaseResult, not just the body; the second assigns
        // null, so observers must accept a null value.
        launchGo({ data.value = goodsRepository.getFavoriteCheck(map) }, { data.value = null }, isShowDialog = false)
        return data
    }

    /**
     * 添加收藏
     */
    fun favoriteAdd(productSku: String, imgPath: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku
        map["imgPath"] = imgPath

        // A null body becomes productSku, so the observer still gets a value.
        launchOnlyresult({ goodsRepository.favoriteAdd(map) }, { data.value = it ?: productSku })
        return data
    }

    /**
     * 删除收藏
     */
    fun favoriteRemove(favoriteId: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        // A single favourite id is sent under the plural key ids.
        map["ids"] = favoriteId

        launchOnlyresult({ goodsRepository.favoriteRemove(map) }, { data.value = it ?: favoriteId })
        return data
    }

    /**
     * 规格下的问答
     */
    fun getProductSkuQa(productSku: String?): MutableLiveData<QuestionBean> {
        val data = MutableLiveData<QuestionBean>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku ?: ""

        launchOnlyresult({ goodsRepository.getProductSkuQa(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /**
     * 添加到货通知
     */
    fun arrivalNoticeAdd(sku: String?): MutableLiveData<ArrivalNoticeBean> {
        val data = MutableLiveData<ArrivalNoticeBean>()
        val map = HashMap<String, Any?>()
        // A null sku is sent as an empty string; userId carries the login token.
        map["sku"] = sku ?: ""
        map["userId"] = UserUtils.getInstance().getToken()

        launchOnlyresult({ goodsRepository.arrivalNoticeAdd(map) }, { data.value = it })
        return data
    }

    /**
     * 到货通知填写信息
     */
    fun arrivalNoticeAddNeedInfo(id: String, needNum: String, needTimeLen: String) {
        // fastjson's JSONObject builds the JSON body, and all three values go in as strings.
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        jsonObject["needNum"] = needNum
        jsonObject["needTimeLen"] = needTimeLen
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject.toString())

        // On success this only shows a toast; the page has no LiveData to observe.
        launchOnlyresult({ goodsRepository.arrivalNoticeAddNeedInfo(requestBody) },
            { ToastUtils.showShort("已提交，建议查看同分类或品牌商品继续选购") })
    }

    /**
     * 购物车批量新增
     */
    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // ShopCartInput pairs the token with the products, and fastjson serializes it into the
        // JSON body.
        val jsonParames = ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(jsonParames))

        // A null body becomes the product list that was passed in.
        launchOnlyresult({ goodsRepository.shopCartAdd(requestBody) }, { data.value = it ?: shopCartProducts })
        return data
    }

    /**
     * 根据userId获取购物车列表
     */
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()

        // Sends the same request as FilterTypeGoodsListViewModel.shopCartList.
        launchOnlyresult({ goodsRepository.shopCartList(map) }, { data.value = it }, isShowDialog = isLoadShow)
        return data
    }

    /**
     * 推荐商品（首页推荐流第一页）
     */
    fun homeTjProList(): MutableLiveData<HomeGoodsBean> {
        val data = MutableLiveData<HomeGoodsBean>()
        val map = HashMap<String, Any?>()
        // Always asks for page 1 with 20 items; nothing here fetches later pages.
        map["page"] = 1
        map["pageSize"] = 20

        launchOnlyresult({ goodsRepository.homeTjProList(map) }, {
            // Round-trips the body through Gson, serializing it to JSON and reading it back as
            // HomeGoodsBean. A null body sets null.
            data.value = it?.let { body -> Gson().fromJson(Gson().toJson(body), HomeGoodsBean::class.java) }
        }, isShowDialog = false)
        return data
    }

    /**
     * 相关商品
     */
    fun xgProList(pdCode: String, sku: String): MutableLiveData<ArrayList<Product>> {
        val data = MutableLiveData<ArrayList<Product>>()
        val map = HashMap<String, Any?>()
        // pdCode and sku are non-null parameters here, so no empty-string fallback is needed.
        map["pdCode"] = pdCode
        map["productSku"] = sku

        launchOnlyresult({ goodsRepository.xgProList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
