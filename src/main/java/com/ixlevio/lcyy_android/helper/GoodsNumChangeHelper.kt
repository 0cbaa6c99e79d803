/*
 * Works out the quantity stepper rules for goods with a minimum start quantity (originNum) and a
 * step multiple (superpositionNum), and the caps for group gifts. isConformableNum checks whether
 * a quantity is valid, reduceNum and addNum give the step for minus and plus, and goodsChangeText
 * builds the matching hint. getFullExchangeMaxBean calls getFullExchangeMax for the cap and
 * reports which limit has been reached. The object holds no state; every result comes from the
 * arguments alone.
 */
package com.ixlevio.lcyy_android.helper

import com.blankj.utilcode.util.LogUtils
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail

/**
 * @description：加减数量算法
 */

object GoodsNumChangeHelper {
    /**
     * A quotaTotal of 0 means no team cap, and a quotaNum of 0 means no personal cap, in which
     * case count is still held to at most 99999. Example: quotaTotal 10, groupBuyNum 6, checkNum
     * 2, quotaNum 5 and count 20 give min(20, 5, 6) = 5.
     */
    fun getFullExchangeMax(
        quotaNum: Int,
        count: Int,
        quotaTotal: Int,
        groupBuyNum: Int,
        checkNum: Int
    ): Int {
        LogUtils.i(
            "hththt",
            "quotaNum->" + quotaNum,
            "quotaTotal->" + quotaTotal,
            "count->" + count,
            "checkNum->" + checkNum,
            "groupBuyNum->" + groupBuyNum
        )
        return if (quotaTotal == 0) {
            if (quotaNum == 0) {
                count.coerceAtMost(99999)
            } else {
                count.coerceAtMost(quotaNum)
            }
        } else {
            val eAlreadyBuyNum = (quotaTotal - groupBuyNum) + checkNum//团赠剩余可买数量（含当前选中数量）
            if (quotaNum == 0) {
                count.coerceAtMost(eAlreadyBuyNum)
            } else {
                count.coerceAtMost(quotaNum).coerceAtMost(eAlreadyBuyNum)
            }
        }
    }

    /**
     * 团赠赠品：达到购买上限时返回提示信息，未达上限返回null
     */
    fun getFullExchangeMaxBean(
        nowItem: PrmDoingsStepDetail, //已经选中的（或暂时选中的那个团赠赠品）
        groupBuyNum: Int //所有购买数量（已经减掉了被选中的团赠赠品数量）
    ): FullExchangeMaxBean? {
        val quotaNum = nowItem.quotaNum //个人限购
        val quotaTotal = nowItem.quotaTotal //团队限购
        val count = nowItem.count //总数
        val checkNum = nowItem.checkNum //已经被购买数（已被选中数）
        val maxBuyNum =
            getFullExchangeMax(quotaNum, count, quotaTotal, groupBuyNum, checkNum)
        LogUtils.i(
            "hththt",
            "quotaNum->" + quotaNum,
            "quotaTotal->" + quotaTotal,
            "count->" + count,
            "checkNum->" + checkNum,
            "buyMax->" + maxBuyNum,
            "groupBuyNum->" + groupBuyNum
        )
        // The checks run in order: personal cap (type 1), then stock (type 0), then team cap (type
        // 2). So quotaNum 2 with checkNum 2 reports type 1 even when stock has also run out. A cap
        // of 0 never matches because each range starts at 1.
        return when {
            quotaNum in 1..checkNum -> FullExchangeMaxBean(
                "该商品无剩余可购买数量",
                maxBuyNum,
                1
            )
            checkNum >= count -> {
                FullExchangeMaxBean("库存不足", maxBuyNum, 0)
            }
            quotaTotal in 1..groupBuyNum -> {
                FullExchangeMaxBean("该商品无剩余可购买数量", maxBuyNum, 2)
            }
            else -> null
        }
    }

    /**
     * 团赠赠品：判断当前选择数量是否正确
     * true：正确
     */
    fun isConformableNum(nowNum: Int, originNum: Int, superpositionNum: Int): Boolean {
        // Example with originNum 3 and superpositionNum 2: 3, 5 and 7 are valid while 4 and 6 are
        // not. A value of 1 or less for either rule turns that rule off.
        if (nowNum <= 0) return false
        return if (originNum > 1 && superpositionNum > 1) {
            nowNum == originNum || (nowNum > originNum && (nowNum - originNum) % superpositionNum == 0)
        } else if (originNum > 1) {
            nowNum >= originNum
        } else if (superpositionNum > 1) {
            nowNum % superpositionNum == 0
        } else {
            true
        }
    }

    /**
     * 拼接起购、倍数购买提示文案
     */
    fun goodsChangeText(originNum: Int, superpositionNum: Int): String {
        // Returns an empty string when neither rule is above 1.
        return if (originNum > 1 && superpositionNum > 1) {
            "${originNum}件起购，${superpositionNum}倍购买"
        } else if (originNum > 1) {
            "${originNum}件起购"
        } else if (superpositionNum > 1) {
            "${superpositionNum}倍购买"
        } else {
            ""
        }
    }

    /**
     * 计算减少时需要减去的数量
     */
    fun reduceNum(nowNum: Int, originNum: Int, superpositionNum: Int): Int {
        LogUtils.i("hththt", "nowNum->" + nowNum, "originNum->" + originNum, "superpositionNum->" +
                superpositionNum)
        // Example with originNum 3 and superpositionNum 2: 7 reduces by 2 to 5, 4 reduces by 1 to
        // 3, and 3 or less drops to 0. With only superpositionNum 3, 7 reduces by 1 to 6.
        return if (nowNum <= 0) 0
        else  if (originNum > 1 && superpositionNum > 1) {
            if (nowNum <= originNum) return nowNum
            else if (nowNum < originNum + superpositionNum) {
                return nowNum - originNum
            } else return ((nowNum - originNum) % superpositionNum).let {
                if (it == 0) superpositionNum else it
            }
        } else if (originNum > 1) {
            // With only a start quantity, anything at or below originNum drops straight to 0;
            // above it, each step removes 1.
            if (nowNum <= originNum) return nowNum
            else 1
        } else if (superpositionNum > 1) {
            if (nowNum < superpositionNum) return nowNum
            else (nowNum % superpositionNum).let {
                if (it == 0) superpositionNum else it
            }
        } else {
            1
        }
    }

    /**
     * maxType is 0 for stock, 1 for the personal cap and 2 for the team cap, as set by
     * getFullExchangeMaxBean; maxNum is the getFullExchangeMax result.
     */
    data class FullExchangeMaxBean(var message: String, var maxNum: Int, var maxType: Int)

    /**
     * @param maxNum 当前商品的限购数
     *  计算增加时需要加上的数量，超出maxNum时返回0
     */
    fun addNum(nowNum: Int, maxNum: Int, originNum: Int, superpositionNum: Int): Int {
        LogUtils.i(
            "hththt",
            "nowNum->" + nowNum,
            "maxNum->" + maxNum,
            "originNum->" + originNum,
            "superpositionNum->" + superpositionNum
        )
        return when {
            originNum > 1 && superpositionNum > 1 -> {
                // Below originNum the target is originNum itself. Otherwise it is the next value
                // past originNum on the multiple grid. Example with originNum 3 and
                // superpositionNum 2: 0 adds 3, 3 adds 2, 4 adds 1.
                val mayLowNum = if (nowNum < originNum) nowNum + (originNum - nowNum) else {
                    val sup = (nowNum - originNum) % superpositionNum
                    nowNum + if (sup != 0) superpositionNum - sup else superpositionNum
                }
                if (mayLowNum > maxNum) 0 else mayLowNum - nowNum
            }
            originNum > 1 -> {
                // Below originNum the jump goes straight to originNum, or returns 0 if originNum
                // exceeds maxNum; above it, each step adds 1 until maxNum.
                if (nowNum < originNum) {
                    if (nowNum + (originNum - nowNum) > maxNum) 0 else originNum - nowNum
                } else if (nowNum >= maxNum) 0 else 1
            }
            superpositionNum > 1 -> {
                // The step lands on the next multiple, or a full multiple when already aligned.
                // Example: nowNum 4 with superpositionNum 3 adds 2 to reach 6, and returns 0 if 6
                // exceeds maxNum.
                val sup = (nowNum % superpositionNum)
                val mayAddEndNum =
                    nowNum + if (sup != 0) (superpositionNum - sup) else superpositionNum
                if (mayAddEndNum > maxNum) 0 else mayAddEndNum - nowNum
            }
            else -> {
                if (nowNum >= maxNum) 0 else 1
            }
        }
    }
}
