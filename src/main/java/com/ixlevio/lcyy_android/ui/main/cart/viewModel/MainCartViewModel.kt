package com.ixlevio.lcyy_android.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.event.SingleLiveEvent
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.ui.main.bean.ShopCartShopAllBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyConfigBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartUpdate
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The cart tab's state and server calls: the cart lines, their quantity / removal / favourites,
 * the promotion calculation for the selected lines, coupons per SKU, the points tip, the
 * "often bought" list and the search inside the cart. Each call returns a LiveData that the
 * answer fills.
 */
class MainCartViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /** Whether the search overlay is shown. */
    val mIsShowSearchWidget = MutableLiveData(false)

    /** Management mode (select lines to delete or move to favourites) instead of buying. */
    val isManagement = MutableLiveData(false)

    /** true: the cart tab is chosen in the title; false: the "often bought" tab. */
    val isTitleCheckCart = MutableLiveData(true)

    /** Price of the full-exchange goods chosen in the cart header, added to the order total. */
    val outOrderPrice = MutableLiveData(0.0)

    /** Points tip shown above the order bar ("" hides it). */
    val integralTips = SingleLiveEvent<String>()

    /** The city the cart was loaded for. */
    val cityStr = MutableLiveData<String>()

    /**
     * Whether the server picks the largest usable coupon; cleared once the user picks one by hand.
     * Readable as a property and through getUseMaxCoupon()/setUseMaxCoupon().
     */
    @get:JvmName("useMaxCouponValue")
    @set:JvmName("useMaxCouponValue")
    var useMaxCoupon = true

    fun getUseMaxCoupon(): Boolean = useMaxCoupon

    fun setUseMaxCoupon(useMaxCoupon: Boolean) {
        this.useMaxCoupon = useMaxCoupon
    }

    /** The "often bought" switch and titles; each read asks the server again. */
    val myOftenBuyConfig: MutableLiveData<OftenBuyConfigBean?>
        get() {
            val data = MutableLiveData<OftenBuyConfigBean?>()
            launchOnlyresult({ goodsRepository.getMyOftenBuyConfig(HashMap()) }, { data.value = it }, isShowDialog = false)
            return data
        }

    /** Quantities in the cart by SKU; each read asks the server again. */
    val shopCartShopAll: MutableLiveData<HashMap<String, ShopCartShopAllBean>>
        get() {
            val data = MutableLiveData<HashMap<String, ShopCartShopAllBean>>()
            launchOnlyresult({ goodsRepository.getShopCartShopAll(HashMap()) }, { data.value = it }, isShowDialog = false)
            return data
        }

    /** The user's cart lines (valid and invalid). */
    fun shopCartList(isLoadShow: Boolean = true): MutableLiveData<List<MainCartBean>?> {
        val data = MutableLiveData<List<MainCartBean>?>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { goodsRepository.shopCartList(map) },
            { data.value = it },
            isShowDialog = isLoadShow
        )
        return data
    }

    /**
     * Prices the goods sent (ShopGetGroupBean). With isShowErrorToast false a failed calculation
     * is only logged (the quiet reloads); the answer is null then.
     */
    fun shopCartPromotion(
        bean: ShopGetGroupBean,
        isShowLoading: Boolean,
        isShowErrorToast: Boolean
    ): MutableLiveData<ShopCartPromotionBean?> {
        val data = MutableLiveData<ShopCartPromotionBean?>()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(bean))
        launchOnlyresult(
            { goodsRepository.shopCartPromotion(body) },
            { data.value = it },
            {
                if (isShowErrorToast) ToastUtils.showShort(it.errMsg) else LogUtils.w("shopCartPromotion", it.errMsg)
                data.value = null
            },
            isShowDialog = isShowLoading
        )
        return data
    }

    /** Sets the quantity of one cart line. */
    fun shopCartModify(id: String, quantity: Int): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["quantity"] = quantity
        launchOnlyresult({ goodsRepository.shopCartModify(map) }, { data.value = it ?: quantity })
        return data
    }

    /** Removes cart lines; ids is a comma list of line ids. */
    fun shopCartRemove(ids: String): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        val map = HashMap<String, Any?>()
        map["ids"] = ids
        launchOnlyresult({ goodsRepository.shopCartRemove(map) }, { data.value = it ?: ids })
        return data
    }

    /** Sets the cart quantity of a SKU (a SKU not in the cart is added). */
    fun shopCartUpdate(productSku: String, quantity: Int): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(ShopCartUpdate(productSku, quantity))
        )
        launchOnlyresult({ goodsRepository.shopCartUpdate(body) }, { data.value = it ?: quantity })
        return data
    }

    /** SKUs of the cart lines that match the text. */
    fun shopCartQuery(search: String): MutableLiveData<List<String>?> {
        val data = MutableLiveData<List<String>?>()
        val map = HashMap<String, Any?>()
        map["search"] = search
        launchOnlyresult({ goodsRepository.shopCartQuery(map) }, { data.value = it })
        return data
    }

    /** Moves one SKU to the favourites. */
    fun favoriteAdd(productSku: String, imgPath: String?): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku
        map["imgPath"] = imgPath ?: ""
        launchOnlyresult({ goodsRepository.favoriteAdd(map) }, { data.value = it ?: productSku })
        return data
    }

    /** Moves several SKUs to the favourites. */
    fun favoriteBatchAdd(skuList: List<String>): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(mapOf("productSkus" to skuList))
        )
        launchOnlyresult({ goodsRepository.favoriteBatchAdd(body) }, { data.value = it ?: skuList })
        return data
    }

    /** Loads the points tip for the selected cart goods into integralTips (only while points are on). */
    fun integralActivityTips() {
        launchOnlyresult(
            { goodsRepository.integralActivityTips(HashMap()) },
            { msg ->
                integralTips.value =
                    if (HomeConfigUtils.getInstance().homeConfigBean?.INTEGRAL_SWITCH == true && !msg.isNullOrEmpty()) msg else ""
            },
            isShowDialog = false
        )
    }

    /** The coupons that can be used on (or received for) one SKU. */
    fun getProductCouponActivity(productSku: String): MutableLiveData<List<NewCouponBean>> {
        val data = MutableLiveData<List<NewCouponBean>>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku
        launchOnlyresult({ goodsRepository.getProductCouponActivity(map) }, { data.value = it ?: ArrayList() })
        return data
    }

    /** The coupons per SKU for several SKUs. */
    fun getProductCouponActivityList(skus: List<String>): MutableLiveData<Map<String, List<NewCouponBean>>> {
        val data = MutableLiveData<Map<String, List<NewCouponBean>>>()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(skus))
        launchOnlyresult(
            { goodsRepository.getProductCouponActivityList(body) },
            { data.value = it ?: HashMap() },
            isShowDialog = false
        )
        return data
    }

    /** Receives one coupon. */
    fun receiveCoupon(id: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["id"] = id
        launchOnlyresult({ goodsRepository.receiveCoupon(map) }, { data.value = it ?: id })
        return data
    }

    /** One page (from 1) of the goods the user buys often, ordered by type (ORDER_BY_COUNT / ORDER_BY_TIME). */
    fun getMyOftenBuyList(page: Int, type: String?): MutableLiveData<OftenBuyBean?> {
        val data = MutableLiveData<OftenBuyBean?>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = PAGE_SIZE
        map["type"] = type ?: "ORDER_BY_COUNT"
        launchOnlyresult(
            { goodsRepository.getMyOftenBuyList(map) },
            { data.value = it },
            isShowDialog = false
        )
        return data
    }

    /** The details of one SKU (by its code). */
    fun getSkuDetail(productSku: String): MutableLiveData<AddGoodsForCodeBean?> {
        val data = MutableLiveData<AddGoodsForCodeBean?>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku
        launchOnlyresult({ goodsRepository.getSkuDetail(map) }, { data.value = it })
        return data
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
