package com.ixlevio.lcyy_android.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.Toast
import com.ixlevio.common.utils.AppUtils

/**
 * Prices as the app shows them: two decimals ("12.50"); empty or unreadable values read as "0.00".
 */
fun Any?.toPrice(): String = AppUtils.DecimalFormat(this)

/**
 * A price with the currency sign in front ("¥12.50"), as the shop's line prices show it.
 */
fun String?.toLiCiPrice(): String = "¥" + toPrice()

/** "¥" and the price with two decimals. */
fun addPriceUnit(price: Any?): String = "¥" + price.toPrice()

@JvmName("addPriceUnitTo")
fun Any?.addPriceUnit(): String = addPriceUnit(this)

/** Whether the price is missing or zero ("", "0", "0.00"). */
fun String?.isEmptyOrPrice0(): Boolean = isNullOrEmpty() || (toDoubleOrNull() ?: 0.0) == 0.0

fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

fun String?.isNoEmpty(): Boolean = !isNullOrEmpty()

fun Collection<*>?.isNotEmpty(): Boolean = this != null && size > 0

fun String?.notEmpty(): Boolean = !isNullOrEmpty()

fun notEmpty(list: Collection<*>?): Boolean = list.isNotEmpty()

/** The items joined by the separator (the default is ","). */
fun List<*>?.listToStr(separator: String = ","): String = AppUtils.listToStr(this, separator)

/** Whether the new list holds the same items as the one shown, so the view can stay as it is. */
fun isSameWidth(oldList: List<*>?, newList: List<*>?): Boolean =
    (oldList ?: emptyList<Any>()) == (newList ?: emptyList<Any>())

@JvmName("isSameWidthAs")
fun List<*>?.isSameWidth(newList: List<*>?): Boolean = isSameWidth(this, newList)

/** Blank space as wide as the tag that is drawn over the start of a goods title. */
fun getTagGap(tag: String): String = "\u3000".repeat(tag.length + 1)

@JvmName("tagGapOf")
fun String.getTagGap(): String = getTagGap(this)

fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("floatDp2px")
fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Float): Int = dp.dp2px()

/**
 * The first frame of a video (local path or URL), or null when it cannot be read. It reads the
 * video, so it is called off the main thread.
 */
fun getVideoThumbnail(url: String): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        if (url.startsWith("http")) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
        retriever.frameAtTime
    } catch (e: Exception) {
        null
    } finally {
        retriever.release()
    }
}

@JvmName("videoThumbnail")
fun String.getVideoThumbnail(): Bitmap? = getVideoThumbnail(this)

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
