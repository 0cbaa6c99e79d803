/*
 * Builds one Retrofit instance, with an OkHttp client and Gson conversion, on the first
 * getInstance call, and creates service implementations from it. Application interceptors run in
 * the order they are added, so the logger records each request before MyInterceptor adds headers
 * and before MoreBaseUrlInterceptor changes the host.
 */
package com.example.module_core.http

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import com.example.module_core.utils.AppConfigUtils

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    private fun getOkHttpClient(): OkHttpClient {
        // The connection pool keeps up to 8 idle connections, each for at most 15 seconds.
        val build = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(MyInterceptor())
            .addInterceptor(MoreBaseUrlInterceptor())
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectionPool(
                ConnectionPool(
                    8,
                    15L,
                    TimeUnit.SECONDS
                )
            )
            .build()
        return build
    }

    fun <T> create(service: Class<T>?): T {
        return retrofit.create(service!!) ?: throw RuntimeException("Api service is null!")
    }

    companion object {
        private lateinit var retrofit: Retrofit
        fun getInstance(): RetrofitClient {
            return SingletonHolder.instance
        }
    }

    /**
     * The holder object is initialised on first access; that runs init once and fills the lateinit
     * retrofit before create can use it.
     */
    private object SingletonHolder {
        val instance = RetrofitClient()
    }

    init {
        val retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConfigUtils.getInstance().baseUrl)
            .build()
        Companion.retrofit = retrofit
    }
}
