/*
 * Formats a byte count as a readable size string.
 */
package com.ixlevio.common.utils

import java.math.BigDecimal

object MyAppUtils {
    //把byte转化为MB或KB
    fun bytes2kb(bytes: Long): String {
        val kb = BigDecimal(bytes)
        // Sizes above 1 MB use MB, so 2097152 bytes gives 2.0MB. Exactly 1048576 bytes gives 1.0,
        // which is not above 1, so it falls to 1024.0KB. Both units round up to two decimals.
        val medKb = kb.divide(BigDecimal(1048576), 2, BigDecimal.ROUND_UP).toFloat()
        return if (medKb > 1) {
            medKb.toString() + "MB"
        } else {
            kb.divide(BigDecimal(1024), 2, BigDecimal.ROUND_UP).toFloat().toString() + "KB"
        }
    }
}
