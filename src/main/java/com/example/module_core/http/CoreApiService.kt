/*
 * Retrofit endpoint declarations for the core module; the shop-cart add call posts a prebuilt JSON
 * body and returns the server's wrapped result.
 */
package com.example.module_core.http

import com.ixlevio.common.base.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CoreApiService {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/add")
    suspend fun shopCartAdd(@Body route: RequestBody): BaseResult<Any>

}
