/*
 * Base view model giving subclasses a shopping-cart add request; each call returns a LiveData that
 * receives the result later.
 */
package com.zalrerex.cloudlive.lifelive.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.http.LiveRepository
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class LiveBaseViewModel : BaseViewModel() {
    private val goodsRepository: LiveRepository by lazy { LiveRepository() }

    // 公用：加购物车
    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        // Each call gets a fresh LiveData, so an observer sees only its own request's result.
        val data = MutableLiveData<Any>()
        // The body carries the user's token and the products, serialised by fastjson into UTF-8
        // JSON.
        val shopCartInput = ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(shopCartInput)
        )
        launchOnlyresult({
            goodsRepository.shopCartAdd(requestBody)
        }, {
            // setValue is used here, and LiveData allows it only on the main thread.
            data.value = it
        })

        return data
    }
}
