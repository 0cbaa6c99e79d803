/*
 * Repository subclass that forwards shop-cart calls to the inherited CoreApiService. Its companion
 * keeps a singleton separate from CoreRepository's, so each class has its own instance and its own
 * lazily built service.
 */
package com.example.module_core.http

import com.ixlevio.common.base.BaseResult

import okhttp3.RequestBody

open class LiveRepository : CoreRepository() {

    companion object {
        @Volatile
        private var instance: LiveRepository? = null

        fun getInstance(): LiveRepository {
            return instance ?: synchronized(this) {
                instance ?: LiveRepository().also { instance = it }
            }
        }
    }

    suspend fun shopCartAdd(route: RequestBody): BaseResult<Any> {
        return mService.shopCartAdd(route)
    }

}
