/*
 * Base repository that exposes a lazily created Retrofit implementation of CoreApiService through
 * a double-checked-locking singleton.
 */
package com.example.module_core.http

import com.ixlevio.common.base.BaseModel

open class CoreRepository : BaseModel() {

    /**
     * The service is built on first access from the shared RetrofitClient, so that client's
     * interceptors apply to every call.
     */
    open val mService:CoreApiService by lazy {
        RetrofitClient.getInstance().create(CoreApiService::class.java)
    }

    companion object {
        @Volatile
        private var instance: CoreRepository? = null

        fun getInstance(): CoreRepository {
            return instance ?: synchronized(this) {
                instance ?: CoreRepository().also { instance = it }
            }
        }
    }

}
