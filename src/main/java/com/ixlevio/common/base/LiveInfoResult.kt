/*
 * Wraps a nullable payload as an IBaseResponse that always reports success, with empty code and
 * message.
 */
package com.ixlevio.common.base

data class LiveInfoResult<T>(val data: T?)  : IBaseResponse<T> {

    override fun code(): String {
        return ""
    }

    override fun msg(): String {
        return ""
    }

    override fun isSuccess(): Boolean {
        return true
    }

    override fun data(): T? {
        return data
    }
}
