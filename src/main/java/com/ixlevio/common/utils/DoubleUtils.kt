package com.ixlevio.common.utils

import java.math.BigDecimal

/**
 * 金额的精确加减乘：先按十进制字符串转成 BigDecimal 计算，再转回 Double，
 * 避免 0.1 + 0.2 = 0.30000000000000004 这类二进制误差。参数可以是 Double 或 Int（如数量）。
 */
object DoubleUtils {

    /** a + b，如 0.1 + 0.2 = 0.3 */
    fun sum(a: Number, b: Number): Double = decimal(a).add(decimal(b)).toDouble()

    /** a - b，如 1.0 - 0.9 = 0.1 */
    fun sub(a: Number, b: Number): Double = decimal(a).subtract(decimal(b)).toDouble()

    /** a × b，如 12.5 × 3 = 37.5 */
    fun mul(a: Number, b: Number): Double = decimal(a).multiply(decimal(b)).toDouble()

    private fun decimal(n: Number): BigDecimal = BigDecimal(n.toString())
}
