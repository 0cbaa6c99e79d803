/*
 * Holds one selectable payment option for a chooser list: its display name, icon resource, type
 * code, id and selection flag. It also defines the payment-type code constants as strings.
 */
package com.ixlevio.lcyy_android.helper

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class ChoicePayTypeBean(
    var name: String,
    var icon: Int,
    var type: String,
    var id: String,
    var isChoice: Boolean
) {
    /**
     * 选择支付的类型
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TypeState {
        /**
         * Codes are decimal strings from "0" to "9", one for each payment kind.
         */
        companion object {
            const val TYPE_COMPANY = "0"
            const val TYPE_ONLINE = "1"
            const val TYPE_ZFB = "2"
            const val TYPE_WX = "3"
            const val TYPE_OTHER_4 = "4"
            const val TYPE_COIN = "5"
            const val TYPE_OTHER = "6"
            const val TYPE_MONTH_END = "7"
            const val TYPE_CASH_ON_DELIVERY = "8"
            const val TYPE_QR_CODE = "9"
        }
    }


    /**
     * 选择支付的类型
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State {
        /**
         * These repeat the TYPE_COMPANY, TYPE_ONLINE and TYPE_COIN strings, so a value matches the
         * same entries in either set.
         */
        companion object {
            const val PAY_COMPANY = "0"
            const val PAY_ONLINE = "1"
            const val PAY_COIN = "5"
        }
    }
}
