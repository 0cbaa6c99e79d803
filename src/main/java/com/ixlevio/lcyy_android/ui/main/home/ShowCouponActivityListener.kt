/*
 * Forwards a possibly null coupon activity bean unchanged to the fragment's
 * showCouponActivityIndex.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.home.bean.CouponActivityIndexBean

internal class ShowCouponActivityListener(private val fragment: MainHomeFragment) : (CouponActivityIndexBean?) -> Unit {
    override fun invoke(bean: CouponActivityIndexBean?) {
        fragment.showCouponActivityIndex(bean)
    }

}
