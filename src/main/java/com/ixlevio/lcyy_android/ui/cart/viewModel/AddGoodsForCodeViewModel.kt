/*
 * Looks up one SKU by its code and adds a list of chosen products to the cart. Each call returns a
 * new LiveData that the result is set into.
 */
package com.ixlevio.lcyy_android.ui.cart.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 编码购：按商品编码查一个 SKU，勾选的商品一起加入购物车。
 */
class AddGoodsForCodeViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    fun getSkuDetail(productSku: String): MutableLiveData<AddGoodsForCodeBean?> {
        // A fresh LiveData is made per call, so observers of an earlier lookup never receive this
        // lookup's answer.
        val data = MutableLiveData<AddGoodsForCodeBean?>()
        val map = HashMap<String, Any?>()
        map["productSku"] = productSku
        launchOnlyresult({ goodsRepository.getSkuDetail(map) }, { data.value = it })
        return data
    }

    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The body is a ShopCartInput serialized by fastjson, carrying the user's current token
        // alongside the products. An empty list is not filtered out and still sends a request.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts))
        )
        // A null result is replaced with "" because this LiveData's type is a non-null Any.
        launchOnlyresult({ goodsRepository.shopCartAdd(body) }, { data.value = it ?: "" })
        return data
    }
}
