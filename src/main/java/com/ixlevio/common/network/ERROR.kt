package com.ixlevio.common.network

/**
 * Local error codes for failures that never reached the server's envelope (see ExceptionHandle).
 */
enum class ERROR(val key: Int, val value: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1004, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时"),
    TIMEOUT_ERROR_NO(1007, "网络不可用，请检查网络连接")
}
