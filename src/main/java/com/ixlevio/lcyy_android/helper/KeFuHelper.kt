package com.ixlevio.lcyy_android.helper

import android.content.Context

/**
 * Opens the in-app customer service (QiYu) for a consultation identified by its grace code.
 */
class KeFuHelper {

    /** isOrder picks the order-consultation scene; otherwise the general one. */
    fun getOnlineSysCodeByGraceCode(mContext: Context, graceCode: String, isOrder: Boolean) {
        CustomerServiceHelper(mContext).gotoCustomerService(if (isOrder) 2 else 4, graceCode)
    }
}
