/*
 * Exception that carries a string code and an error message, built from raw values, from an ERROR
 * entry (its key turned to a string) or from a response's code and msg, with an optional cause.
 */
package com.ixlevio.common.network

import com.ixlevio.common.base.IBaseResponse

class ResponseThrowable : Exception {

    var code: String
    var errMsg: String

    constructor(code: String, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key.toString()
        errMsg = error.value
    }
    constructor(base: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        code = base.code()
        errMsg = base.msg()
    }
}
