/*
 * Opens AddressActivity with the fixed arguments true, false and an empty string plus the
 * activity's medicineAuditStatus.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.ixlevio.lcyy_android.ui.mine.address.AddressActivity

/**
 *    desc   : 地址选择跳转
 */
class OpenAddressAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        AddressActivity.startActivity(
            activity.mContext,
            true, false, "",
            activity.medicineAuditStatus
        )
    }
}
