package com.ixlevio.lcyy_android.helper

import com.example.module_core.utils.UserUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean
import kotlin.math.abs

object OrderDetailsHelper {

    /** Everything taken off the order: promotions, coupons and points, as a price string. */
    fun getRealDiscountAmount(bean: OrderDetailsBean): String {
        var total = 0.0
        listOf(bean.promotionMoney, bean.couponMoney, bean.integralMoney).forEach {
            total = DoubleUtils.sum(total, abs(it.toDoubleOrNull() ?: 0.0))
        }
        return AppUtils.DecimalFormat(total)
    }

    /** A discount line's amount: "-¥12.50", or "¥0.00" when nothing is taken off. */
    fun getYouhuiPriceShowUnit(price: Double): String {
        return if (price == 0.0) "¥${AppUtils.DecimalFormat(0.0)}" else "-¥${AppUtils.DecimalFormat(abs(price))}"
    }

    /**
     * The sub-accounts under the logged-in user in the account tree, flattened in order;
     * empty when that user has none.
     */
    fun getChildForUserId(root: SubAccountBean?): ArrayList<SubAccountBean> {
        val result = ArrayList<SubAccountBean>()
        if (root == null) return result
        val owner = find(root, UserUtils.getInstance().getUser()?.userId) ?: root
        collect(owner, result)
        return result
    }

    private fun find(node: SubAccountBean, userId: String?): SubAccountBean? {
        if (node.userId == userId) return node
        node.childList?.forEach { child ->
            find(child, userId)?.let { return it }
        }
        return null
    }

    private fun collect(node: SubAccountBean, result: ArrayList<SubAccountBean>) {
        node.childList?.forEach {
            result.add(it)
            collect(it, result)
        }
    }
}
