package com.ixlevio.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils
import org.json.JSONArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 应用自己的通用工具：金额格式化、列表拼接、剪贴板、倒计时拆分、姓名打码、列表深拷贝、积分取整。
 * (Version name, package name and debug flag come from blankj's com.blankj.utilcode.util.AppUtils.)
 */
object AppUtils {

    /**
     * 金额格式化，保留两位小数（四舍五入），如 12.5 -> "12.50"，"3" -> "3.00"。
     * Takes a number or a numeric string; null, empty or non-numeric input gives "0.00".
     */
    @JvmStatic
    fun DecimalFormat(value: Any?): String {
        val number = value?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return number.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * 运费格式化：0 或空显示"免运费"，否则显示"¥"加两位小数，如 "8.0" -> "¥8.00"。
     */
    @JvmStatic
    fun DecimalFormatExpress(value: String?): String {
        val fee = value?.trim()?.toBigDecimalOrNull()
        return if (fee == null || fee.signum() == 0) "免运费" else "¥" + DecimalFormat(fee)
    }

    /**
     * 列表拼接成字符串，默认用英文逗号分隔，如 ["1.1","1.2"] -> "1.1,1.2"。
     * A null list gives "", a null element an empty part.
     */
    fun listToStr(list: List<*>?, separator: String = ","): String {
        return list?.joinToString(separator) { it?.toString() ?: "" } ?: ""
    }

    /**
     * JSONArray 逐项拼接成字符串。
     */
    fun listToStr(jsonArray: JSONArray, separator: String): String {
        return (0 until jsonArray.length()).joinToString(separator) { jsonArray.optString(it) }
    }

    /**
     * 复制纯文本到系统剪贴板（不弹提示，提示由调用方给出）。
     */
    fun copyToClipboard(text: String?) {
        val clipboard =
            Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /**
     * 秒数拆成天、时、分、秒，各两位补零，键为 days / hours / minutes / second。
     * For example 90061 gives days "01", hours "01", minutes "01", second "01".
     */
    fun secondToMap(seconds: Long): Map<String, String> {
        val s = if (seconds < 0) 0 else seconds
        return hashMapOf(
            "days" to twoDigits(s / 86400),
            "hours" to twoDigits(s % 86400 / 3600),
            "minutes" to twoDigits(s % 3600 / 60),
            "second" to twoDigits(s % 60)
        )
    }

    /**
     * 秒数转成"天:时:分:秒"，天不补零，其余两位，如 90061 -> "1:01:01:01"，0 -> "0:00:00:00"。
     */
    fun secondToTime(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        return "${s / 86400}:${twoDigits(s % 86400 / 3600)}:${twoDigits(s % 3600 / 60)}:${twoDigits(s % 60)}"
    }

    private fun twoDigits(n: Long): String = n.toString().padStart(2, '0')

    /**
     * 保留前 frontNum 位和后 endNum 位，中间每个字符换成 *，如 ("张小明", 1, 1) -> "张*明"。
     * If the kept parts cover the whole text it is returned unchanged; null gives "".
     */
    fun getStarString2(content: String?, frontNum: Int, endNum: Int): String {
        if (content == null) return ""
        if (frontNum < 0 || endNum < 0 || frontNum + endNum >= content.length) return content
        return content.substring(0, frontNum) +
                "*".repeat(content.length - frontNum - endNum) +
                content.substring(content.length - endNum)
    }

    /**
     * 通过序列化深拷贝列表，元素必须实现 Serializable；改动拷贝不影响原列表里的对象。
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> deepCopy(src: List<T>): ArrayList<T> {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(ArrayList(src)) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
            it.readObject() as ArrayList<T>
        }
    }

    /**
     * 积分向下取整到 1000 的整数倍，如 "3500" -> "3000"，"999" -> "0"；空或非数字为 "0"。
     */
    fun String2IntFor1000(value: String?): String {
        val number = value?.trim()?.toBigDecimalOrNull() ?: return "0"
        val thousand = BigDecimal(1000)
        return number.divide(thousand, 0, RoundingMode.DOWN).multiply(thousand).toPlainString()
    }
}
