package com.ixlevio.lcyy_android.alipay

/**
 * The Alipay SDK's pay result ("resultStatus={9000};memo={};result={...}") split into its fields;
 * resultStatus "9000" means paid, "6001" cancelled.
 */
class PayResult(rawResult: String?) {

    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        rawResult?.split(Regex(";(?=\\w+=\\{)"))?.forEach { part ->
            val key = part.substringBefore("=").trim()
            val value = getValue(part.substringAfter("=", ""))
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    private fun getValue(content: String): String {
        val text = content.trim()
        return if (text.startsWith("{") && text.endsWith("}")) text.substring(1, text.length - 1) else text
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
