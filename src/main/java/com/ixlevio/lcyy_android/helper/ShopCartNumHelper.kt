/*
 * Keeps one app-wide cart count that never drops below zero, and publishes it through shopCarNum.
 * On the main thread the value is set directly; from other threads it is posted. Deltas build on
 * latestNum, not on the LiveData value.
 */
package com.ixlevio.lcyy_android.helper

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Holds the number of goods in the cart; the tab badge and the goods page observe shopCarNum.
 */
class ShopCartNumHelper private constructor() {

    val shopCarNum: MutableLiveData<Int> = MutableLiveData(0)

    var carNum: Int?
        get() = shopCarNum.value
        /**
         * Renames the Java setter, which would otherwise clash with the JVM signature of the
         * setCarNum method.
         */
        @JvmName("putCarNum")
        set(value) {
            setCarNum(value)
        }

    /**
     * Set synchronously on every write, so a delta applied before a posted value lands still
     * starts from the newest count.
     */
    private var latestNum = 0

    @Synchronized
    fun setCarNum(num: Int?) {
        // Null and negative input both become 0; for example, reduceNum(5) at a count of 3 stores
        // 0.
        val count = if ((num ?: 0) < 0) 0 else (num ?: 0)
        latestNum = count
        if (Looper.myLooper() == Looper.getMainLooper()) {
            shopCarNum.value = count
        } else {
            shopCarNum.postValue(count)
        }
    }

    @Synchronized
    fun addNum(num: Int) {
        setCarNum(latestNum + num)
    }

    @Synchronized
    fun reduceNum(num: Int) {
        setCarNum(latestNum - num)
    }

    companion object {
        @JvmField
        val instance = ShopCartNumHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
