/*
 * Validation helpers that match whole strings against regexes for phone numbers, six-digit codes
 * and staff names.
 */
package com.ixlevio.common.utils

object RegexUtils {
    /**
     * 判断输入的手机号是否正确
     * @param tel 手机号字符串
     * @return 判断结果
     */
    fun isPhoneNum(tel: String): Boolean {
        // Exactly eleven digits, the first of which must be 1.
        val pattern = "^1\\d{10}\$".toRegex()
        return pattern.matches(tel)
    }

    /**
     * Only ASCII digits count, so "12345" and "1234567" both fail.
     */
    fun isSixDigit(code: String): Boolean {
        val pattern = "^[0-9]{6}\$".toRegex()
        return pattern.matches(code)
    }

    fun validateStaffName(staffName: String): Boolean {
        val pattern = "^[a-zA-Z0-9_\u4e00-\u9fa5]+$".toRegex() // 允许字母、数字、下划线、中文字符
        return pattern.matches(staffName)
    }
}
