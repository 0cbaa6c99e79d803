/*
 * Passes address, user authentication, WeChat binding and image upload requests from callers to
 * ApiService and returns each BaseResult as it comes back. Every method is a suspend one-liner
 * with no checks or error handling. It must run in a coroutine, and any exception from the call
 * reaches the caller.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.bean.LoginBean
import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.StatusPage
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part

/**
 * Forwards the view models' address calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class AddressRepository : BaseModel() {

    /**
     * Built from RetrofitClient.getInstance() on first use. Kotlin's default lazy is synchronized,
     * so concurrent first calls still create only one proxy per repository instance.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun firstOrder(sendCodeMap: Map<String, Any?>): BaseResult<StatusPage> = mService.firstOrder(sendCodeMap)
    suspend fun getAllProvince(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>> = mService.getAllProvince(sendCodeMap)
    suspend fun getCityInfo(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>> = mService.getCityInfo(sendCodeMap)
    suspend fun getCountyInfo(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>> = mService.getCountyInfo(sendCodeMap)
    /**
     * The one method here whose name differs from its target: it calls auth.
     */
    suspend fun getUserAuth(sendCodeMap: Map<String, Any?>): BaseResult<CenterUserBean> = mService.auth(sendCodeMap)
    suspend fun getWechatBindCode(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.getWechatBindCode(sendCodeMap)
    /**
     * These take an already built RequestBody, so the caller encodes the payload. The draft call
     * returns CenterUserBean, while goAuth leaves the data untyped.
     */
    suspend fun goAuth(body: RequestBody): BaseResult<Any> = mService.goAuth(body)
    suspend fun goAuthDraft(body: RequestBody): BaseResult<CenterUserBean> = mService.goAuthDraft(body)
    suspend fun medicineUpData(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.medicineUpData(sendCodeMap)
    /**
     * Both upload one multipart part and return a String result; they differ only in the endpoint
     * they call.
     */
    suspend fun uploadImg(body: MultipartBody.Part): BaseResult<String> = mService.uploadImg(body)
    suspend fun uploadImgAuth(body: MultipartBody.Part): BaseResult<String> = mService.uploadImgAuth(body)
    suspend fun userBindUnionId(route: RequestBody): BaseResult<UserBindUnionIdBean> = mService.userBindUnionId(route)
    suspend fun wechatRegister(sendCodeMap: Map<String, Any?>): BaseResult<LoginBean> = mService.wechatRegister(sendCodeMap)
}
