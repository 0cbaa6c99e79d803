/*
 * Flow extension that turns IBaseResponse emissions into their data, running the upstream on
 * Dispatchers.IO and throwing ResponseThrowable with the response's code and msg when isSuccess is
 * false.
 */
@file:JvmName("ExtendKt")

package com.ixlevio.common.utils

import com.ixlevio.common.base.IBaseResponse
import com.ixlevio.common.network.ResponseThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * flow扩展方法 用于拦截全局异常
 */
fun <T> Flow<IBaseResponse<T>>.applyTransform():Flow<T>{
    return flowOn(Dispatchers.IO).map {
        if (!it.isSuccess()){
            throw ResponseThrowable(it.code(),it.msg())
        }
        it.data()
    }
}
