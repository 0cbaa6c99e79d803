/*
 * Passes coupon activity requests from callers to ApiService, one suspend call per method, and
 * returns each BaseResult unchanged; errors are left to the caller.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import java.util.ArrayList
import okhttp3.RequestBody

/**
 * Forwards the view models' coupon calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class CouponRepository : BaseModel() {

    /**
     * Created lazily from RetrofitClient.getInstance(), once per repository instance.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun getAllCurrencyCouponActivity(sendCodeMap: Map<String, Any?>): BaseResult<List<NewCouponBean>> = mService.getAllCurrencyCouponActivity(sendCodeMap)
    suspend fun submitOrderAutoCoupon(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.submitOrderAutoCoupon(sendCodeMap)
    /**
     * Returns a java.util.ArrayList, which callers can modify, whereas
     * getAllCurrencyCouponActivity returns a read-only List.
     */
    suspend fun autoObtainList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<NewCouponBean>> = mService.autoObtainList(sendCodeMap)
    suspend fun enterCouponActivity(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.enterCouponActivity(sendCodeMap)
    /**
     * The only call here that takes a prebuilt RequestBody; the others send a map.
     */
    suspend fun oneKeyReceiveCoupon(route: RequestBody): BaseResult<Any> = mService.oneKeyReceiveCoupon(route)
}
