/*
 * Adds three amounts via DoubleUtils.sum, counting each null as 0, so (1.5, null, 2.0) gives 3.5.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.common.utils.DoubleUtils

/**
 * 三项金额求和，空值按 0 计算
 */
object AmountSumFunction : (Double?, Double?, Double?) -> Double? {
    override fun invoke(a: Double?, b: Double?, c: Double?): Double? =
        DoubleUtils.sum(a ?: .0, DoubleUtils.sum(b ?: .0, c ?: .0))
}
