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
        @JvmName("putCarNum")
        set(value) {
            setCarNum(value)
        }

    fun setCarNum(num: Int?) {
        val count = if ((num ?: 0) < 0) 0 else (num ?: 0)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            shopCarNum.value = count
        } else {
            shopCarNum.postValue(count)
        }
    }

    fun addNum(num: Int) {
        setCarNum((shopCarNum.value ?: 0) + num)
    }

    fun reduceNum(num: Int) {
        setCarNum((shopCarNum.value ?: 0) - num)
    }

    companion object {
        @JvmField
        val instance = ShopCartNumHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
