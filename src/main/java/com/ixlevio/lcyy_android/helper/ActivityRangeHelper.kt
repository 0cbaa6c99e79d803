package com.ixlevio.lcyy_android.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeInfoBean

/**
 * Opens the goods a coupon or a cart promotion applies to. Range 2 is a list of SKUs (a single one
 * goes to callBack), 3 a list of brands, 4 a list of categories; any other range is store-wide.
 * After a list screen opens, disMissCallBack runs.
 */
class ActivityRangeHelper(var mContext: Context) {

    /** Coupon ranges (useRange). */
    fun doJump(
        useRange: Int,
        rangeList: ArrayList<String>?,
        callBack: (String) -> Unit,
        disMissCallBack: (() -> Unit)? = null
    ) {
        jump(useRange, rangeList, callBack, disMissCallBack, isChouDan = false, icCoupon = true)
    }

    /** Cart promotion ranges (activityRange), opened to make up the promotion's threshold. */
    fun doJump(
        activityRange: String?,
        rangeList: ArrayList<String>?,
        callBack: (String) -> Unit,
        disMissCallBack: (() -> Unit)? = null
    ) {
        jump(activityRange?.trim()?.toIntOrNull() ?: 0, rangeList, callBack, disMissCallBack,
            isChouDan = true, icCoupon = false)
    }

    private fun jump(
        range: Int,
        rangeList: ArrayList<String>?,
        callBack: (String) -> Unit,
        disMissCallBack: (() -> Unit)?,
        isChouDan: Boolean,
        icCoupon: Boolean
    ) {
        val list = ArrayList((rangeList ?: arrayListOf()).filter { it.isNotBlank() })
        val intent = when (range) {
            2 -> {
                if (list.size == 1) {
                    callBack(list[0])
                    return
                }
                screen(FILTER_SOME_GOODS).putExtra("skus", list)
            }
            3 -> screen(FILTER_BRAND_GOODS).putExtra("brandList", list)
            4 -> screen(FILTER_TYPE_GOODS).putExtra(
                "filterTypeList",
                ArrayList(list.map { FilterTypeInfoBean(it) })
            )
            else -> screen(FILTER_GOODS).putExtra("searchStr", "")
        }
        if (range in 2..4) {
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon", icCoupon)
        }
        mContext.startActivity(intent)
        disMissCallBack?.invoke()
    }

    private fun screen(className: String): Intent {
        val intent = Intent().setClassName(mContext, className)
        if (mContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    companion object {
        private const val GOODS = "com.ixlevio.lcyy_android.ui.goods."
        private const val FILTER_SOME_GOODS = GOODS + "FilterSomeGoodsActivity"
        private const val FILTER_BRAND_GOODS = GOODS + "FilterBrandGoodsListActivity"
        private const val FILTER_TYPE_GOODS = GOODS + "FilterTypeGoodsListActivity"
        private const val FILTER_GOODS = GOODS + "FilterGoodsListActivity"
    }
}
