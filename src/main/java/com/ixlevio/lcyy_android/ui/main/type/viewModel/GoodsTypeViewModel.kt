/*
 * Backs a goods category screen: it holds the selected first- and second-level category, the sort
 * choice and several display flags as LiveData, and turns them into paged product search requests.
 * Arrival notice calls fetch product details, register a notice and then submit the needed
 * quantity and period. Each request method builds its parameters, passes a repository call to
 * launchOnlyresult and hands back a fresh LiveData that the caller must observe for that one
 * result. The cart method sends the user token with the chosen products as a JSON body.
 */
package com.ixlevio.lcyy_android.ui.main.type.viewModel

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
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import com.ixlevio.lcyy_android.ui.main.type.bean.SubType
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GoodsTypeViewModel : BaseGoodsViewModel() {

    /**
     * Created on first use, so the repository is only fetched once a request is made.
     */
    private val goodsRepository: GoodsRepository by lazy {
        InjectorUtil.getGoodsRepository()
    }

    /**
     * 是否有数据
     */
    var dataListIsNotEmpty = MutableLiveData<Boolean>(false)

    /**
     * 二级是否有数据
     */
    var subDataListIsNotEmpty = MutableLiveData<Boolean>(false)

    //默认降序
    var sortNo = MutableLiveData<Int>(5)

    val isShowGoodsType = MutableLiveData(true)
    val isShowHomeTypeChoiceType = MutableLiveData(false)

    /**
     * 一级分类
     */
    val typeBean = MutableLiveData<MenuTreeData>()
    /**
     * 二级分类
     */
    val subTypeBean = MutableLiveData<SubType>()

    /**
     * 二级分类标题
     */
    val subTypeName = MutableLiveData<String>()

    /**
     * 查询分页商品
     */
    fun searchPageGoods(
        page: Int,
        isShowDialog: Boolean
    ): MutableLiveData<SearchPageGoodsBean> {
        // A new LiveData on every call, so observers of an earlier page never receive a later
        // page's result.
        val searchPageGoodsInput = MutableLiveData<SearchPageGoodsBean>()

        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 20
        // A null or unknown code, for example 0, falls to the else branch and sends an empty sort
        // key.
        val sort = when (sortNo.value) {
            1 -> {
                "sort_price_desc"
            }
            2 -> {
                "sort_price_asc"
            }
            3 -> {
                "sort_new_desc"
            }
            4 -> {
                "sort_new_asc"
            }
            5 -> {
                "sort_sales_desc"
            }
            6 -> {
                "sort_sales_asc"
            }
            else -> {
                ""
            }
        }
        map["sortNo"] = sort
        // With no second-level category chosen, the query covers the whole first-level category
        // via the "all" flag and its name. Otherwise it filters by the subcategory under the key
        // "typeName". Missing names or numbers become empty strings.
        if (subTypeBean.value == null) {
            map["all"] = "all"
            map["name"] = (typeBean.value?.typeInfo?.typeName ?: "")
            map["typeNo"] = (typeBean.value?.typeInfo?.typeNo ?: "")
        } else {
            map["typeName"] = (subTypeBean.value?.typeName ?: "")
            map["typeNo"] = (subTypeBean.value?.typeNo ?: "")
        }
        // Out-of-stock goods are included as well.
        map["onlyStock"] = false
        map["channel"] = "APP"
        launchOnlyresult(
            { goodsRepository.searchPageGoods(map) },
            { searchPageGoodsInput.value = it },
            isShowDialog = isShowDialog
        )
        return searchPageGoodsInput
    }

    /**
     * 到货提醒-查询商品信息
     */
    fun getProductDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val goodsDetails = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any?>()
        // Null codes are sent as empty strings, so the request map always carries both keys.
        map["pdCode"] = pdCode ?: ""
        map["proSku"] = proSku ?: ""
        launchOnlyresult(
            { goodsRepository.getProductDetails(map) },
            { goodsDetails.value = it },
            isShowDialog = false
        )
        return goodsDetails
    }


    /**
     * 到货提醒-提交
     */
    fun arrivalNoticeAdd(sku: String?): MutableLiveData<ArrivalNoticeBean> {
        val arrivalNotice = MutableLiveData<ArrivalNoticeBean>()
        val map = HashMap<String, Any?>()
        map["sku"] = sku ?: ""
        // The user's token is sent as the userId value.
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { goodsRepository.arrivalNoticeAdd(map) },
            { arrivalNotice.value = it }
        )
        return arrivalNotice
    }

    /**
     * 到货需求区域提交
     */
    fun arrivalNoticeAddNeedInfo(id: String, needNum: String, needTimeLen: String) {
        // Unlike the map-based calls, these fields go out as a JSON request body.
        val map = JSONObject()
        map["id"] = id
        map["needNum"] = needNum
        map["needTimeLen"] = needTimeLen

        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), map.toString()
        )

        launchOnlyresult(
            { goodsRepository.arrivalNoticeAddNeedInfo(requestBody) },
            {
                // The result itself is ignored; success only shows a short toast, and the method
                // returns nothing for the caller to observe.
                ToastUtils.showShort("已提交，建议查看同分类或品牌商品继续选购")
            }
        )
    }

    /**
     * 添加购物车
     */
    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val shopCartAdd = MutableLiveData<Any>()
        // The token and product list are wrapped together and serialized with fastjson into the
        // request body.
        val shopCartInput = ShopCartInput(
            UserUtils.getInstance().getToken(), shopCartProducts
        )
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(shopCartInput)
        )
        launchOnlyresult(
            { goodsRepository.shopCartAdd(requestBody) },
            { shopCartAdd.value = it }
        )
        return shopCartAdd
    }

}
