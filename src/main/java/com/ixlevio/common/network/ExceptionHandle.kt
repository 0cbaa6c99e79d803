/*
 * Maps any throwable from a network call to a ResponseThrowable that carries a code and a message,
 * so callers deal with one error type. handleException picks an ERROR category from the
 * exception's type, logs the original throwable and returns the result. A ResponseThrowable is
 * passed through unchanged.
 */
package com.ixlevio.common.network

import android.net.ParseException
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): ResponseThrowable {
        val ex: ResponseThrowable
        when (e) {
            is HttpException -> {
                ex = ResponseThrowable(ERROR.HTTP_ERROR, e)
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                ex = ResponseThrowable(ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {
                ex = ResponseThrowable(ERROR.NETWORD_ERROR, e)
            }
            is SSLException -> {
                ex = ResponseThrowable(ERROR.SSL_ERROR, e)
            }
            is SocketTimeoutException -> {
                // A timeout while the device reports no connection gets TIMEOUT_ERROR_NO instead
                // of TIMEOUT_ERROR.
                ex = if (!NetworkUtils.isConnected()) {
                    ResponseThrowable(ERROR.TIMEOUT_ERROR_NO, e)
                } else {
                    ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
                }
            }
            is UnknownHostException -> {
                ex = ResponseThrowable(ERROR.TIMEOUT_ERROR_NO, e)
            }
            is ResponseThrowable -> {
                ex = e
            }
            else -> {
                // An unmatched throwable with a message keeps that message under code "1000". A
                // null e, or an empty message, falls back to ERROR.UNKNOWN.
                ex = if (!e?.message.isNullOrEmpty()){
                    ResponseThrowable("1000",e?.message?:"",e)
                }else{
                    ResponseThrowable(ERROR.UNKNOWN, e)

                }
            }
        }
        Log.e("ExceptionHandle","handleException:   $e")
        return ex
    }
}
