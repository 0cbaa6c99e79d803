package com.example.module_core.utils

import java.util.Locale

/**
 * Reads the query parameters of a URL such as a live-room goods link
 * ("…/#/buyNow?productSku=ab12&quantity=2"). The whole URL is lower-cased first, so keys are
 * looked up in lower case ("productsku") and values come back lower-cased too (callers
 * upper-case SKUs again).
 */
object UrlUtils {

    /**
     * The parameters after the first '?', split on '&' and then on the first '='; a parameter
     * without '=' maps to "". Values are not URL-decoded. Empty when there is no query.
     */
    @JvmStatic
    fun urlSplit(url: String?): Map<String, String> {
        val map = HashMap<String, String>()
        val lower = url?.trim()?.lowercase(Locale.ROOT) ?: return map
        val start = lower.indexOf('?')
        if (start < 0 || start == lower.length - 1) return map
        for (param in lower.substring(start + 1).split('&')) {
            if (param.isEmpty()) continue
            val eq = param.indexOf('=')
            if (eq < 0) {
                map[param] = ""
            } else if (eq > 0) {
                map[param.substring(0, eq)] = param.substring(eq + 1)
            }
        }
        return map
    }
}
