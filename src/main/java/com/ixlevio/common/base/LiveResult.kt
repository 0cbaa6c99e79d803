/*
 * Wraps a records value as an IBaseResponse that always reports success, returning records from
 * data().
 */
package com.ixlevio.common.base

data class LiveResult<T>(val records: T) : IBaseResponse<T> {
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
        return records
    }
}
