/*
 * Holds the nullable list of recharge options that RechargeAdapter rows display.
 */
package com.ixlevio.lcyy_android.ui.recharge.bean

import java.util.ArrayList

data class CurrencyPayBean(
    val records: ArrayList<RecordBean>?
)
